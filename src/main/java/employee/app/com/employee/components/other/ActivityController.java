package employee.app.com.employee.components.other;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens screens from other screens.
 */
public class ActivityController {

    public static void startActivity(Activity activity, Class<?> screen) {
        startActivity(activity, screen, false);
    }

    /**
     * With finish set, the current screen closes once the new one is started.
     */
    public static void startActivity(Activity activity, Class<?> screen, boolean finish) {
        activity.startActivity(new Intent(activity, screen));
        if (finish) {
            activity.finish();
        }
    }
}
