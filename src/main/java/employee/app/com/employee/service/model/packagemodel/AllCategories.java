/*
 * Holds a response envelope made of a status code, a status text, a message and one CategoryObject
 * payload. Gson fills it from the JSON keys named in the annotations, and Android passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor, which CREATOR
 * calls, must handle the four fields in the same order.
 */
package employee.app.com.employee.service.model.packagemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import employee.app.com.employee.service.model.CategoryObject;

public class AllCategories implements Parcelable
{

    /**
     * Boxed Integer, so an absent status_code stays null instead of becoming 0.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("object")
    @Expose
    private CategoryObject categoryObject;

    /**
     * Parcel calls createFromParcel to rebuild one object and newArray to allocate a typed array
     * when it reads arrays of this type.
     */
    public final static Creator<AllCategories> CREATOR = new Creator<AllCategories>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public AllCategories createFromParcel(Parcel in)
        {
            return new AllCategories(in);
        }

        public AllCategories[] newArray(int size)
        {
            return (new AllCategories[size]);
        }

    }
            ;

    /**
     * Values are read by position in the order writeToParcel wrote them. Swapping the status and
     * message reads would still compile and run, but it would exchange the two strings, since both
     * are String.
     */
    public AllCategories(Parcel in)
    {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.categoryObject = ((CategoryObject) in.readValue((CategoryObject.class.getClassLoader())));
    }

    public AllCategories()
    {
    }

    public CategoryObject getCategoryObject()
    {
        return categoryObject;
    }

    public String getMessage()
    {
        return message;
    }

    public String getStatus()
    {
        return status;
    }

    public Integer getStatusCode()
    {
        return statusCode;
    }

    public void setCategoryObject(CategoryObject categoryObject)
    {
        this.categoryObject = categoryObject;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode)
    {
        this.statusCode = statusCode;
    }

    /**
     * Zero reports that the contents hold no special objects such as file descriptors.
     */
    public int describeContents()
    {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(categoryObject);
    }

}
