/*
 * Holds one product row of a service, filled by Gson from the listed JSON keys and passed between
 * screens by Java serialization, a parcel, copy or clone. The getters for serviceid, productid and
 * price round the stored text to a whole number on every read and write the result back into the
 * field. Because of that write-back, later parcels, copies and getMajorProductId see the rounded
 * form. A parcel carries only six fields, in one order shared by the parcel constructor and
 * writeToParcel.
 */
package employee.app.com.employee.changeEditService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import employee.app.com.employee.utitlity.Log;

import java.io.Serializable;

public class ServiceProductChangeProduct implements Serializable, Cloneable {

  /**
   * UI selection state, starting false rather than null. copy carries it, but a parcel does not.
   */
  public Boolean isSelected = false;
  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("serviceid")
  @Expose
  private String serviceid;
  @SerializedName("majorproductid")
  @Expose
  public String majorProductId;
  @SerializedName("productid")
  @Expose
  private String productid;
  @SerializedName("productname")
  @Expose
  private String productname;
  @SerializedName("price")
  @Expose
  private String price;
  @SerializedName("status")
  @Expose
  private Boolean status;
  @SerializedName("heading")
  @Expose
  private Object heading;
  /**
   * copy leaves this false on the new object, while clone keeps it.
   */
  private boolean expanded;

  public static final Parcelable.Creator<ServiceProductChangeProduct> CREATOR = new Parcelable.Creator<ServiceProductChangeProduct>() {
    @Override
    public ServiceProductChangeProduct createFromParcel(Parcel in) {
      return new ServiceProductChangeProduct(in);
    }

    @Override
    public ServiceProductChangeProduct[] newArray(int size) {
      return new ServiceProductChangeProduct[size];
    }
  };

  /**
   * Reads id, serviceid, productid, productname, price and status in exactly the order
   * writeToParcel writes them. Changing one order without the other shifts values into the wrong
   * fields.
   */
  public ServiceProductChangeProduct(Parcel in) {
    this.id = ((String) in.readValue((Integer.class.getClassLoader())));
    this.serviceid = ((String) in.readValue((Integer.class.getClassLoader())));
    this.productid = ((String) in.readValue((Integer.class.getClassLoader())));
    this.productname = ((String) in.readValue((String.class.getClassLoader())));
    this.price = ((String) in.readValue((Integer.class.getClassLoader())));
    this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
  }

  public ServiceProductChangeProduct() {
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  /**
   * Builds a new object field by field but does not set expanded, so the copy starts collapsed.
   * heading is shared by reference.
   */
  public ServiceProductChangeProduct copy() {
    ServiceProductChangeProduct toReturn = new ServiceProductChangeProduct();
    toReturn.id = this.id;
    toReturn.serviceid = this.serviceid;
    toReturn.productid = this.productid;
    toReturn.productname = this.productname;
    toReturn.price = this.price;
    toReturn.status = this.status;
    toReturn.isSelected = this.isSelected;
    toReturn.majorProductId = this.majorProductId;
    toReturn.heading = this.heading;
    return toReturn;
  }

  public Object getHeading() {
    return heading;
  }

  public void setHeading(Object heading) {
    this.heading = heading;
  }

  public Boolean getSelected() {
    return isSelected;
  }

  public void setSelected(Boolean selected) {
    isSelected = selected;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Falls back to the raw productid field, not the rounding getter. With majorProductId null and
   * productid "7.0", this returns "7.0" until getProductid has run once, and "7" after that.
   */
  public String getMajorProductId() {
    return majorProductId == null ? productid : majorProductId;
  }

  public void setMajorProductId(String majorProductId) {
    this.majorProductId = majorProductId;
  }

  /**
   * Parses the text as a float, rounds it to the nearest int and stores the result, so "12.0"
   * becomes "12" and "12.6" becomes "13". Text that is not a number is logged and returned
   * unchanged. Very large values lose float precision and are clamped to the int range by
   * Math.round.
   */
  public String getServiceid() {
    if (serviceid == null) return null;
    try {
      return serviceid = String.valueOf(Math.round(Float.valueOf(serviceid)));
    } catch (NumberFormatException e) {
      Log.exception(e);
    }
    return serviceid;
  }

  public void setServiceid(String serviceid) {
    this.serviceid = serviceid;
  }

  public String getProductid() {
    if (productid == null) return null;
    try {
      return productid = String.valueOf(Math.round(Float.valueOf(productid)));
    } catch (NumberFormatException e) {
      Log.exception(e);
    }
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

  /**
   * Rounds the same way as getServiceid, so "149.50" is stored and returned as "150". The decimal
   * text is gone after the first read.
   */
  public String getPrice() {
    if (price == null) return null;
    try {
      return price = String.valueOf(Math.round(Float.valueOf(price)));
    } catch (
        NumberFormatException e) {
      Log.exception(e);
    }
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public Boolean getStatus() {
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(serviceid);
    dest.writeValue(productid);
    dest.writeValue(productname);
    dest.writeValue(price);
    dest.writeValue(status);
  }

  /**
   * Object.clone copies every field shallowly, including expanded, which copy() skips.
   */
  @Override
  public ServiceProductChangeProduct clone() throws CloneNotSupportedException {
    return (ServiceProductChangeProduct) super.clone();
  }
}
