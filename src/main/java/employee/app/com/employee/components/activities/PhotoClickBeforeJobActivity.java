package employee.app.com.employee.components.activities;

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
}
