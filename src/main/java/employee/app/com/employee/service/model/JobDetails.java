/*
 * Holds one job's order record as Gson reads it from JSON, with each @SerializedName key mapped to
 * a field, and lets it pass between Android components as a Parcelable. Most values, including
 * amounts, dates and ids, are kept as the raw strings from the payload. A few flags are Boolean
 * wrappers, and bookingConfirmed is a primitive. writeToParcel and CREATOR.createFromParcel share
 * one fixed field order that differs from the declaration order, so a new field must go at the
 * same position in both. Nested data travels as OrderService and AddOnService lists, a ViewOrder
 * and a Serializable GeoJsonBean.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters and setters do no checking or conversion, so a setter accepts null and a getter returns
 * whatever was last parsed, set or unparcelled.
 */
public class JobDetails implements Parcelable {

    /**
     * Gson's String adapter also accepts a JSON number or boolean for a String field and stores
     * its text, so an id sent as 1042 is held as "1042".
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("invoice")
    @Expose
    private String invoice;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("remark")
    @Expose
    private String remark;
    private String remarkForBeautician;
    @SerializedName("order_status_code")
    @Expose
    private String orderStatusCode;

    /**
     * The booking time and bookingDate are separate strings, and no format is checked anywhere in
     * this class.
     */
    @SerializedName("booking_time")
    @Expose
    private String bookingTime;
    @SerializedName("perMinCharge")
    @Expose
    private String perMinCharge;
    @SerializedName("transport_charges")
    @Expose
    private String transportCharges;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("product_used")
    @Expose
    private String productUsed;

    /**
     * The total, like the other charge and discount fields, is a string. Arithmetic must parse it
     * first, and an absent key leaves null rather than zero.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("order_from")
    @Expose
    private String orderFrom;

    /**
     * Gson parses the nested object into ViewOrder. In the parcel it comes right after the
     * orderServices list, and readValue rebuilds it using ViewOrder's class loader.
     */
    @SerializedName("viewOrder")
    @Expose
    private ViewOrder viewOrder;

    @SerializedName("service_type_id")
    @Expose
    private String serviceTypeId;

    /**
     * This is null when the JSON lacks the key, but never null after unparcelling, because
     * createFromParcel always starts from a new list. A null test can therefore give a different
     * answer before and after a parcel trip.
     */
    @SerializedName("orderServices")
    @Expose
    private List<OrderService> orderServices = null;

    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("coupon_added")
    @Expose
    private String couponAdded;
    @SerializedName("coupon_discount")
    @Expose
    private String couponDiscount;

    @SerializedName("freemin_added")
    @Expose
    private String freeminAdded;
    /**
     * The underscore appears only in the field name; the accessors are getUserAddressId and
     * setUserAddressId.
     */
    @SerializedName("user_address_id")
    @Expose
    private String userAddress_id;

    /**
     * This field has no Gson annotations. GeoJsonBean is Serializable, so writeValue stores it
     * with Java serialization rather than as a Parcelable.
     */
    private GeoJsonBean geoJson;

    /**
     * As a Boolean wrapper it stays null when the key is absent, so unboxing it directly in a
     * condition throws NullPointerException. Callers must check for null first.
     */
    @SerializedName("is_prime_time")
    @Expose
    private Boolean isPrimeTime;

    /**
     * The key is s_p_assign_by_user, and the accessors are getSPAssignByUser and
     * setSPAssignByUser.
     */
    @SerializedName("s_p_assign_by_user")
    @Expose
    private String sPAssignByUser;

    /**
     * The redeem flag and walletRedeemAmount arrive as separate keys. The amount can be set while
     * this flag is null or false.
     */
    @SerializedName("isWalletRedeem")
    @Expose
    private Boolean isWalletRedeem;

    @SerializedName("walletRedeemAmount")
    @Expose
    private String walletRedeemAmount;

    @SerializedName("serviceProviderRating")
    @Expose
    private String serviceProviderRating;

    @SerializedName("payment_source")
    @Expose
    private String paymentSource;

    /**
     * createdAt and updatedAt are raw strings, and Gson does no date parsing for String fields.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * This is a primitive, so a missing key reads as false rather than null. It is parcelled with
     * the other fields.
     */
    @SerializedName("bookingConfirmed")
    @Expose
    private boolean bookingConfirmed;

    /**
     * Stays null when the key is absent. After a round trip through a parcel a null list comes
     * back as an empty list.
     */
    @SerializedName("addOnService")
    @Expose
    private List<AddOnService> addOnService = null;

    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    @SerializedName("disposable")
    @Expose
    private String disposable;

    @SerializedName("package_discount")
    @Expose
    private String packageDiscount;

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getSPAssignByUser() {
        return sPAssignByUser;
    }

    public void setSPAssignByUser(String sPAssignByUser) {
        this.sPAssignByUser = sPAssignByUser;
    }

    /**
     * The tip field is declared below its accessors. Source order does not affect Gson or the
     * parcel layout, which only writeToParcel and createFromParcel define.
     */
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @SerializedName("tip")
    @Expose
    private String tip;

    @SerializedName("primetimecharge")
    @Expose
    private String primetimecharge;

    @SerializedName("covidSelfTestAmount")
    @Expose
    private String covidSelfTestAmount;

    @SerializedName("convenience_fee")
    @Expose
    private String convenienceFee;

    @SerializedName("subscriptionAmount")
    @Expose
    private String subscriptionAmount;

    @SerializedName("directCallToSupport")
    @Expose
    private String directCallToSupport;

    /**
     * existAsPseudo and the flags below are Boolean wrappers and carry the same null rule as
     * isPrimeTime. They are among the last values in the parcel.
     */
    @SerializedName("existAsPseudo")
    @Expose
    private Boolean existAsPseudo;

    @SerializedName("additional_comment")
    @Expose
    private String additionalComment;

    @SerializedName("arrivedCustomerLocation")
    @Expose
    private Boolean arrivedCustomerLocation;

    @SerializedName("specialNotes")
    @Expose
    private String specialNotes;

    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("updated_by")
    @Expose
    private String updatedBy;

    /**
     * createFromParcel needs this constructor because it builds an empty instance and then assigns
     * the fields directly. Gson can also use it, which leaves the null list initialisers in
     * effect.
     */
    public JobDetails(){

    }


    public GeoJsonBean getGeoJson() {
        return geoJson;
    }

    /**
     * setGeoJson and the parcel are the ways this class fills geoJson, since the field has no JSON
     * annotations.
     */
    public void setGeoJson(GeoJsonBean geoJson) {
        this.geoJson = geoJson;
    }

    public String getPerMinCharge() {
        return perMinCharge;
    }

    public void setPerMinCharge(String perMinCharge) {
        this.perMinCharge = perMinCharge;
    }

    public String getTransportCharges() {
        return transportCharges;
    }

    public void setTransportCharges(String transportCharges) {
        this.transportCharges = transportCharges;
    }

    public String getProductUsed() {
        return productUsed;
    }

    public void setProductUsed(String productUsed) {
        this.productUsed = productUsed;
    }

    /**
     * serviceType (key serviceType) is a separate value from serviceTypeId, and the two sit at
     * different positions in the parcel.
     */
    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

   public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * This returns the wrapper, which is null when is_prime_time was absent.
     */
    public Boolean getIsPrimeTime() {
        return isPrimeTime;
    }

    public void setIsPrimeTime(Boolean isPrimeTime) {
        this.isPrimeTime = isPrimeTime;
    }

    public Boolean getIsWalletRedeem() {
        return isWalletRedeem;
    }

    public void setIsWalletRedeem(Boolean isWalletRedeem) {
        this.isWalletRedeem = isWalletRedeem;
    }

    public String getWalletRedeemAmount() {
        return walletRedeemAmount;
    }

    public void setWalletRedeemAmount(String walletRedeemAmount) {
        this.walletRedeemAmount = walletRedeemAmount;
    }

    public String getServiceProviderRating() {
        return serviceProviderRating;
    }

    public void setServiceProviderRating(String serviceProviderRating) {
        this.serviceProviderRating = serviceProviderRating;
    }

    public String getCouponAdded() {
        return couponAdded;
    }

    public void setCouponAdded(String couponAdded) {
        this.couponAdded = couponAdded;
    }

    public String getFreeminAdded() {
        return freeminAdded;
    }

    public void setFreeminAdded(String freeminAdded) {
        this.freeminAdded = freeminAdded;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * This returns the value read from the user_address_id key.
     */
    public String getUserAddressId() {
        return userAddress_id;
    }

    public void setUserAddressId(String userAddress_id) {
        this.userAddress_id = userAddress_id;
    }


    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public ViewOrder getViewOrder() {
        return viewOrder;
    }

    public void setViewOrder(ViewOrder viewOrder) {
        this.viewOrder = viewOrder;
    }


    /**
     * This returns the stored list itself, not a copy, so a caller's changes to the list change
     * this object. It is null if the key was absent and no parcel trip has happened.
     */
    public List<OrderService> getOrderServices() {
        return orderServices;
    }

    public void setOrderServices(List<OrderService> orderServices) {
        this.orderServices = orderServices;
    }


    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * This returns the primitive, which is false when bookingConfirmed was missing from the JSON.
     */
    public boolean getBookingConfirmed() {
        return bookingConfirmed;
    }

    /**
     * The parameter is a Boolean but is stored in a primitive, so passing null throws
     * NullPointerException during auto-unboxing.
     */
    public void setBookingConfirmed(Boolean bookingConfirmed) {
        this.bookingConfirmed = bookingConfirmed;
    }

    /**
     * Like getOrderServices, this hands out the live list reference, which is null until set or
     * parsed.
     */
    public List<AddOnService> getAddOnService() {
        return addOnService;
    }

    public void setAddOnService(List<AddOnService> addOnService) {
        this.addOnService = addOnService;
    }


    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }


    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Boolean getArrivedCustomerLocation() {
        return arrivedCustomerLocation;
    }

    public void setArrivedCustomerLocation(Boolean arrivedCustomerLocation) {
        this.arrivedCustomerLocation = arrivedCustomerLocation;
    }


    public String getDisposable() {
        return disposable;
    }

    public void setDisposable(String disposable) {
        this.disposable = disposable;
    }

    public String getPackageDiscount() {
        return packageDiscount;
    }

    public void setPackageDiscount(String packageDiscount) {
        this.packageDiscount = packageDiscount;
    }

    public String getAdditionalComment() {
        return additionalComment;
    }

    public void setAdditionalComment(String additionalComment) {
        this.additionalComment = additionalComment;
    }

    public String getConvenienceFee() {
        return convenienceFee;
    }

    public void setConvenienceFee(String convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public String getCovidSelfTestAmount() {
        return covidSelfTestAmount;
    }

    public void setCovidSelfTestAmount(String covidSelfTestAmount) {
        this.covidSelfTestAmount = covidSelfTestAmount;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDirectCallToSupport() {
        return directCallToSupport;
    }

    public void setDirectCallToSupport(String directCallToSupport) {
        this.directCallToSupport = directCallToSupport;
    }

    public Boolean getExistAsPseudo() {
        return existAsPseudo;
    }

    public void setExistAsPseudo(Boolean existAsPseudo) {
        this.existAsPseudo = existAsPseudo;
    }

    public String getPrimetimecharge() {
        return primetimecharge;
    }

    public void setPrimetimecharge(String primetimecharge) {
        this.primetimecharge = primetimecharge;
    }

    public String getSpecialNotes() {
        return specialNotes;
    }

    public void setSpecialNotes(String specialNotes) {
        this.specialNotes = specialNotes;
    }

    public String getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public void setSubscriptionAmount(String subscriptionAmount) {
        this.subscriptionAmount = subscriptionAmount;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

/**
 * Android finds this public static field by name to rebuild JobDetails from a Parcel.
 * JobDetailsApiModel reaches it when its readValue meets a nested JobDetails.
 */
public static final Parcelable.Creator<JobDetails> CREATOR = new Parcelable.Creator<JobDetails>() {
        @Override
        public JobDetails createFromParcel(Parcel in) {
            // Fields are assigned directly, not through setters, in exactly the order
            // writeToParcel writes them. Reading one value out of place shifts every later read
            // and can end in a ClassCastException.
            JobDetails instance = new JobDetails();
            // The class loader only matters for custom Parcelable or Serializable values. Strings
            // are decoded from the type tag that writeValue stored, so the Integer, String or
            // Object loaders given for String fields have no effect.
            instance.orderId = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.invoice = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.userId = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.orderDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.paymentMode = ((String) in.readValue((String.class.getClassLoader())));
            instance.orderStatus = ((String) in.readValue((String.class.getClassLoader())));
            instance.remark = ((String) in.readValue((Object.class.getClassLoader())));
            instance.bookingDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.bookingTime = ((String) in.readValue((String.class.getClassLoader())));

            instance.couponAdded = ((String) in.readValue((String.class.getClassLoader())));
            instance.freeminAdded= ((String) in.readValue((String.class.getClassLoader())));
            instance.productUsed = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.createdAt = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.updatedAt = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.perMinCharge = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.serviceProviderRating = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.serviceType = ((String) in.readValue((String.class.getClassLoader())));
            instance.total = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.orderStatusCode = ((String) in.readValue((Integer.class.getClassLoader())));

            instance.transportCharges = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.couponDiscount = ((String) in.readValue((Integer.class.getClassLoader())));

            instance.sPAssignByUser = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.categoryId = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.paymentStatus = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.paymentSource= ((String) in.readValue((String.class.getClassLoader())));
            instance.orderFrom = ((String) in.readValue((String.class.getClassLoader())));
            // A null Boolean written by writeValue reads back as null, so the wrapper flags keep
            // all three states (true, false, null) across the parcel.
            instance.isWalletRedeem = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.walletRedeemAmount = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.additionalComment = ((String) in.readValue((String.class.getClassLoader())));
            instance.userAddress_id = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.isPrimeTime = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.createdBy = ((String) in.readValue((Object.class.getClassLoader())));
            instance.updatedBy = ((String) in.readValue((Object.class.getClassLoader())));
            instance.serviceTypeId = ((String) in.readValue((Object.class.getClassLoader())));
            // readList fills the given list, so it must exist first
            instance.orderServices = new ArrayList<>();
            // The OrderService loader lets readList rebuild each element of the list.
            in.readList(instance.orderServices, (OrderService.class.getClassLoader()));
            instance.viewOrder= ((ViewOrder) in.readValue((ViewOrder.class.getClassLoader())));
            instance.disposable = ((String) in.readValue((String.class.getClassLoader())));
            // readValue needs GeoJsonBean's loader to resolve the class during Java
            // deserialization. A null geoJson comes back as null.
            instance.geoJson= ((GeoJsonBean) in.readValue((GeoJsonBean.class.getClassLoader())));
            instance.convenienceFee = ((String) in.readValue((String.class.getClassLoader())));
            instance.packageDiscount = ((String) in.readValue((String.class.getClassLoader())));
            instance.tip = ((String) in.readValue((String.class.getClassLoader())));
            instance.primetimecharge = ((String) in.readValue((String.class.getClassLoader())));
            instance.subscriptionAmount = ((String) in.readValue((String.class.getClassLoader())));
            instance.remarkForBeautician = ((String) in.readValue((String.class.getClassLoader())));
            // bookingConfirmed was written from a primitive, so readValue returns a non-null
            // Boolean here, which then unboxes into the field.
            instance.bookingConfirmed = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            // addOnService is rebuilt the same way as orderServices: a fresh list that readList
            // fills with AddOnService elements.
            instance.addOnService = new ArrayList<>();
            in.readList(instance.addOnService, (AddOnService.class.getClassLoader()));
            instance.covidSelfTestAmount = ((String) in.readValue((String.class.getClassLoader())));
            instance.directCallToSupport = ((String) in.readValue((String.class.getClassLoader())));
            instance.existAsPseudo = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.arrivedCustomerLocation = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            // specialNotes is the last value in the layout. A field read after it must also be
            // written after specialNotes in writeToParcel.
            instance.specialNotes = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public JobDetails[] newArray(int size) {
            // The platform calls newArray when unparcelling a JobDetails[]; the array's elements
            // start as null.
            return (new JobDetails[size]);
        }

    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    /**
     * The write order here defines the parcel layout that createFromParcel reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, which is how null fields survive the
        // trip as null.
        dest.writeValue(orderId);
        dest.writeValue(invoice);
        dest.writeValue(userId);
        dest.writeValue(orderDate);
        dest.writeValue(paymentMode);
        dest.writeValue(orderStatus);
        dest.writeValue(remark);
        dest.writeValue(bookingDate);
        dest.writeValue(bookingTime);
        dest.writeValue(couponAdded);
        dest.writeValue(freeminAdded);
        dest.writeValue(productUsed);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(perMinCharge);
        dest.writeValue(serviceProviderRating);
        dest.writeValue(serviceType);
        dest.writeValue(total);
        dest.writeValue(orderStatusCode);
        dest.writeValue(transportCharges);
        dest.writeValue(couponDiscount);
        dest.writeValue(sPAssignByUser);
        dest.writeValue(categoryId);
        dest.writeValue(paymentStatus);
        dest.writeValue(paymentSource);
        dest.writeValue(orderFrom);
        dest.writeValue(isWalletRedeem);
        dest.writeValue(walletRedeemAmount);
        dest.writeValue(additionalComment);
        dest.writeValue(userAddress_id);
        dest.writeValue(isPrimeTime);
        dest.writeValue(createdBy);
        dest.writeValue(updatedBy);
        dest.writeValue(serviceTypeId);
        // For a null list, writeList writes a length of -1, and readList then leaves the new
        // ArrayList in createFromParcel empty.
        dest.writeList(orderServices);
        dest.writeValue(viewOrder);
        dest.writeValue(disposable);
        dest.writeValue(geoJson);
        dest.writeValue(convenienceFee);
        dest.writeValue(packageDiscount);
        dest.writeValue(tip);
        dest.writeValue(primetimecharge);
        dest.writeValue(subscriptionAmount);
        dest.writeValue(remarkForBeautician);
        // The primitive is autoboxed to a Boolean for writeValue.
        dest.writeValue(bookingConfirmed);
        dest.writeList(addOnService);
        dest.writeValue(covidSelfTestAmount);
        dest.writeValue(directCallToSupport);
        dest.writeValue(existAsPseudo);
        dest.writeValue(arrivedCustomerLocation);
        dest.writeValue(specialNotes);
    }
    /**
     * A Serializable holder for a free-text address and its coordinates, all kept as strings.
     * Being Serializable is what lets JobDetails parcel it with writeValue. Its fields have no
     * Gson annotations.
     */
    public static class GeoJsonBean implements java.io.Serializable {
        private String address;

        private String lat;

        private String lng;

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
