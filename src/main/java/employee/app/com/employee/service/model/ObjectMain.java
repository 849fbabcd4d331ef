/*
 * Holds the service and header lists of a reply, mapped by Gson from the keys serviceObject and
 * headerObject, and Parcelable for passing between Android components. There is no Parcel
 * constructor; CREATOR builds an empty instance and assigns the private lists directly, which
 * compiles because the anonymous class sits inside ObjectMain.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectMain implements Parcelable
{

    @SerializedName("serviceObject")
    @Expose
    private List<Objectproduct> objectProduct = null;
    @SerializedName("headerObject")
    @Expose
    private List<HeaderObject> headerObject = null;
    public final static Creator<ObjectMain> CREATOR = new Creator<ObjectMain>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ObjectMain createFromParcel(Parcel in) {
            ObjectMain instance = new ObjectMain();
            // Reads the product list first and the header list second, the same order
            // writeToParcel uses; swapping either side alone puts each list in the other's field.
            instance.objectProduct = in.readArrayList(Objectproduct.class.getClassLoader());
            instance.headerObject = in.readArrayList(HeaderObject.class.getClassLoader());
            return instance;
        }

        public ObjectMain[] newArray(int size) {
            return (new ObjectMain[size]);
        }

    }
            ;

    public List<Objectproduct> getObjectproduct() {
        return objectProduct;
    }

    public void setObjectproduct(List<Objectproduct> objectProduct) {
        this.objectProduct = objectProduct;
    }

    public List<HeaderObject> getHeaderObject() {
        return headerObject;
    }

    public void setHeaderObject(List<HeaderObject> headerObject) {
        this.headerObject = headerObject;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(objectProduct);
        dest.writeList(headerObject);
    }

    public int describeContents() {
        return 0;
    }

}
