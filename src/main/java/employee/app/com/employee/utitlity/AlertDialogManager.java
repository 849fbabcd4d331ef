/*
 * Shows two kinds of modal dialog. One is a MaterialDialog yes/no confirmation whose callbacks,
 * button colours and cancelability the caller picks. The other is a platform AlertDialog notice
 * that only its OK button can close, and that button also finishes the activity.
 */
package employee.app.com.employee.utitlity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import employee.app.com.employee.R;

/**
 * Confirmation and notice dialogs.
 */
public class AlertDialogManager {

    /**
     * A yes/no confirmation: onNegative runs for "no", onPositive for "yes".
     */
    public static void showAlertDialog(Context context, String title, String message,
                                       MaterialDialog.SingleButtonCallback onNegative,
                                       MaterialDialog.SingleButtonCallback onPositive,
                                       int positiveColor, int negativeColor, boolean cancelable) {
        // With cancelable true, back or an outside tap closes the dialog without running either
        // callback.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .positiveColor(positiveColor)
                .negativeColor(negativeColor)
                .onPositive(onPositive)
                .onNegative(onNegative)
                .cancelable(cancelable)
                .show();
    }

    /**
     * A notice whose OK button closes the activity.
     */
    public static void showAlertDialogFinish(final Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // An empty or null title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // Not cancelable, so back cannot close the notice without the activity being finished.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The activity is closed from inside the click handler, so it ends only once the
                // user has read and accepted the notice.
                activity.finish();
            }
        });
        builder.show();
    }
}
