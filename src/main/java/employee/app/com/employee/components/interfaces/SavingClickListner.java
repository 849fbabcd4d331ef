package employee.app.com.employee.components.interfaces;

/**
 * Receives the saving amount the user tapped in the amount list.
 */
public interface SavingClickListner {
    void onclick(String amount);
}
