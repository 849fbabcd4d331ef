package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.reponse.messageResponse.MessageResponseList;

import java.util.List;

/**
 * Feeds the message pager: getItems() is the live list it pages over, and onclick reports the
 * message whose button was tapped, with its position and the view.
 */
public interface ClickListner {
    List<MessageResponseList> getItems();

    void onclick(MessageResponseList item, int position, View view);
}
