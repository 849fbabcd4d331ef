package employee.app.com.employee.components.interfaces;

/**
 * Callback for the solution of a raised ticket. ListTicketRaisedAdapter only holds a reference to
 * it; no action is called through it yet.
 */
public interface SolotionCLickListner {
}
