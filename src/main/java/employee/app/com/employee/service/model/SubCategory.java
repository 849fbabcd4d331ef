package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sub-category of a service category; subCat is its name, shown as a tab title. Parcelable
 * because the tab fragments receive it in their arguments.
 */
public class SubCategory implements Parcelable {
    private String id;
    private String catId;
    private String subCat;

    public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
        @Override
        public SubCategory createFromParcel(Parcel in) {
            SubCategory instance = new SubCategory();
            instance.id = in.readString();
            instance.catId = in.readString();
            instance.subCat = in.readString();
            return instance;
        }

        @Override
        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getSubCat() {
        return subCat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as CREATOR reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(catId);
        dest.writeString(subCat);
    }
}
