package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.service.model.CSObjectList;

/**
 * Reports a tap on a complaint or suggestion audio of an entry. type is "COMPLAIN" or
 * "SUGGESTION".
 */
public interface PendingAdapterClickListner {
    void onclick(CSObjectList entry, int position, View view, String type);
}
