/*
 * Mirrors ServiceProductChangeProduct, with the same JSON keys, parcel order and copy and clone
 * behaviour. Its getters for serviceid, productid and price also round the text to a whole number
 * and store it, so a read changes what later parcels, copies and getMajorProductId see.
 */
package employee.app.com.employee.changeEditService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import employee.app.com.employee.utitlity.Log;

import java.io.Serializable;

public class ServiceProductChangeProducyTemp implements Serializable, Cloneable {
  /**
   * Selection state starting false. A parcelled object comes back with the initializer's false,
   * not the sender's value.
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

  public static final Parcelable.Creator<ServiceProductChangeProducyTemp> CREATOR = new Parcelable.Creator<ServiceProductChangeProducyTemp>() {
    @Override
    public ServiceProductChangeProducyTemp createFromParcel(Parcel in) {
      return new ServiceProductChangeProducyTemp(in);
    }

    @Override
    public ServiceProductChangeProducyTemp[] newArray(int size) {
      return new ServiceProductChangeProducyTemp[size];
    }
  };
  /**
   * Display-only flag that is never parcelled and is skipped by copy.
   */
  private boolean expanded;

  /**
   * The read order must match writeToParcel exactly, or values land in the wrong fields.
   */
  public ServiceProductChangeProducyTemp(Parcel in) {
    this.id = ((String) in.readValue((Integer.class.getClassLoader())));
    this.serviceid = ((String) in.readValue((Integer.class.getClassLoader())));
    this.productid = ((String) in.readValue((Integer.class.getClassLoader())));
    this.productname = ((String) in.readValue((String.class.getClassLoader())));
    this.price = ((String) in.readValue((Integer.class.getClassLoader())));
    this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
  }

  public ServiceProductChangeProducyTemp() {
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  /**
   * Copies every field except expanded. heading is shared by reference with the original.
   */
  public ServiceProductChangeProducyTemp copy() {
    ServiceProductChangeProducyTemp toReturn = new ServiceProductChangeProducyTemp();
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


  /**
   * Uses the raw productid field, so an unrounded "7.0" is returned as-is until getProductid has
   * rounded it.
   */
  public String getMajorProductId() {
    return majorProductId == null ? productid : majorProductId;
  }

  public void setMajorProductId(String majorProductId) {
    this.majorProductId = majorProductId;
  }

  /**
   * "3.4" is stored and returned as "3". Text like "abc" is logged and returned unchanged, and
   * null short-circuits before parsing.
   */
  public String getServiceid() {
    if (serviceid == null) {
      return null;
    }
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

  /**
   * Rounds and stores the same way as getServiceid, so later getMajorProductId fallbacks return
   * the rounded id.
   */
  public String getProductid() {
    if (productid == null) {
      return null;
    }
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
   * Math.round rounds halves upward, so "2.5" becomes "3" and "-2.5" becomes "-2".
   */
  public String getPrice() {
    if (price == null) {
      return null;
    }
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

  /**
   * majorProductId, heading, isSelected and expanded are not written, so after a round trip these
   * come back null, false or false.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(serviceid);
    dest.writeValue(productid);
    dest.writeValue(productname);
    dest.writeValue(price);
    dest.writeValue(status);
  }

  /**
   * Shallow field copy, keeping expanded, unlike copy().
   */
  @Override
  public ServiceProductChangeProducyTemp clone() throws CloneNotSupportedException {
    return (ServiceProductChangeProducyTemp) super.clone();
  }
}
