package employee.app.com.employee.components.interfaces;

import android.view.View;

/**
 * Reports a tap on a list row; isLongClick tells a long press from a plain tap.
 */
public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
