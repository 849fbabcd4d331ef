package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.service.model.ObjectlistFragments;

/**
 * Receives the tapped job row together with its list position and the view that was clicked.
 */
public interface ClickListnerJobAdapter {
    void onclick(ObjectlistFragments job, int position, View view);
}
