/*
 * Holds a document entry with a title, a short description and a URL, filled by Gson from the JSON
 * keys in @SerializedName and passed between Android components as a Parcelable. CREATOR rebuilds
 * an instance through the Parcel constructor, which reads title, shortDesc and url in the same
 * order writeToParcel writes them, so the two must change together.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectlistDoc implements Parcelable
{
    public static final Parcelable.Creator<ObjectlistDoc> CREATOR = new Parcelable.Creator<ObjectlistDoc>() {
        public ObjectlistDoc createFromParcel(Parcel parcel) {
            return new ObjectlistDoc(parcel);
        }

        public ObjectlistDoc[] newArray(int i) {
            return new ObjectlistDoc[i];
        }
    };
    @SerializedName("shortDesc")
    @Expose
    private String shortDesc;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;

    public ObjectlistDoc(Parcel parcel)
    {
        // Reading order must mirror writeToParcel: title, then shortDesc, then url. A null written
        // there is read back as null.
        title = (String) parcel.readValue(String.class.getClassLoader());
        shortDesc = (String) parcel.readValue(String.class.getClassLoader());
        url = (String) parcel.readValue(String.class.getClassLoader());
    }

    public ObjectlistDoc()
    {
    }

    public int describeContents()
    {
        return 0;
    }

    public String getShortDesc()
    {
        return shortDesc;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setShortDesc(String s)
    {
        shortDesc = s;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public void setUrl(String s)
    {
        url = s;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeValue(title);
        parcel.writeValue(shortDesc);
        parcel.writeValue(url);
    }
}
