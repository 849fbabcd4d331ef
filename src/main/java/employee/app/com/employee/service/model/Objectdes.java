/*
 * Holds one description record, mapped by Gson from keys such as service_id and banner_url, with a
 * list of BulletPoint items, and is Parcelable so it can be passed between Android components.
 * writeToParcel writes six values with writeValue and then the list with writeList, and the Parcel
 * constructor reads them back in that same order for CREATOR.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Objectdes implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("banner_url")
    @Expose
    private String bannerUrl;
    /**
     * Boolean wrappers, so a missing is_banner or is_product stays null; a caller that unboxes
     * getIsBanner() or getIsProduct() into boolean gets a NullPointerException when the value is
     * null.
     */
    @SerializedName("is_banner")
    @Expose
    private Boolean isBanner;
    @SerializedName("is_product")
    @Expose
    private Boolean isProduct;
    @SerializedName("product_url")
    @Expose
    private String productUrl;
    /**
     * Starts null, not empty, until Gson or the setter fills it.
     */
    @SerializedName("bulletPoints")
    @Expose
    private List<BulletPoint> bulletPoints = null;
    public final static Creator<Objectdes> CREATOR = new Creator<Objectdes>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Objectdes createFromParcel(Parcel in) {
            return new Objectdes(in);
        }

        public Objectdes[] newArray(int size) {
            return (new Objectdes[size]);
        }

    }
            ;

    @SuppressWarnings("unchecked")
    public Objectdes(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceId = ((String) in.readValue((String.class.getClassLoader())));
        this.bannerUrl = ((String) in.readValue((String.class.getClassLoader())));
        // readValue keeps the null, true or false that writeValue wrote, so all three states of
        // these Boolean fields survive the trip.
        this.isBanner = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isProduct = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.productUrl = ((String) in.readValue((String.class.getClassLoader())));
        // Read last because writeToParcel writes the list last; a list written as null comes back
        // as null.
        this.bulletPoints = in.readArrayList(BulletPoint.class.getClassLoader());
    }

    /**
     * No-argument constructor, leaving every field null, used when the object is built field by
     * field.
     */
    public Objectdes() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public Boolean getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(Boolean isBanner) {
        this.isBanner = isBanner;
    }

    public Boolean getIsProduct() {
        return isProduct;
    }

    public void setIsProduct(Boolean isProduct) {
        this.isProduct = isProduct;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public List<BulletPoint> getBulletPoints() {
        return bulletPoints;
    }

    public void setBulletPoints(List<BulletPoint> bulletPoints) {
        this.bulletPoints = bulletPoints;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(serviceId);
        dest.writeValue(bannerUrl);
        dest.writeValue(isBanner);
        dest.writeValue(isProduct);
        dest.writeValue(productUrl);
        dest.writeList(bulletPoints);
    }

    public int describeContents() {
        return 0;
    }

}
