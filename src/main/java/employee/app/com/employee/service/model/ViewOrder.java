/*
 * Holds one order record as decoded from JSON by Gson and lets it travel between Android
 * components as a Parcel. Each field takes its value from the JSON key in its @SerializedName,
 * which sometimes differs from the Java name. writeToParcel streams every field in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order into a fresh instance. The
 * nested CouponCodeInfo follows the same pattern on its own and is written and read as one value
 * inside the outer stream. Apart from the parcel code, the class is plain getters and setters with
 * no checks or conversions.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances are filled either by Gson from a response body or by CREATOR from a Parcel. No
 * constructor is declared, so Java supplies the no-argument one that createFromParcel calls. Most
 * values, including amounts, dates and ids, are kept as received Strings, so any parsing or
 * arithmetic happens in the calling code.
 */
public class ViewOrder implements Parcelable {

    /**
     * Primitive booleans fall back to false when Gson finds no such key, so "missing" and "false"
     * look the same here. The Boolean wrapper fields further down stay null instead.
     */
    @SerializedName("rescheduleExpired")
    @Expose
    private boolean rescheduleExpired;
    @SerializedName("smsRequested")
    @Expose
    private boolean smsRequested;
    /**
     * Ids are kept as Strings, so a JSON number such as 1024 arrives as "1024" and is only
     * compared as text by code that uses it.
     */
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("serviceCount")
    @Expose
    private String serviceCount;
    @SerializedName("oldOrderId")
    @Expose
    private String oldOrderId;
    @SerializedName("serviceProviderName")
    @Expose
    private String serviceProviderName;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Reschedule time and status are stored as text; this class does not check that they match
     * rescheduleExpired.
     */
    @SerializedName("rescheduleTime")
    @Expose
    private String rescheduleTime;
    @SerializedName("rescheduleStatus")
    @Expose
    private String rescheduleStatus;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * The status code and its label come from separate JSON keys, and nothing here keeps them
     * consistent.
     */
    @SerializedName("orderStatusCode")
    @Expose
    private String orderStatusCode;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("bookingDate")
    @Expose
    private String bookingDate;
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * Each money field below is an independent String from the JSON. The class never adds them up
     * or checks them against total or serviceTotalAmount, so callers must parse each one and
     * handle null or non-numeric text themselves.
     */
    @SerializedName("walletRedeemAmount")
    @Expose
    private String walletRedeemAmount;
    @SerializedName("couponDiscount")
    @Expose
    private String couponDiscount;
    @SerializedName("transportCharges")
    @Expose
    private String transportCharges;
    @SerializedName("serviceCharge")
    @Expose
    private String serviceCharge;
    @SerializedName("productCost")
    @Expose
    private String productCost;
    @SerializedName("is_prime_time")
    @Expose
    private Boolean isPrimeTime;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("totalMinutes")
    @Expose
    private String totalMinutes;
    @SerializedName("serviceTotalAmount")
    @Expose
    private String serviceTotalAmount;
    /**
     * Comes last in the parcel stream even though it is declared here. Any field added later must
     * be placed in the same position in both writeToParcel and createFromParcel.
     */
    @SerializedName("covidSelfTestAmount")
    @Expose
    private String covidSelfTestAmount;
    @SerializedName("directCallToSupport")
    @Expose
    private String directCallToSupport;
    /**
     * Parcelled directly after landmark rather than in declaration order. Its getter and setter
     * use the isX/setX naming without the "is" prefix.
     */
    @SerializedName("isCustomerSignDone")
    @Expose
    private boolean isCustomerSignDone;
    @SerializedName("services")
    @Expose
    private String services;
    @SerializedName("additionalComment")
    @Expose
    private String additionalComment;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("categoryid")
    @Expose
    private String categoryid;
    /**
     * Journey and job start and stop values are plain Strings. The reader passes Object's class
     * loader for them, which has no effect on how a String is decoded.
     */
    @SerializedName("startJourney")
    @Expose
    private String startJourney;
    @SerializedName("stopJourney")
    @Expose
    private String stopJourney;
    @SerializedName("startJob")
    @Expose
    private String startJob;
    @SerializedName("stopJob")
    @Expose
    private String stopJob;
    @SerializedName("currentAssignSp")
    @Expose
    private String currentAssignSp;
    @SerializedName("hubId")
    @Expose
    private String hubId;
    @SerializedName("assignSPId")
    @Expose
    private String assignSPId;
    /**
     * Nullable Boolean, so callers must check for null before unboxing.
     */
    @SerializedName("isCommissionDone")
    @Expose
    private Boolean isCommissionDone;
    @SerializedName("remarkForBeautician")
    @Expose
    private String remarkForBeautician;
    /**
     * These four snake_case keys map to camelCase fields. In the parcel they are written with
     * writeString and read with readString, unlike the fields around them.
     */
    @SerializedName("package_discount")
    @Expose
    private String packageDiscount;
    @SerializedName("do_id")
    @Expose
    private String doId;
    @SerializedName("total_product_cost")
    @Expose
    private String  totalProductCost;

    /**
     * feedback and rating are typed Object, so Gson fills them with whatever the JSON holds:
     * String, Boolean, a Double for any number (a rating of 4 becomes 4.0), a List, a Map, or
     * null. Parcel.writeValue accepts all of these, but a JSON object decoded as Gson's map type
     * comes back from readValue as a HashMap.
     */
    @SerializedName("feedback")
    @Expose
    private Object feedback;
    @SerializedName("rating")
    @Expose
    private Object rating;
    /**
     * Nullable flag read from the is_feedback key. Its accessors keep the underscore name as it
     * is.
     */
    @SerializedName("is_feedback")
    @Expose
    private Boolean is_feedback;
    /**
     * Null when the key is absent. writeValue and readValue carry the null through the parcel
     * without invoking CouponCodeInfo's creator.
     */
    @SerializedName("couponCodeInfo")
    @Expose
    private CouponCodeInfo couponCodeInfo;

    public boolean isRescheduleExpired() {
        return rescheduleExpired;
    }

    public void setRescheduleExpired(boolean rescheduleExpired) {
        this.rescheduleExpired = rescheduleExpired;
    }

    public boolean isSmsRequested() {
        return smsRequested;
    }

    public void setSmsRequested(boolean smsRequested) {
        this.smsRequested = smsRequested;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRescheduleTime() {
        return rescheduleTime;
    }

    public void setRescheduleTime(String rescheduleTime) {
        this.rescheduleTime = rescheduleTime;
    }

    public String getRescheduleStatus() {
        return rescheduleStatus;
    }

    public void setRescheduleStatus(String rescheduleStatus) {
        this.rescheduleStatus = rescheduleStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getWalletRedeemAmount() {
        return walletRedeemAmount;
    }

    public void setWalletRedeemAmount(String walletRedeemAmount) {
        this.walletRedeemAmount = walletRedeemAmount;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getTransportCharges() {
        return transportCharges;
    }

    public void setTransportCharges(String transportCharges) {
        this.transportCharges = transportCharges;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getProductCost() {
        return productCost;
    }

    public void setProductCost(String productCost) {
        this.productCost = productCost;
    }

    /**
     * Returns the wrapper, so unboxing straight into a boolean throws a NullPointerException when
     * the JSON lacked is_prime_time.
     */
    public Boolean getIsPrimeTime() {
        return isPrimeTime;
    }

    public void setIsPrimeTime(Boolean isPrimeTime) {
        this.isPrimeTime = isPrimeTime;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public void setTotalMinutes(String totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public String getServiceTotalAmount() {
        return serviceTotalAmount;
    }

    public void setServiceTotalAmount(String serviceTotalAmount) {
        this.serviceTotalAmount = serviceTotalAmount;
    }

    public String getCovidSelfTestAmount() {
        return covidSelfTestAmount;
    }

    public void setCovidSelfTestAmount(String covidSelfTestAmount) {
        this.covidSelfTestAmount = covidSelfTestAmount;
    }

    public String getDirectCallToSupport() {
        return directCallToSupport;
    }

    public void setDirectCallToSupport(String directCallToSupport) {
        this.directCallToSupport = directCallToSupport;
    }

    public boolean isCustomerSignDone() {
        return isCustomerSignDone;
    }

    /**
     * Assigns the field without "this." because the parameter name differs from the field name.
     */
    public void setCustomerSignDone(boolean customerSignDone) {
        isCustomerSignDone = customerSignDone;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getAdditionalComment() {
        return additionalComment;
    }

    public void setAdditionalComment(String additionalComment) {
        this.additionalComment = additionalComment;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getStartJourney() {
        return startJourney;
    }

    public void setStartJourney(String startJourney) {
        this.startJourney = startJourney;
    }

    public String getStopJourney() {
        return stopJourney;
    }

    public void setStopJourney(String stopJourney) {
        this.stopJourney = stopJourney;
    }

    public String getStartJob() {
        return startJob;
    }

    public void setStartJob(String startJob) {
        this.startJob = startJob;
    }

    public String getStopJob() {
        return stopJob;
    }

    public void setStopJob(String stopJob) {
        this.stopJob = stopJob;
    }

    public String getCurrentAssignSp() {
        return currentAssignSp;
    }

    public void setCurrentAssignSp(String currentAssignSp) {
        this.currentAssignSp = currentAssignSp;
    }

    public String getHubId() {
        return hubId;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    public String getAssignSPId() {
        return assignSPId;
    }

    public void setAssignSPId(String assignSPId) {
        this.assignSPId = assignSPId;
    }

    /**
     * May return null, following the same rule as getIsPrimeTime.
     */
    public Boolean getIsCommissionDone() {
        return isCommissionDone;
    }

    public void setIsCommissionDone(Boolean isCommissionDone) {
        this.isCommissionDone = isCommissionDone;
    }

    public String getRemarkForBeautician() {
        return remarkForBeautician;
    }

    public void setRemarkForBeautician(String remarkForBeautician) {
        this.remarkForBeautician = remarkForBeautician;
    }

    public String getPackageDiscount() {
        return packageDiscount;
    }

    public void setPackageDiscount(String packageDiscount) {
        this.packageDiscount = packageDiscount;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is a strict contract with createFromParcel, which reads
     * positionally and has no field names to match on. Swapping two lines in only one method
     * shifts every later value, so a reader cast to String may then receive a Boolean and throw
     * ClassCastException. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue autoboxes these primitives and writes a type tag before each value, which is
        // how readValue knows to return a Boolean and how a null String survives the trip.
        dest.writeValue(rescheduleExpired);
        dest.writeValue(smsRequested);
        dest.writeValue(orderId);
        dest.writeValue(serviceCount);
        dest.writeValue(oldOrderId);
        dest.writeValue(serviceProviderName);
        dest.writeValue(userId);
        dest.writeValue(name);
        dest.writeValue(rescheduleTime);
        dest.writeValue(rescheduleStatus);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(address);
        dest.writeValue(landmark);
        // These two fields are written out of declaration order, between landmark and city, and
        // createFromParcel reads them at the same position.
        dest.writeValue(directCallToSupport);
        dest.writeValue(isCustomerSignDone);
        dest.writeValue(city);
        dest.writeValue(state);
        dest.writeValue(country);
        dest.writeValue(orderStatusCode);
        dest.writeValue(orderStatus);
        dest.writeValue(orderDate);
        dest.writeValue(paymentMode);
        dest.writeValue(bookingDate);
        dest.writeValue(bookingTime);
        dest.writeValue(serviceType);
        dest.writeValue(walletRedeemAmount);
        dest.writeValue(couponDiscount);
        dest.writeValue(transportCharges);
        dest.writeValue(serviceCharge);
        dest.writeValue(productCost);
        dest.writeValue(isPrimeTime);
        dest.writeValue(total);
        dest.writeValue(totalMinutes);
        dest.writeValue(serviceTotalAmount);
        dest.writeValue(services);
        dest.writeValue(additionalComment);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(category);
        dest.writeValue(categoryid);
        dest.writeValue(startJourney);
        dest.writeValue(stopJourney);
        dest.writeValue(startJob);
        dest.writeValue(stopJob);
        dest.writeValue(currentAssignSp);
        dest.writeValue(hubId);
        dest.writeValue(assignSPId);
        dest.writeValue(isCommissionDone);
        // Mixed-type values go through writeValue's type dispatch. Whatever Gson stored here
        // therefore has to be a type Parcel knows, or writeValue throws at run time.
        dest.writeValue(feedback);
        dest.writeValue(rating);
        dest.writeValue(is_feedback);
        // writeString writes no type tag, so these four must be read back with readString. Reading
        // one of them with readValue would take the string's length as a type tag.
        dest.writeString(remarkForBeautician);
        dest.writeString(packageDiscount);
        dest.writeString(doId);
        dest.writeString(totalProductCost);
        // Because the nested object is Parcelable, writeValue records its class name and then
        // calls CouponCodeInfo.writeToParcel, which writes message and then productname.
        dest.writeValue(couponCodeInfo);
        // Written last, after the coupon; the reader takes it last as well.
        dest.writeValue(covidSelfTestAmount);

    }

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    /**
     * Android looks up this static CREATOR field by name when a ViewOrder is unparcelled, so both
     * its name and its public static final modifiers are required.
     */
    public static final Creator<ViewOrder> CREATOR = new Creator<ViewOrder>() {

        // Builds an instance with the no-arg constructor, then fills fields straight from the
        // stream, every field in writeToParcel's order.
        @SuppressWarnings({
                "unchecked"
        })
        public ViewOrder createFromParcel(Parcel in) {
            ViewOrder instance = new ViewOrder();
            // readValue returns an Object holding a Boolean, and the cast to boolean unboxes it.
            // The value can't be null here because the writer only ever boxes a primitive.
            instance.rescheduleExpired = ((boolean) in.readValue((boolean.class.getClassLoader())));
            instance.smsRequested = ((boolean) in.readValue((boolean.class.getClassLoader())));
            // int.class.getClassLoader() returns null, since primitive classes have no loader. For
            // String, Boolean and collection values, readValue reads them the same way whichever
            // loader is passed.
            instance.orderId = ((String) in.readValue((int.class.getClassLoader())));
            instance.serviceCount = ((String) in.readValue((int.class.getClassLoader())));
            instance.oldOrderId = ((String) in.readValue((Object.class.getClassLoader())));
            instance.serviceProviderName = ((String) in.readValue((Object.class.getClassLoader())));
            instance.userId = ((String) in.readValue((int.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.rescheduleTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.rescheduleStatus = ((String) in.readValue((String.class.getClassLoader())));
            instance.mobile = ((String) in.readValue((int.class.getClassLoader())));
            instance.email = ((String) in.readValue((String.class.getClassLoader())));
            instance.address = ((String) in.readValue((String.class.getClassLoader())));
            instance.landmark = ((String) in.readValue((String.class.getClassLoader())));
            instance.directCallToSupport = ((String) in.readValue((int.class.getClassLoader())));
            // Casts to Boolean and then auto-unboxes into the primitive field, which matches the
            // boxed primitive written at the same position.
            instance.isCustomerSignDone = ((Boolean) in.readValue((int.class.getClassLoader())));
            instance.city = ((String) in.readValue((String.class.getClassLoader())));
            instance.state = ((String) in.readValue((String.class.getClassLoader())));
            instance.country = ((String) in.readValue((String.class.getClassLoader())));
            instance.orderStatusCode = ((String) in.readValue((int.class.getClassLoader())));
            instance.orderStatus = ((String) in.readValue((String.class.getClassLoader())));
            instance.orderDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.paymentMode = ((String) in.readValue((String.class.getClassLoader())));
            instance.bookingDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.bookingTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceType = ((String) in.readValue((String.class.getClassLoader())));
            instance.walletRedeemAmount = ((String) in.readValue((int.class.getClassLoader())));
            instance.couponDiscount = ((String) in.readValue((int.class.getClassLoader())));
            instance.transportCharges = ((String) in.readValue((int.class.getClassLoader())));
            instance.serviceCharge = ((String) in.readValue((int.class.getClassLoader())));
            instance.productCost = ((String) in.readValue((int.class.getClassLoader())));
            instance.isPrimeTime = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.total = ((String) in.readValue((int.class.getClassLoader())));
            instance.totalMinutes = ((String) in.readValue((int.class.getClassLoader())));
            instance.serviceTotalAmount = ((String) in.readValue((int.class.getClassLoader())));
            instance.services = ((String) in.readValue((String.class.getClassLoader())));
            instance.additionalComment = ((String) in.readValue((String.class.getClassLoader())));
            instance.createdAt = ((String) in.readValue((int.class.getClassLoader())));
            instance.updatedAt = ((String) in.readValue((int.class.getClassLoader())));
            instance.category = ((String) in.readValue((String.class.getClassLoader())));
            instance.categoryid = ((String) in.readValue((int.class.getClassLoader())));
            instance.startJourney = ((String) in.readValue((Object.class.getClassLoader())));
            instance.stopJourney = ((String) in.readValue((Object.class.getClassLoader())));
            instance.startJob = ((String) in.readValue((Object.class.getClassLoader())));
            instance.stopJob = ((String) in.readValue((Object.class.getClassLoader())));
            instance.currentAssignSp = ((String) in.readValue((Object.class.getClassLoader())));
            instance.hubId = ((String) in.readValue((int.class.getClassLoader())));
            instance.assignSPId = ((String) in.readValue((int.class.getClassLoader())));
            instance.isCommissionDone = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            // Returns whichever runtime type writeValue tagged, such as String, Double, HashMap or
            // null. The declared cast to Object never fails.
            instance.feedback = ((Object) in.readValue((String.class.getClassLoader())));
            instance.rating = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.is_feedback = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            // Tag-free reads that pair with the four writeString calls, in the same order: remark,
            // package discount, doId, total product cost.
            instance.remarkForBeautician = in.readString();
            instance.packageDiscount = in.readString();
            instance.doId = in.readString();
            instance.totalProductCost = in.readString();
            // Here the loader does matter, because readValue must resolve the recorded class name
            // to CouponCodeInfo and find its CREATOR.
            instance.couponCodeInfo = ((CouponCodeInfo) in.readValue(CouponCodeInfo.class.getClassLoader()));
            // Final read, so after this the parcel position sits just past this object's data. Any
            // data written after it belongs to the caller.
            instance.covidSelfTestAmount = ((String) in.readValue((int.class.getClassLoader())));

            return instance;
        }

        // Used by Parcel when reading arrays of ViewOrder; it returns slots that are all null.
        public ViewOrder[] newArray(int size) {
            return (new ViewOrder[size]);
        }

    };

    /**
     * The result's runtime type depends on the JSON or on a previous parcel round trip, so callers
     * need instanceof checks before using it as a specific type.
     */
    public Object getFeedback() {
        return feedback;
    }

    public void setFeedback(Object feedback) {
        this.feedback = feedback;
    }

    /**
     * Same rule as getFeedback: a numeric rating arrives as a Double, not an Integer.
     */
    public Object getRating() {
        return rating;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    /**
     * Nullable; null means the is_feedback key was absent.
     */
    public Boolean getIs_feedback() {
        return is_feedback;
    }

    public void setIs_feedback(Boolean is_feedback) {
        this.is_feedback = is_feedback;
    }

   /**
    * Returns null when the order carried no coupon object.
    */
   public CouponCodeInfo getCouponCodeInfo() {
        return couponCodeInfo;
    }

    public void setCouponCodeInfo(CouponCodeInfo couponCodeInfo) {
        this.couponCodeInfo = couponCodeInfo;
    }

    /**
     * Holds the total_product_cost key, which is separate from productCost; neither value is
     * derived from the other.
     */
    public String getTotalProductCost() {
        return totalProductCost;
    }

    public void setTotalProductCost(String totalProductCost) {
        this.totalProductCost = totalProductCost;
    }

    public static class CouponCodeInfo implements Parcelable{
        private String productname;

        private String message;

        /**
         * The only constructor, and it reads a Parcel. It reads message before productname, which
         * is the reverse of field declaration order and matches writeToParcel below.
         */
        public CouponCodeInfo(Parcel in) {
            message = in.readString();
            productname = in.readString();
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        /**
         * Called from the outer createFromParcel through readValue, using the class name that
         * writeValue recorded.
         */
        public static final Creator<CouponCodeInfo> CREATOR = new Creator<CouponCodeInfo>() {
            @Override
            public CouponCodeInfo createFromParcel(Parcel in) {
                return new CouponCodeInfo(in);
            }

            @Override
            public CouponCodeInfo[] newArray(int size) {
                // Returns an array whose slots are all null; Parcel fills them when it reads
                // arrays.
                return new CouponCodeInfo[size];
            }
        };

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns 0 because neither field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the constructor: message first, then productname. Either may
            // be null, since writeString and readString keep null as null.
            dest.writeString(message);
            dest.writeString(productname);
        }
    }
}
