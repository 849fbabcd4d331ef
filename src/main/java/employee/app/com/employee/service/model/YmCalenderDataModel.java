package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "sp/big-ym-calendar": the month's calendar and day counts under "object".
 */
public class YmCalenderDataModel {

    @SerializedName("object")
    @Expose
    private YmCalenderObject object;

    public YmCalenderObject getObject() {
        return object;
    }
}
