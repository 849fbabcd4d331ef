package employee.app.com.employee.components.interfaces;

import android.view.View;

/**
 * Reports which entry of a list was tapped, with the tapped view.
 */
public interface ListClickListner {
    void onclick(int position, View view);
}
