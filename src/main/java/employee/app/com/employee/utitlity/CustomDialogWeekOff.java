package employee.app.com.employee.utitlity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.ApplyForWeekOffActivity;

/**
 * Shown when the week-off check fails: the server's message, with a button that opens the
 * screen for choosing the week off and one that closes the dialog.
 */
public class CustomDialogWeekOff extends AlertDialog {

    public CustomDialogWeekOff(final Context context, String message) {
        super(context);
        setTitle(R.string.Week_Off);
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.choose_week_off),
                (dialog, which) -> context.startActivity(new Intent(context, ApplyForWeekOffActivity.class)));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }
}
