/*
 * Holds twelve mapping entries from a JSON response. Their keys, such as "1_1" or "3_7,9,11", are
 * not valid Java identifiers, so each key is bound to a field through SerializedName. Ten fields
 * use their own MappingValue types, and two are plain Object. As a Parcelable, writeToParcel
 * writes the twelve fields with writeValue, and CREATOR reads them back into a fresh instance in
 * the same declaration order.
 */
package employee.app.com.employee.service.model.packagemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageMappingList implements Parcelable
{

    /**
     * Each field name drops the underscore and commas of its JSON key, so "2_3,5" becomes
     * mapping235. The annotation string itself must match the JSON key exactly, or Gson leaves the
     * field null.
     */
    @SerializedName("1_1")
    @Expose
    private MappingValue11 mapping11;
    @SerializedName("1_2")
    @Expose
    private MappingValue12 mapping12;
    @SerializedName("2_3,5")
    @Expose
    private MappingValue235 mapping235;
    @SerializedName("2_4,5")
    @Expose
    private MappingValue245 mapping245;
    @SerializedName("2_3,6")
    @Expose
    private MappingValue236 mapping236;
    @SerializedName("2_4,6")
    @Expose
    private MappingValue246 mapping246;
    @SerializedName("3_7,9,11")
    @Expose
    private MappingValue37911 mapping37911;
    @SerializedName("3_8,9,11")
    @Expose
    private MappingValue38911 mapping38911;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds for this
     * key, for example a map for an object or a list for an array. That value must be of a type
     * Parcel.writeValue accepts.
     */
    @SerializedName("3_7,10,11")
    @Expose
    private Object mapping371011;
    @SerializedName("3_8,10,11")
    @Expose
    private Object mapping381011;
    @SerializedName("3_7,9,12")
    @Expose
    private MappingValue37912 mapping37912;
    @SerializedName("3_8,9,12")
    @Expose
    private MappingValue38912 mapping38912;
    public final static Creator<PackageMappingList> CREATOR = new Creator<PackageMappingList>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public PackageMappingList createFromParcel(Parcel in)
        {
            PackageMappingList instance = new PackageMappingList();
            // Each read passes the field's own class loader, so readValue can find the Creator
            // when the stored value is Parcelable. The reads follow the write order one for one.
            instance.mapping11 = ((MappingValue11) in.readValue((MappingValue11.class.getClassLoader())));
            instance.mapping12 = ((MappingValue12) in.readValue((MappingValue12.class.getClassLoader())));
            instance.mapping235 = ((MappingValue235) in.readValue((MappingValue235.class.getClassLoader())));
            instance.mapping245 = ((MappingValue245) in.readValue((MappingValue245.class.getClassLoader())));
            instance.mapping236 = ((MappingValue236) in.readValue((MappingValue236.class.getClassLoader())));
            instance.mapping246 = ((MappingValue246) in.readValue((MappingValue246.class.getClassLoader())));
            instance.mapping37911 = ((MappingValue37911) in.readValue((MappingValue37911.class.getClassLoader())));
            instance.mapping38911 = ((MappingValue38911) in.readValue((MappingValue38911.class.getClassLoader())));
            // Reading as Object accepts whatever type tag writeValue stored, so these two fields
            // need no cast to a specific class.
            instance.mapping371011 = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.mapping381011 = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.mapping37912 = ((MappingValue37912) in.readValue((MappingValue37912.class.getClassLoader())));
            instance.mapping38912 = ((MappingValue38912) in.readValue((MappingValue38912.class.getClassLoader())));
            return instance;
        }

        public PackageMappingList[] newArray(int size)
        {
            return (new PackageMappingList[size]);
        }

    }
            ;

    /**
     * The getters and setters are ordered by name, but the parcel order follows the field
     * declarations, so mapping235 is followed by mapping245 rather than mapping236.
     */
    public MappingValue11 getMapping11()
    {
        return mapping11;
    }

    public MappingValue12 getMapping12()
    {
        return mapping12;
    }

    public MappingValue235 getMapping235()
    {
        return mapping235;
    }

    public MappingValue236 getMapping236()
    {
        return mapping236;
    }

    public MappingValue245 getMapping245()
    {
        return mapping245;
    }

    public MappingValue246 getMapping246()
    {
        return mapping246;
    }

    public Object getMapping371011()
    {
        return mapping371011;
    }

    public MappingValue37911 getMapping37911()
    {
        return mapping37911;
    }

    public MappingValue37912 getMapping37912()
    {
        return mapping37912;
    }

    public Object getMapping381011()
    {
        return mapping381011;
    }

    public MappingValue38911 getMapping38911()
    {
        return mapping38911;
    }

    public MappingValue38912 getMapping38912()
    {
        return mapping38912;
    }

    public void setMapping11(MappingValue11 mapping11)
    {
        this.mapping11 = mapping11;
    }

    public void setMapping12(MappingValue12 mapping12)
    {
        this.mapping12 = mapping12;
    }

    public void setMapping235(MappingValue235 mapping235)
    {
        this.mapping235 = mapping235;
    }

    public void setMapping236(MappingValue236 mapping236)
    {
        this.mapping236 = mapping236;
    }

    public void setMapping245(MappingValue245 mapping245)
    {
        this.mapping245 = mapping245;
    }

    public void setMapping246(MappingValue246 mapping246)
    {
        this.mapping246 = mapping246;
    }

    public void setMapping371011(Object mapping371011)
    {
        this.mapping371011 = mapping371011;
    }

    public void setMapping37911(MappingValue37911 mapping37911)
    {
        this.mapping37911 = mapping37911;
    }

    public void setMapping37912(MappingValue37912 mapping37912)
    {
        this.mapping37912 = mapping37912;
    }

    public void setMapping381011(Object mapping381011)
    {
        this.mapping381011 = mapping381011;
    }

    public void setMapping38911(MappingValue38911 mapping38911)
    {
        this.mapping38911 = mapping38911;
    }

    public void setMapping38912(MappingValue38912 mapping38912)
    {
        this.mapping38912 = mapping38912;
    }

    public int describeContents()
    {
        return  0;
    }

    /**
     * This write order is the layout CREATOR depends on; in particular, mapping245 comes before
     * mapping236, matching the declarations. Reordering one side alone would put values into the
     * wrong fields or make the casts in createFromParcel throw ClassCastException.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(mapping11);
        dest.writeValue(mapping12);
        dest.writeValue(mapping235);
        dest.writeValue(mapping245);
        dest.writeValue(mapping236);
        dest.writeValue(mapping246);
        dest.writeValue(mapping37911);
        dest.writeValue(mapping38911);
        dest.writeValue(mapping371011);
        dest.writeValue(mapping381011);
        dest.writeValue(mapping37912);
        dest.writeValue(mapping38912);
    }

}
