/*
 * Holds a product entry decoded by Gson: service and product ids, a name, a price string, a status
 * flag and an optional major product id that falls back to the product id. Two duplication routes
 * exist: clone() copies every field through Object.clone, while copy() builds a new instance and
 * assigns all fields except priceForDeductAmount. writeToParcel and the Parcel constructor move
 * only serviceid, productid, productname, price and status, in that order, so the remaining fields
 * start at their defaults on the reading side.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceProduct  implements Serializable, Cloneable {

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
     * Public, starts false and has no Gson annotations; copy() and clone() carry it over, but it
     * is not written to a Parcel.
     */
    public Boolean isSelected = false;


    public ServiceProduct() {
    }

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

        // Only null triggers the fallback: with majorProductId null and productid "7" this returns
        // "7", while any non-null value, even a blank one, is returned unchanged.
        return majorProductId == null ? productid : majorProductId;
    }

    /**
     * @param majorproductid The majorproductid
     */
    public void setMajorProductId(String majorproductid) {
        this.majorProductId = majorproductid;
    }


    /**
     * priceForDeductAmount is not assigned, so the copy holds null there even when this instance
     * has a value.
     */
    public ServiceProduct copy() {

        ServiceProduct sp = new ServiceProduct();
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

    public static final Parcelable.Creator<ServiceProduct> CREATOR = new Parcelable.Creator<ServiceProduct>() {
        @Override
        public ServiceProduct createFromParcel(Parcel in) {
            return new ServiceProduct(in);
        }

        @Override
        public ServiceProduct[] newArray(int size) {
            return new ServiceProduct[size];
        }
    };

    public ServiceProduct(Parcel in) {
        this.serviceid = (String)in.readValue((Integer.class.getClassLoader()));
        this.productid = (String)in.readValue((Integer.class.getClassLoader()));
        this.productname = (String)in.readValue((String.class.getClassLoader()));
        this.price = (String) in.readValue((Integer.class.getClassLoader()));
        this.status = (Boolean)in.readValue((Boolean.class.getClassLoader()));
    }
}
