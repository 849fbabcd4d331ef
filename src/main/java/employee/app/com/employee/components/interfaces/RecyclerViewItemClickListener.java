package employee.app.com.employee.components.interfaces;

import android.view.View;

/**
 * Reports a tap on a list row with its position.
 */
public interface RecyclerViewItemClickListener {
    void onItemClick(int position, View view);
}
