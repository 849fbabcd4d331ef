/*
 * Shows the service partner's temperature history as a list grouped by date. onCreate sets up the
 * toolbar and list, then requests the records for the stored sellerId. onApiResult parses the
 * reply into an ordered map from date to readings. It hands the map's keys and the map itself to
 * TemperatureRecordsAdapter, then switches the no-data view on or off.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.TemperatureRecordsAdapter;
import employee.app.com.employee.service.model.TemperatureObject;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The partner's recorded body temperatures, grouped by date as the server sends them ("object":
 * {date: [{temperature, tmptime}]}, newest date first).
 */
public class TemperatureRecordsActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature_records);
        setUpActionBar();
        setToolbarTitle(getString(R.string.temperature_records));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The id is read from preferences at call time; with none stored, the query ends in an
        // empty value.
        callApiByGet("/sp/health/temperature-records", "?spId=" + PreferenceHandler.readString(this, "sellerId", ""));
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // A reply the error handler takes over never reaches parsing; the screen just shows no
        // data.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            noDataFound(true);
            return;
        }
        if (apiPath.equalsIgnoreCase("/sp/health/temperature-records")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject records = jsonObject.optJSONObject("object");
                // Starts empty, so a non-success status or a missing "object" still gives an
                // adapter with zero dates.
                LinkedHashMap<String, List<TemperatureObject>> byDate = new LinkedHashMap<>();
                if (jsonObject.optString("status").equalsIgnoreCase("success") && records != null) {
                    // Gson fills a LinkedHashMap, which keeps the dates in the order they appear
                    // in the JSON.
                    byDate = new Gson().fromJson(records.toString(),
                            new TypeToken<LinkedHashMap<String, List<TemperatureObject>>>() {
                            }.getType());
                }
                recyclerView.setAdapter(new TemperatureRecordsAdapter(new ArrayList<>(byDate.keySet()), byDate));
                noDataFound(byDate.isEmpty());
            } catch (Exception e) {
                e.printStackTrace();
                noDataFound(true);
            }
        }
    }
}
