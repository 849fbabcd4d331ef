package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.reponse.leaveModel.LeaveRequestList;

/**
 * Receives the leave whose button was tapped, with its list position and the view.
 */
public interface ClickListnerLeave {
    void onclick(LeaveRequestList leave, int position, View view);
}
