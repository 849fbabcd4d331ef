/*
 * Thin wrappers over android.util.Log at debug and error level.
 */
package employee.app.com.employee.utitlity;

/**
 * App-wide logging under one tag.
 */
public class Log {

    private static final String TAG = "Employee";

    public static void debug(String message) {
        // String.valueOf turns a null message into the text "null".
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void exception(Throwable throwable) {
        // getMessage may be null, so it is wrapped too; the stack trace is logged with it.
        android.util.Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
