/*
 * Holds one media item read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the four strings with writeValue and the two flags as single
 * bytes. The Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectlistMusic implements Parcelable {

    public static final Parcelable.Creator<ObjectlistMusic> CREATOR = new Parcelable.Creator<ObjectlistMusic>() {
        @Override
        public ObjectlistMusic createFromParcel(Parcel source) {
            return new ObjectlistMusic(source);
        }

        @Override
        public ObjectlistMusic[] newArray(int size) {
            return new ObjectlistMusic[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String Id;
    @SerializedName("label")
    @Expose
    private String title;
    /**
     * The field names do not follow the JSON keys: shortDesc holds the videoUrl value and url
     * holds imageUrl, so getShortDesc and getUrl return those.
     */
    @SerializedName("videoUrl")
    @Expose
    private String shortDesc;
    @SerializedName("imageUrl")
    @Expose
    private String url;

    @SerializedName("complete")
    @Expose
    private boolean complete;


    @SerializedName("seen")
    @Expose
    private boolean seen;

    /**
     * Gson uses this no-argument constructor when it parses an item; the booleans start false and
     * the strings null.
     */
    public ObjectlistMusic() {
    }

    /**
     * The reads must follow writeToParcel order: Id, title, shortDesc, url, complete, seen.
     */
    public ObjectlistMusic(Parcel in) {
        this.Id = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.shortDesc = (String) in.readValue(String.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        // Any nonzero byte counts as true, while writeToParcel only ever writes 1 or 0.
        this.complete = in.readByte() != 0;
        this.seen = in.readByte() != 0;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.Id);
        dest.writeValue(this.title);
        dest.writeValue(this.shortDesc);
        dest.writeValue(this.url);
        // Each flag is one byte, 1 for true and 0 for false. Because the flags are primitives they
        // never need a null marker.
        dest.writeByte((byte) (this.complete ? 1 : 0));
        dest.writeByte((byte) (this.seen ? 1 : 0));
    }


}
