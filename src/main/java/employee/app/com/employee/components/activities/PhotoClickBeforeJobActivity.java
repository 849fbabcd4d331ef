package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import employee.app.com.employee.utitlity.PreferenceHandler;

/**
 * The photos taken before the job starts (selfie with the PPE kit, PPE set-up, service set-up),
 * taken and uploaded as PhotoClickAfterJobActivity does. An order id passed as KEY_ORDER_ID
 * becomes the current order ("Ordervalue") first.
 */
public class PhotoClickBeforeJobActivity extends PhotoClickAfterJobActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        if (!TextUtils.isEmpty(orderId)) {
            PreferenceHandler.saveStringPreferences(this, "Ordervalue", orderId);
        }
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Pre Images");
        }
    }

    /**
     * After the upload the screen it extends goes on to the customer's signature, which belongs to
     * the end of the job; before the job it goes back to the job details instead.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(SignatureActitvity.class.getName())) {
            intent = new Intent(this, JobDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        super.startActivity(intent);
    }
}
