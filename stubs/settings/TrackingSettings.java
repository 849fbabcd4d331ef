/*
 * Stand-in for the tracking settings of the MoEngage analytics and push SDK, under the name the
 * app imports (settings.TrackingSettings); no registry here serves the SDK. Written from the app's
 * call, which passes two switches whose meaning the app does not show.
 */
package settings;

public class TrackingSettings {
    private final boolean first;
    private final boolean second;

    public TrackingSettings(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
