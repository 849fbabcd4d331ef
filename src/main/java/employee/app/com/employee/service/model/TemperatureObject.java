package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recorded body temperature: the reading as entered (e.g. "98.6-F") and the time of day it
 * was recorded.
 */
public class TemperatureObject {

    @SerializedName("temperature")
    @Expose
    private String temperature;
    @SerializedName("tmptime")
    @Expose
    private String tmptime;

    public String getTemperature() {
        return temperature;
    }

    public String getTmptime() {
        return tmptime;
    }
}
