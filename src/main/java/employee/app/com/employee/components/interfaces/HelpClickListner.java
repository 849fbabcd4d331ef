package employee.app.com.employee.components.interfaces;

import android.view.View;

/**
 * Reports a tap on a help-centre concern row, with the view and the row position.
 */
public interface HelpClickListner {
    void onClick(View view, int position);
}
