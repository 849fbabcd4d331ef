/*
 * Stand-in for the notification settings of the MoEngage analytics and push SDK, under the name
 * the app imports (settings.NotificationSettings); no registry here serves the SDK. Written from
 * the app's call: small icon, large icon, colour resource and three switches.
 */
package settings;

public class NotificationSettings {
    private final int smallIcon;
    private final int largeIcon;
    private final int color;
    private final boolean[] switches;

    public NotificationSettings(int smallIcon, int largeIcon, int color, boolean first, boolean second, boolean third) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.color = color;
        switches = new boolean[]{first, second, third};
    }
}
