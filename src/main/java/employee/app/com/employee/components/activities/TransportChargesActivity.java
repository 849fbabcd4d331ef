/*
 * Only hosts TransportChargesDialog: it sets no layout, passes the order id from the launching
 * intent to the dialog, and ends when the dialog is dismissed.
 */
package employee.app.com.employee.components.activities;

import android.content.DialogInterface;
import android.os.Bundle;

import employee.app.com.employee.components.custom.TransportChargesDialog;

/**
 * Opens TransportChargesDialog for the order in KEY_ORDER_ID and closes when the dialog does.
 */
public class TransportChargesActivity extends BaseActivity {
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransportChargesDialog dialog = new TransportChargesDialog(this).setOrderId(getIntent().getStringExtra(KEY_ORDER_ID));
        // Without this, the activity, which has no content of its own, would stay on screen after
        // the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }
}
