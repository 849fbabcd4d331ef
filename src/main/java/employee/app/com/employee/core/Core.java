package employee.app.com.employee.core;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import android.content.Intent;
import android.os.Build;

import employee.app.com.employee.BuildConfig;
import employee.app.com.employee.components.services.SpTrackerService;
import employee.app.com.employee.utitlity.PreferenceHandler;

/**
 * The Application. It hands out the application Context to code that has none of its own, tells
 * live (release) builds from the others, and ends the session on logout.
 */
public class Core extends Application {

    private static Core instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Firebase's own start-up provider is not merged into this manifest, so the app starts it.
        FirebaseApp.initializeApp(this);
    }

    public static Core getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Release builds are live: they use the production payment settings and hide the base-URL
     * switcher.
     */
    public static boolean isLive() {
        return !BuildConfig.DEBUG;
    }

    /**
     * Clears the signed-in user: the auth token, the logged-in flag and every user preference, and
     * stops the location tracker. The server base URLs and the stored version code stay.
     */
    public static void logout() {
        App.getInstance().setAuthToken("");
        App.setLoggedIn(false);
        PreferenceHandler.getPreferences(getAppContext()).edit().clear().apply();
        getAppContext().stopService(new Intent(getAppContext(), SpTrackerService.class));
    }

    /**
     * Starts the tracker service, which sends the device location while a job is under way.
     */
    public void startBackgroundLocation() {
        Intent intent = new Intent(this, SpTrackerService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }
}
