package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.reponse.messageResponse.MessageAllResponseList;

/**
 * Reports the tapped company message, with its list position and the view that was clicked.
 */
public interface MessageClickListner {
    void onclick(MessageAllResponseList item, int position, View view);
}
