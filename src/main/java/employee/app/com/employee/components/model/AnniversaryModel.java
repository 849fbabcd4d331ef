package employee.app.com.employee.components.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the birthday and work-anniversary checks: whether to show the greeting, the date to
 * show and, for an anniversary, the number of years.
 */
public class AnniversaryModel {

    @SerializedName("object")
    @Expose
    private Occasion object;

    public Occasion getObject() {
        return object;
    }

    public static class Occasion {

        @SerializedName("visible")
        @Expose
        private Boolean visible;
        @SerializedName("showDate")
        @Expose
        private String showDate;
        @SerializedName("years")
        @Expose
        private String years;

        public Boolean getVisible() {
            return visible;
        }

        public String getShowDate() {
            return showDate;
        }

        public String getYears() {
            return years;
        }
    }
}
