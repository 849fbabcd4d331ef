package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.components.activities.bottomsheet.Model;

/**
 * Reports the tapped video link of the bottom sheet, with its position and the view.
 */
public interface VideoLinkClickListner {
    void onclick(Model model, int position, View view);
}
