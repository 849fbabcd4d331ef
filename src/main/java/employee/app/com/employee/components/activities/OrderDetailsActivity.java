package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.OrderDetailsAdapter;
import employee.app.com.employee.service.model.OrderDetailsModel;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The product lines of one kit order (KEY_ORDER_ID), with a star rating per line that is sent to
 * the server.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsAdapter.Callback {
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    private OrderDetailsAdapter adapter;
    private int orderId;
    private String spId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        setUpActionBar();
        setToolbarTitle(getString(R.string.order_details));

        orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        spId = PreferenceHandler.readString(this, "sellerId", "");
        if (orderId == -1) {
            finish();
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailsAdapter();
        recyclerView.setAdapter(adapter);
        callApiByGet("/sp/product/orders-details/", orderId + "/" + spId);
    }

    @Override
    public void setRatingToProduct(int productId, int rating) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderid", orderId);
        params.put("spid", spId);
        params.put("productid", productId);
        params.put("rating", rating);
        callApiByPost("/sp/product/rate-order", params, false);
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // Only the rating POST comes back as a handled error; its message shows and the list stays.
        if (getErrorHandler().handleErrorIfCan(apiPath)) {
            return;
        }
        try {
            if (apiPath.equalsIgnoreCase("/sp/product/orders-details/")) {
                OrderDetailsModel model = new Gson().fromJson(response, OrderDetailsModel.class);
                adapter.update(model.getObject(), this);
                noDataFound(model.getObject() == null || model.getObject().isEmpty());
            } else if (apiPath.equalsIgnoreCase("/sp/product/rate-order")) {
                Toast.makeText(this, new JSONObject(response).optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (apiPath.equalsIgnoreCase("/sp/product/orders-details/")) {
                noDataFound(true);
            }
        }
    }
}
