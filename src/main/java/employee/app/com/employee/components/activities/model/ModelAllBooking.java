package employee.app.com.employee.components.activities.model;

/**
 * One booking request in the booking status list. The list is shown from the server's
 * CustomerRequestResponseList items; no member of this model is read yet.
 */
public class ModelAllBooking {
}
