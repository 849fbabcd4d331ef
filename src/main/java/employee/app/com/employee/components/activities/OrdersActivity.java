package employee.app.com.employee.components.activities;

import android.os.Bundle;

import employee.app.com.employee.R;
import employee.app.com.employee.components.fragments.OrdersFragment;

/**
 * Order history of kit-store orders: hosts OrdersFragment under a back-arrow toolbar.
 */
public class OrdersActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        setUpActionBar();
        setToolbarTitle(getString(R.string.order_history));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, new OrdersFragment()).commit();
        }
    }
}
