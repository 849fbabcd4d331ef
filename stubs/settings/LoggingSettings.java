/*
 * Stand-in for the logging settings of the MoEngage analytics and push SDK, under the name the app
 * imports (settings.LoggingSettings); no registry here serves the SDK. Written from the app's
 * call: a log level and whether release builds log too.
 */
package settings;

public class LoggingSettings {
    private final int level;
    private final boolean enabledInRelease;

    public LoggingSettings(int level, boolean enabledInRelease) {
        this.level = level;
        this.enabledInRelease = enabledInRelease;
    }
}
