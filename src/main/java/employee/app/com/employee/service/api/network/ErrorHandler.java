package employee.app.com.employee.service.api.network;

import android.content.Context;
import android.widget.Toast;

import employee.app.com.employee.R;

/**
 * Handles the replies NetworkRequest delivers in place of a server answer. They come with a code
 * instead of the request's tag: "404" when the device is offline (nothing was sent) and "-111"
 * when the server's error reply could not be read. handleErrorIfCan shows the matching message and
 * returns true for those; any other tag is a real reply and is left to the caller.
 */
public class ErrorHandler {

    public static final String CODE_NO_CONNECTION = "404";
    public static final String CODE_UNREADABLE_ERROR = "-111";

    private final Context context;

    /**
     * Callers pass null for the listener; errors are only shown, not forwarded.
     */
    public ErrorHandler(Context context, VolleyResponse listener) {
        this.context = context;
    }

    public boolean handleErrorIfCan(String responseCode) {
        if (CODE_NO_CONNECTION.equals(responseCode)) {
            showError(context.getString(R.string.no_connection_available_new));
            return true;
        }
        if (CODE_UNREADABLE_ERROR.equals(responseCode)) {
            showError(context.getString(R.string.something_went_wrong));
            return true;
        }
        return false;
    }

    private void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
