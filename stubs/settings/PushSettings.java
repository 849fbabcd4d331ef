/*
 * Stand-in for the push settings of the MoEngage analytics and push SDK, under the name the app
 * imports (settings.PushSettings); no registry here serves the SDK. Written from the app's call:
 * whether the SDK registers for Firebase pushes.
 */
package settings;

public class PushSettings {
    private final boolean registrationEnabled;

    public PushSettings(boolean registrationEnabled) {
        this.registrationEnabled = registrationEnabled;
    }
}
