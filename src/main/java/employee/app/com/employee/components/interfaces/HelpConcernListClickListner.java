package employee.app.com.employee.components.interfaces;

import android.view.View;

/**
 * Reports a tap on a sub-concern row, with the view and the row position.
 */
public interface HelpConcernListClickListner {
    void onClick(View view, int position);
}
