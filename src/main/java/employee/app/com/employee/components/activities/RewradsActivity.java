/*
 * Shows the rewards layout with the shared action bar and records the rewards-and-fines screen
 * with analytics each time it is created.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;

public class RewradsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        setUpActionBar();
        Analytics.getInstance().trackScreen("REWARDS_AND_FINE_SCREEN");
    }
}
