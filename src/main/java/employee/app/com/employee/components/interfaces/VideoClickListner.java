/*
 * Callback that receives a clicked TraningVideosObject, its position and the View that was
 * clicked.
 */
package employee.app.com.employee.components.interfaces;

import android.view.View;

import employee.app.com.employee.service.model.traningVideosModel.TraningVideosObject;

public interface VideoClickListner {
    void onclick(TraningVideosObject video,int position,View view);
}
