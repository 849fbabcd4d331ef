/*
 * Holds a product entry decoded by Gson with the same shape as ServiceProduct: ids, a name, a
 * price string, a status flag and an optional major product id that falls back to the product id.
 * clone() duplicates every field through Object.clone, whereas copy() assigns each field by hand
 * and leaves priceForDeductAmount out. writeToParcel and the Parcel constructor carry serviceid,
 * productid, productname, price and status in that order, so on the reading side the other fields
 * keep their defaults.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceProductData implements Serializable, Cloneable {

    @SerializedName("serviceid")
    @Expose
    private String serviceid;
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("price")
    @Expose
    private String price;
    private String priceForDeductAmount;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("majorproductid")
    @Expose
    private String majorProductId;

    /**
     * Public and initially false; it has no Gson annotation, is copied by copy() and clone(), and
     * is not part of the Parcel data.
     */
    public Boolean isSelected = false;


    public ServiceProductData() {
    }

    /**
     * Object.clone copies every field, priceForDeductAmount included; the references are shared,
     * which still keeps the two instances independent because String and Boolean values are
     * immutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceForDeductAmount() {
        return priceForDeductAmount;
    }

    public void setPriceForDeductAmount(String priceForDeductAmount) {
        this.priceForDeductAmount = priceForDeductAmount;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * @return The majorproductid, or the productid when none is set
     */
    public String getMajorProductId() {

        // The fallback happens only on null: majorProductId null with productid "7" yields "7",
        // and any non-null value is returned as it is.
        return majorProductId == null ? productid : majorProductId;
    }

    /**
     * @param majorproductid The majorproductid
     */
    public void setMajorProductId(String majorproductid) {
        this.majorProductId = majorproductid;
    }


    /**
     * Unlike clone(), priceForDeductAmount is not copied, so it is null on the new instance.
     */
    public ServiceProductData copy() {

        ServiceProductData sp = new ServiceProductData();
        sp.serviceid = this.serviceid;
        sp.productid = this.productid;
        sp.productname = this.productname;
        sp.price = this.price;
        sp.status = this.status;
        sp.majorProductId = this.majorProductId;
        sp.isSelected = this.isSelected;

        return sp;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceid);
        dest.writeValue(productid);
        dest.writeValue(productname);
        dest.writeValue(price);
        dest.writeValue(status);
    }

    public static final Parcelable.Creator<ServiceProductData> CREATOR = new Parcelable.Creator<ServiceProductData>() {
        @Override
        public ServiceProductData createFromParcel(Parcel in) {
            return new ServiceProductData(in);
        }

        @Override
        public ServiceProductData[] newArray(int size) {
            return new ServiceProductData[size];
        }
    };

    public ServiceProductData(Parcel in) {
        this.serviceid = (String)in.readValue((Integer.class.getClassLoader()));
        this.productid = (String)in.readValue((Integer.class.getClassLoader()));
        this.productname = (String)in.readValue((String.class.getClassLoader()));
        this.price = (String) in.readValue((Integer.class.getClassLoader()));
        this.status = (Boolean)in.readValue((Boolean.class.getClassLoader()));
    }
}
