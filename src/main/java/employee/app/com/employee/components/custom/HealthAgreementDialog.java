/*
 * Centered, title-less dialog that asks the user to accept an agreement. Yes succeeds only when
 * the confirmation checkbox is ticked; otherwise it shows a toast and the dialog stays open. No
 * always closes it. In both cases the dialog is dismissed before the matching Callback method
 * runs.
 */
package employee.app.com.employee.components.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.Dialogs;

public class HealthAgreementDialog extends Dialog implements View.OnClickListener {

    private final View vNo;
    private final View vYes;
    private final CheckBox vConfirmCheckbox;
    private final Callback callback;

    public HealthAgreementDialog(Context context,Callback callback) {

        super(context, R.style.healthDialog);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features have to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.undertaking_dialog);
        this.callback = callback;
        vYes = findViewById(R.id.yes);
        vNo = findViewById(R.id.no);
        vYes.setOnClickListener(this);
        vNo.setOnClickListener(this);
        vConfirmCheckbox = findViewById(R.id.vConfirmCheckbox);
    }

    @Override
    public void onClick(View view) {

        // Compares identity with the two views this dialog registered itself as listener on.
        if (view == vYes) {
            if (!vConfirmCheckbox.isChecked()) {
                Dialogs.showToast(getContext(), "You must confirm all the points to proceed");
                return;
            }
            // Dismissed first, so onAgree runs after the dialog has already closed.
            dismiss();

            if (callback != null) {
                callback.onAgree();
            }

        } else if (view == vNo) {

            dismiss();

            if (callback != null) {
                callback.onDisagree();
            }
        }
    }


    public interface Callback {

        void onAgree();

        void onDisagree();
    }

}
