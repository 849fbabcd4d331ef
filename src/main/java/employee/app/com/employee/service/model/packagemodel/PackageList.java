/*
 * Describes one package from the JSON response: its identifiers, name, time, costs, descriptions,
 * three flags and a nested list of PackageService entries. It moves between Android components as
 * a Parcelable. CREATOR builds an empty instance and assigns the private fields directly, reading
 * them in exactly the order writeToParcel writes them: eleven single values followed by the
 * service list. Ids and costs are kept as String fields, so no numeric parsing happens in this
 * class.
 */
package employee.app.com.employee.service.model.packagemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import employee.app.com.employee.service.model.PackageService;

import java.util.ArrayList;
import java.util.List;

public class PackageList implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("approx_time")
    @Expose
    private String approxTime;
    @SerializedName("finalTotalCost")
    @Expose
    private String finalTotalCost;
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * Boxed Boolean fields stay null when their key is missing from the JSON, which is distinct
     * from false. Unboxing such a null into a boolean throws NullPointerException, so callers must
     * check for null first.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("product_cost")
    @Expose
    private String productCost;
    @SerializedName("is_product_cost")
    @Expose
    private Boolean isProductCost;
    @SerializedName("is_description")
    @Expose
    private Boolean is_description;
    /**
     * Starts as null, so a package deserialized without packageServices has a null list. After a
     * parcel round trip the same package holds an empty list instead, because writeList stores
     * null as no elements.
     */
    @SerializedName("packageServices")
    @Expose
    private List<PackageService> packageServices = null;
    public final static Creator<PackageList> CREATOR = new Creator<PackageList>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public PackageList createFromParcel(Parcel in)
        {
            PackageList instance = new PackageList();
            // readValue picks the type from the tag that writeValue stored, so the loader matters
            // only for Parcelable or Serializable values. The cast to String relies on the value
            // having been written as a String.
            instance.id = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.catId = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.approxTime = ((String) in.readValue((Object.class.getClassLoader())));
            instance.finalTotalCost = ((String) in.readValue((Object.class.getClassLoader())));
            instance.shortDesc = ((String) in.readValue((String.class.getClassLoader())));
            instance.desc = ((String) in.readValue((Object.class.getClassLoader())));
            // A Boolean written by writeValue comes back with the same value, including null, so
            // each flag keeps all three of its states.
            instance.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.productCost = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.isProductCost = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.is_description = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            // readList fills an existing list, so it must not be null
            instance.packageServices = new ArrayList<PackageService>();
            // Read last because writeToParcel writes the list after the eleven single values.
            // Adding a field means inserting its write and its read at the same position in both
            // methods.
            in.readList(instance.packageServices, (PackageService.class.getClassLoader()));
            return instance;
        }

        public PackageList[] newArray(int size)
        {
            return (new PackageList[size]);
        }

    }
            ;

    public String getApproxTime()
    {
        return approxTime;
    }

    public String getCatId()
    {
        return catId;
    }

    public String getDesc()
    {
        return desc;
    }

    public String getFinalTotalCost()
    {
        return finalTotalCost;
    }

    public String getId()
    {
        return id;
    }

    public Boolean getIsProductCost()
    {
        return isProductCost;
    }

    public Boolean getIs_description()
    {
        return is_description;
    }

    public String getName()
    {
        return name;
    }

    public List<PackageService> getPackageServices()
    {
        return packageServices;
    }

    public String getProductCost()
    {
        return productCost;
    }

    public String getShortDesc()
    {
        return shortDesc;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public void setApproxTime(String approxTime)
    {
        this.approxTime = approxTime;
    }

    public void setCatId(String catId)
    {
        this.catId = catId;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setFinalTotalCost(String finalTotalCost)
    {
        this.finalTotalCost = finalTotalCost;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIsProductCost(Boolean isProductCost)
    {
        this.isProductCost = isProductCost;
    }

    public void setIs_description(Boolean is_description)
    {
        this.is_description = is_description;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPackageServices(List<PackageService> packageServices)
    {
        this.packageServices = packageServices;
    }

    public void setProductCost(String productCost)
    {
        this.productCost = productCost;
    }

    public void setShortDesc(String shortDesc)
    {
        this.shortDesc = shortDesc;
    }

    public void setStatus(Boolean status)
    {
        this.status = status;
    }

    public int describeContents()
    {
        return  0;
    }

    /**
     * Each writeValue stores a type tag ahead of the value, which lets null fields survive the
     * round trip. The sequence here is the layout that CREATOR reads back.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(id);
        dest.writeValue(catId);
        dest.writeValue(name);
        dest.writeValue(approxTime);
        dest.writeValue(finalTotalCost);
        dest.writeValue(shortDesc);
        dest.writeValue(desc);
        dest.writeValue(status);
        dest.writeValue(productCost);
        dest.writeValue(isProductCost);
        dest.writeValue(is_description);
        dest.writeList(packageServices);
    }

}
