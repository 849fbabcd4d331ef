/*
 * Checks that the typed reading is a number, then posts it with the stored seller id through the
 * base activity's callApiByPost. The reply comes back to onApiResult, which matches it by path.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import employee.app.com.employee.R;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Records the partner's body temperature (degrees Fahrenheit, sent as e.g. "98.6-F", the form the
 * ID card shows). A saved reading opens the temperature records.
 */
public class AddSpTempratureActivity extends BaseActivity {
    private EditText etTemperature;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sp_temprature);
        setUpActionBar();
        setToolbarTitle(getString(R.string.add_temperature));
        etTemperature = findViewById(R.id.etTemperature);
        findViewById(R.id.submit).setOnClickListener(v -> saveTemperature());
    }

    private void saveTemperature() {
        String value = etTemperature.getText().toString().trim();
        try {
            // The value is parsed only to check its form: "98.6" passes, while "abc" or an empty
            // box fails; the text as typed is sent, not the parsed value.
            Double.parseDouble(value);
        } catch (NumberFormatException e) {
            etTemperature.setError(getString(R.string.enter_temperature));
            etTemperature.requestFocus();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("spId", PreferenceHandler.readString(this, "sellerId", ""));
        // For example, "98.6" becomes "98.6-F".
        params.put("temperature", value + "-F");
        callApiByPost("/sp/health/add-temperature", params);
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // The shared error handler gets the first look, and when it has handled this path's result
        // nothing more is done.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        // Only the temperature path is acted on; results for other paths fall through silently.
        if (apiPath.equalsIgnoreCase("/sp/health/add-temperature")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");
                if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    ActivityController.startActivity(this, TemperatureRecordsActivity.class, true);
                } else {
                    // A non-success status shows the server's message in a dialog and keeps the
                    // screen open for another try.
                    showAlertDialog(this, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
