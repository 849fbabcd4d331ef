/*
 * Centered single-field dialog: Submit rejects empty text with a snackbar and keeps the dialog
 * open; otherwise it passes the text to the Callback and dismisses. setText pre-fills the field
 * and returns the dialog so calls can be chained before show().
 */
package employee.app.com.employee.components.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.Dialogs;

public class InputDialog extends Dialog implements View.OnClickListener {

    private final EditText vInput;
    private final Callback mCallback;

    public InputDialog(Context context, Callback callback) {
        super(context, R.style.ConfirmDialog);
        getWindow().setGravity(Gravity.CENTER);
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        mCallback = callback;
        vInput = findViewById(R.id.input);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        String input = vInput.getText().toString();
        // isEmpty checks for zero length only, so whitespace-only input is passed on.
        if (TextUtils.isEmpty(input)) {
            Dialogs.showSnack(view, getContext().getString(R.string.empty_input));
            return;
        }
        if (mCallback != null) {
            mCallback.onSummit(input);
        }
        // Reached even with no callback, so Submit closes the dialog whenever the field has text.
        dismiss();
    }


    public InputDialog setText(String text){

        // A null text leaves the field as it is instead of clearing it.
        if (text == null) return this;

        vInput.setText(text);
        return this;
    }

    public interface Callback {

        void onSummit(String input);
    }
}
