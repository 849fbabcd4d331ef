/*
 * Shows the drawer_layout screen through data binding and keeps its binding object; there is no
 * other behaviour.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;
import employee.app.com.employee.databinding.DrawerLayoutBinding;

public class NewDraweActivity extends BaseActivity {
    DrawerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.drawer_layout);

    }
}
