/*
 * Collects a dialog's title, message, button count and labels, then builds and shows a platform
 * AlertDialog from them on show(). The message may be rendered as HTML, and empty button labels
 * fall back to the yes, no and ok string resources. Only the positive or single OK button reaches
 * the Callback; the negative button just closes the dialog. The last shown dialog is kept so that
 * a later setCancelable can reach it.
 */
package employee.app.com.employee.utitlity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;

import employee.app.com.employee.R;

/**
 * A message dialog with one button (OK) or two (positive and negative). Setters may be chained;
 * the dialog is built on show().
 */
public class AppDialog {

    private final Context context;
    private String title;
    private String message;
    private String textBtnPositive;
    private String textBtnNegative;
    private boolean isHtml;
    private boolean cancelable = true;
    /**
     * 2 gives positive and negative buttons; any other value, including 0, gives the single OK
     * button.
     */
    private int noOfBtn = 1;
    private Callback callback;
    /**
     * Set by show() and null until then; each show() builds a new dialog and replaces this
     * reference.
     */
    private AlertDialog dialog;

    public AppDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public AppDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * A null callback leaves the buttons to close the dialog only.
     */
    public AppDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public AppDialog setNoOfBtn(int noOfBtn) {
        this.noOfBtn = noOfBtn;
        return this;
    }

    public AppDialog setTextBtnPositive(String text) {
        this.textBtnPositive = text;
        return this;
    }

    public AppDialog setTextBtnNegative(String text) {
        this.textBtnNegative = text;
        return this;
    }

    /**
     * Unlike the message and button setters, this and setIsHtml return nothing, so they cannot be
     * part of a chain.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Read only in show(), so changing it after show() does not alter the dialog already showing.
     */
    public void setIsHtml(boolean isHtml) {
        this.isHtml = isHtml;
    }

    /**
     * Also applies to a dialog already showing.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // HTML is parsed only when the flag is set and the message is not null; otherwise the
        // plain text, or null, goes in unchanged.
        builder.setMessage(isHtml && message != null ? Html.fromHtml(message) : message);
        builder.setCancelable(cancelable);
        if (noOfBtn == 2) {
            // An empty or null label falls back to R.string.yes.
            builder.setPositiveButton(TextUtils.isEmpty(textBtnPositive) ? context.getString(R.string.yes) : textBtnPositive,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            if (callback != null) {
                                callback.onClickPositive();
                            }
                        }
                    });
            builder.setNegativeButton(TextUtils.isEmpty(textBtnNegative) ? context.getString(R.string.no) : textBtnNegative,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // No callback for the negative button: choosing it only closes the
                            // dialog.
                            dialogInterface.dismiss();
                        }
                    });
        } else {
            builder.setPositiveButton(TextUtils.isEmpty(textBtnPositive) ? context.getString(R.string.ok) : textBtnPositive,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            if (callback != null) {
                                callback.onClickOk();
                            }
                        }
                    });
        }
        // create() assigns the field before showing, so setCancelable can reach this dialog from
        // then on.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Override the method of the button the dialog shows: onClickOk for one button,
     * onClickPositive for two.
     */
    public static class Callback {

        /**
         * Empty by default, so a subclass overrides only the button it uses.
         */
        public void onClickOk() {
        }

        public void onClickPositive() {
        }
    }
}
