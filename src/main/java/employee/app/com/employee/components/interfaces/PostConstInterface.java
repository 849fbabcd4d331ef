package employee.app.com.employee.components.interfaces;

import android.view.View;

/**
 * Reports a tap on an item of the post-service checklist, with its position and view.
 */
public interface PostConstInterface {
    void onclick(int position, View view);
}
