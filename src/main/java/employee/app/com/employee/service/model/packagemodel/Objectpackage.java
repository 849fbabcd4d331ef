/*
 * Wraps the packageList array of a JSON response as a list of PackageList items and carries it
 * across Android components as a Parcelable. writeToParcel writes the list with writeList, and
 * CREATOR rebuilds it into a fresh instance.
 */
package employee.app.com.employee.service.model.packagemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Objectpackage implements Parcelable
{

    @SerializedName("packageList")
    @Expose
    private List<PackageList> packageList = null;
    public final static Creator<Objectpackage> CREATOR = new Creator<Objectpackage>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public Objectpackage createFromParcel(Parcel in)
        {
            Objectpackage instance = new Objectpackage();
            // readList fills an existing list, so it must not be null
            instance.packageList = new ArrayList<PackageList>();
            // Each element is read with the PackageList class loader, which readList uses to
            // locate the element's Creator.
            in.readList(instance.packageList, (PackageList.class.getClassLoader()));
            return instance;
        }

        public Objectpackage[] newArray(int size)
        {
            return (new Objectpackage[size]);
        }

    }
            ;

    public List<PackageList> getPackageList()
    {
        return packageList;
    }

    public void setPackageList(List<PackageList> packageList)
    {
        this.packageList = packageList;
    }

    public int describeContents()
    {
        return  0;
    }

    /**
     * A null packageList is written as a length of -1, which readList treats as no elements. It
     * therefore comes back as an empty list rather than null.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeList(packageList);
    }

}
