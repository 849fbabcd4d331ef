/*
 * Carries one slot or service-type entry: Gson fills the annotated fields from JSON, and
 * Parcelable lets an instance travel in an Intent or Bundle. writeToParcel writes eleven fields
 * with writeValue, and CREATOR reads them back with readValue in exactly the same order. Adding or
 * reordering a field means changing both places in step. The value flag is not parcelled, so a
 * rebuilt instance always has it false.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Objectslot implements Parcelable
{
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("service_type_id")
    private String serviceTypeId;
    @Expose
    @SerializedName("service_type")
    private String serviceType;
    @Expose
    @SerializedName("shortDesc")
    private String shortDesc;
    @Expose
    @SerializedName("perMinCharge")
    private String perMinCharge;
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("service_type_code")
    private String serviceTypeCode;
    @Expose
    @SerializedName("stars")
    private String stars;
    /**
     * Boxed, so it stays null when the JSON key is missing; writeValue and readValue carry that
     * null through the parcel.
     */
    @Expose
    @SerializedName("is_service")
    private Boolean is_service;
    /**
     * Primitive and without JSON mapping; setItemValue unboxes its Boolean argument, so passing
     * null throws NullPointerException.
     */
    private boolean value;

    /**
     * Builds an empty instance and assigns fields directly. readValue returns Object, so each
     * result is cast to the type written at the same position. If the read order drifts from
     * writeToParcel, values land in the wrong fields or the Boolean cast throws
     * ClassCastException.
     */
    public static final Creator<Objectslot> CREATOR = new Creator<Objectslot>() {
        @Override
        public Objectslot createFromParcel(Parcel in) {
            Objectslot instance = new Objectslot();
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.categoryId = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceTypeId = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceType = ((String) in.readValue((String.class.getClassLoader())));
            instance.shortDesc = ((String) in.readValue((String.class.getClassLoader())));
            instance.perMinCharge = ((String) in.readValue((String.class.getClassLoader())));
            instance.heading = ((String) in.readValue((String.class.getClassLoader())));
            instance.image = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceTypeCode = ((String) in.readValue((String.class.getClassLoader())));
            instance.stars = ((String) in.readValue((String.class.getClassLoader())));
            instance.is_service = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            return instance;
        }

        @Override
        public Objectslot[] newArray(int size) {
            return new Objectslot[size];
        }
    };

    public String getCategoryId() {
        return categoryId;
    }

    public String getHeading() {
        return heading;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Boolean getIsService() {
        return is_service;
    }

    public Boolean getItemValue() {
        return value;
    }

    public String getPerMinCharge() {
        return perMinCharge;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getStars() {
        return stars;
    }

 public void setCategoryId(String categoryId) {
     this.categoryId = categoryId;
 }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsService(Boolean is_service) {
        this.is_service = is_service;
    }

    public void setItemValue(Boolean value) {
        this.value = value;
    }

    public void setPerMinCharge(String perMinCharge) {
        this.perMinCharge = perMinCharge;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    /**
     * writeValue tags each value with its type, which is what lets readValue in CREATOR rebuild
     * it, including nulls; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(categoryId);
        dest.writeValue(serviceTypeId);
        dest.writeValue(serviceType);
        dest.writeValue(shortDesc);
        dest.writeValue(perMinCharge);
        dest.writeValue(heading);
        dest.writeValue(image);
        dest.writeValue(serviceTypeCode);
        dest.writeValue(stars);
        dest.writeValue(is_service);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
