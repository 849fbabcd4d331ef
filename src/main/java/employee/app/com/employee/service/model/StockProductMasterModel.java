/*
 * Wraps a server response whose "object" key holds a list of StockProductModel items, alongside a
 * status code, status and message. Gson fills it through the implicit no-arg constructor; for
 * Parcel transport writeToParcel writes the three strings and then the list, and CREATOR reads
 * them back in the same order.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StockProductMasterModel implements Parcelable{

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no "object" key, so callers must check before iterating.
     */
    @SerializedName("object")
    @Expose
    private List<StockProductModel> object = null;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<StockProductModel> getObject() {
        return object;
    }

    public void setObject(List<StockProductModel> object) {
        this.object = object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        // Each element goes through writeValue, so StockProductModel must be a kind Parcel can
        // marshal.
        dest.writeList(object);
    }

    public static final Creator<StockProductMasterModel> CREATOR = new Creator<StockProductMasterModel>() {
        @Override
        public StockProductMasterModel createFromParcel(Parcel in) {
            StockProductMasterModel instance = new StockProductMasterModel();
            instance.statusCode = (String)in.readValue((Integer.class.getClassLoader()));
            instance.status = (String)in.readValue((String.class.getClassLoader()));
            instance.message = (String)in.readValue((String.class.getClassLoader()));
            // readList adds into the list it is given, so it needs this empty ArrayList; a list
            // written as null (count -1) is read back as empty.
            instance.object = new ArrayList<>();
            in.readList(instance.object, (StockProductModel.class.getClassLoader()));
            return instance;
        }

        @Override
        public StockProductMasterModel[] newArray(int size) {
            return new StockProductMasterModel[size];
        }

    };
}
