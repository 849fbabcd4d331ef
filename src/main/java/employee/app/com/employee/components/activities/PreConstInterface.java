package employee.app.com.employee.components.activities;

import android.view.View;

/**
 * Reports a tap on an item of the pre-service checklist, with its position and view.
 */
public interface PreConstInterface {
    void onclick(int position, View view);
}
