package employee.app.com.employee.components.activities;

/**
 * A notification the service partner can send the customer of a job ("/job/user-notification"
 * lists them as type code to name, e.g. "4" to "REJECT").
 */
public class UserNotificationJob {
}
