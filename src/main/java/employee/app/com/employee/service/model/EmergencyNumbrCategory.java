package employee.app.com.employee.service.model;

/**
 * One tab of the helpline screen. It has the same content as a rewards tab (title, strip, reward
 * and fine blocks with their bullets), so it is a RewardsCategory under the name that screen uses.
 */
public class EmergencyNumbrCategory extends RewardsCategory {
}
