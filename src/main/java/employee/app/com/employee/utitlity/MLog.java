package employee.app.com.employee.utitlity;

/**
 * Debug logging under the caller's own tag.
 */
public class MLog {

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }
}
