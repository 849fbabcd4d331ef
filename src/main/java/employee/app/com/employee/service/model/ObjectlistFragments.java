/*
 * Holds one order or job record, filled from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel flattens the fields into the
 * parcel in one fixed order, and CREATOR.createFromParcel reads them back in exactly that order
 * into a fresh instance, so the two lists are coupled position by position. The nested
 * CouponCodeInfo travels inside the same parcel as its own Parcelable. Apart from parceling, the
 * class only stores values: its getters and setters do no checks or conversions.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectlistFragments implements Parcelable {

    /**
     * Android finds this public static field by name when it unparcels the class, so it must stay
     * named CREATOR and stay public.
     */
    public static final Parcelable.Creator<ObjectlistFragments> CREATOR = new Parcelable.Creator<ObjectlistFragments>() {
        // Reads 51 values with readValue and then one nested Parcelable, in the same order
        // writeToParcel wrote them. Inserting, removing or reordering a field on only one side
        // moves every later read onto the wrong value. When the types differ this surfaces as a
        // ClassCastException; when two neighbouring values share a type, the data is silently
        // wrong.
        @Override
        public ObjectlistFragments createFromParcel(Parcel source) {
            // The implicit no-argument constructor is used here, and fields are then assigned
            // directly from the parcel rather than through the setters.
            ObjectlistFragments objectlist = new ObjectlistFragments();
            // readValue consults the class loader argument only for Parcelable, Serializable and
            // similar typed values. For the String and Boolean values stored here, the type tag
            // that writeValue put in the parcel decides what comes back. A null that was written
            // is read back as null, and the cast lets it through.
            objectlist.orderId = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.oldOrderId = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.serviceProviderName = (String) source.readValue(Object.class.getClassLoader());
            objectlist.userId = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.name = (String) source.readValue(String.class.getClassLoader());
            objectlist.mobile = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.email = (String) source.readValue(String.class.getClassLoader());
            objectlist.address = (String) source.readValue(String.class.getClassLoader());
            objectlist.landmark = (String) source.readValue(String.class.getClassLoader());
            objectlist.city = (String) source.readValue(String.class.getClassLoader());
            objectlist.state = (String) source.readValue(String.class.getClassLoader());
            objectlist.country = (String) source.readValue(String.class.getClassLoader());
            objectlist.orderStatusCode = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.orderStatus = (String) source.readValue(String.class.getClassLoader());
            objectlist.orderDate = (String) source.readValue(String.class.getClassLoader());
            objectlist.paymentMode = (String) source.readValue(String.class.getClassLoader());
            objectlist.bookingDate = (String) source.readValue(String.class.getClassLoader());
            objectlist.bookingTime = (String) source.readValue(String.class.getClassLoader());
            objectlist.serviceType = (String) source.readValue(String.class.getClassLoader());
            objectlist.walletRedeemAmount = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.couponDiscount = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.transportCharges = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.serviceCharge = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.productCost = (String) source.readValue(Integer.class.getClassLoader());
            // This is the 25th value read and matches the 25th writeValue call, for isPrimeTime. A
            // null in the source object therefore stays null here rather than becoming false.
            objectlist.isPrimeTime = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.total = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.totalMinutes = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.serviceTotalAmount = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.services = (String) source.readValue(String.class.getClassLoader());
            objectlist.additionalComment = (String) source.readValue(String.class.getClassLoader());
            objectlist.createdAt = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.updatedAt = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.category = (String) source.readValue(String.class.getClassLoader());
            objectlist.categoryid = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.startJourney = (String) source.readValue(Object.class.getClassLoader());
            objectlist.stopJourney = (String) source.readValue(Object.class.getClassLoader());
            objectlist.startJob = (String) source.readValue(Object.class.getClassLoader());
            objectlist.stopJob = (String) source.readValue(Object.class.getClassLoader());
            objectlist.currentAssignSp = (String) source.readValue(Object.class.getClassLoader());
            objectlist.hubId = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.assignSPId = (String) source.readValue(Integer.class.getClassLoader());
            objectlist.isCommissionDone = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.is_feedback = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.isCustomerFeedBackDone = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.isVisible = (Boolean) source.readValue(Boolean.class.getClassLoader());
            // seen is a primitive boolean, so writeValue boxed it and a non-null Boolean always
            // comes back; the unboxing on assignment cannot throw.
            objectlist.seen = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.consultantCompleted = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.existAsPseudo = (Boolean) source.readValue(Boolean.class.getClassLoader());
            objectlist.direction_voice = (String) source.readValue(Object.class.getClassLoader());
            objectlist.jobSeenAt = (String) source.readValue(String.class.getClassLoader());
            objectlist.doId = (String) source.readValue(String.class.getClassLoader());
            // readParcelable reads the class name written by writeParcelable and looks up
            // CouponCodeInfo.CREATOR with this class loader. When couponCodeInfo was null on the
            // writing side, it comes back as null.
            objectlist.couponCodeInfo = source.readParcelable(CouponCodeInfo.class.getClassLoader());
            return objectlist;
        }

        // Lets Android allocate a typed array when an array of these records is unparceled; every
        // slot starts out null.
        @Override
        public ObjectlistFragments[] newArray(int size) {
            return new ObjectlistFragments[size];
        }
    };

    /**
     * The JSON key is categoryId, while the field and its accessors are spelled categoryid; Gson
     * matches only the key given in the annotation.
     */
    @SerializedName("categoryId")
    @Expose
    private String categoryid;

    @SerializedName("isVisible")
    @Expose
    private Boolean isVisible;

    @SerializedName("orderId")
    @Expose
    private String orderId;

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
     * The status code and the status text are two independent strings, and nothing in this class
     * keeps them consistent with each other.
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
     * Amounts and counts are kept as text rather than numbers. Gson's String handling also accepts
     * a JSON number for such a field and stores its text, so callers must parse these values
     * themselves.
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

    /**
     * Mapped from the snake_case key is_prime_time. As a boxed Boolean it stays null when the key
     * is absent, so callers that unbox it must check for null first.
     */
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

    /**
     * Journey and job start and stop values are stored as the strings received; the class never
     * parses or compares them.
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

    @SerializedName("hubId")
    @Expose
    private String hubId;

    @SerializedName("assignSPId")
    @Expose
    private String assignSPId;

    @SerializedName("currentAssignSp")
    @Expose
    private String currentAssignSp;

    /**
     * Read from the JSON key do_id. It is the last plain value in the parcel sequence, just before
     * the nested coupon info.
     */
    @SerializedName("do_id")
    @Expose
    private String doId;

    @SerializedName("isCommissionDone")
    @Expose
    private Boolean isCommissionDone;

    private Boolean isCustomerFeedBackDone;

    @SerializedName("is_feedback")
    @Expose
    private Boolean is_feedback;

    /**
     * Gson parses this nested object from the couponCodeInfo JSON object. It is parceled with
     * writeParcelable rather than writeValue, so it is rebuilt through its own CREATOR.
     */
    @SerializedName("couponCodeInfo")
    @Expose
    private CouponCodeInfo couponCodeInfo;

    private boolean seen;

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @SerializedName("isBookingConfirm")
    @Expose
    private Boolean isBookingConfirm;

    @SerializedName("consultantCompleted")
    @Expose
    private Boolean consultantCompleted;

    @SerializedName("existAsPseudo")
    @Expose
    private Boolean existAsPseudo;

    @SerializedName("jobSeenAt")
    @Expose
    private String jobSeenAt;

    public Boolean getIsCommissionDone() {
        return isCommissionDone;
    }

    public void setIsCommissionDone(Boolean isCommissionDone) {
        this.isCommissionDone = isCommissionDone;
    }

    @SerializedName("direction_voice")
    @Expose
    private String direction_voice;

    /**
     * Returns the boxed flag as stored, which is null when the JSON lacked isVisible. A caller
     * that tests it directly in a condition must first guard against null, or unboxing throws a
     * NullPointerException.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public Boolean getBookingConfirm() {
        return isBookingConfirm;
    }

    public void setBookingConfirm(Boolean bookingConfirm) {
        isBookingConfirm = bookingConfirm;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public Boolean getIs_feedback() {
        return is_feedback;
    }

    public void setIs_feedback(Boolean is_feedback) {
        this.is_feedback = is_feedback;
    }

    /**
     * Returns isCustomerFeedBackDone, the field without Gson annotations; it stays null until
     * something assigns it.
     */
    public Boolean getCustomerFeedBackDone() {
        return isCustomerFeedBackDone;
    }

    public void setCustomerFeedBackDone(Boolean customerFeedBackDone) {
        isCustomerFeedBackDone = customerFeedBackDone;
    }

    public void setCouponCodeInfo(CouponCodeInfo couponCodeInfo) {
        this.couponCodeInfo = couponCodeInfo;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public Boolean getConsultantCompleted() {
        return consultantCompleted;
    }

    public void setConsultantCompleted(Boolean consultantCompleted) {
        this.consultantCompleted = consultantCompleted;
    }

    public Boolean getExistAsPseudo() {
        return existAsPseudo;
    }

    public void setExistAsPseudo(Boolean existAsPseudo) {
        this.existAsPseudo = existAsPseudo;
    }

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    public CouponCodeInfo getCouponCodeInfo() {
        return couponCodeInfo;
    }

    public String getDirection_voice() {
        return direction_voice;
    }

    public void setDirection_voice(String direction_voice) {
        this.direction_voice = direction_voice;
    }

    public String getJobSeenAt() {
        return jobSeenAt;
    }

    public void setJobSeenAt(String jobSeenAt) {
        this.jobSeenAt = jobSeenAt;
    }

    /**
     * Returns 0 because no field holds a file descriptor; the nested CouponCodeInfo also reports
     * 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its runtime type, or marks it as null, before the data
        // itself. That tagging is what lets the reader cast each result back. A new field must be
        // written and read at the same position in both methods.
        dest.writeValue(orderId);
        dest.writeValue(oldOrderId);
        dest.writeValue(serviceProviderName);
        dest.writeValue(userId);
        dest.writeValue(name);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(address);
        dest.writeValue(landmark);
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
        // The first boxed Boolean in the sequence; a null is written as a null marker rather than
        // as false.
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
        dest.writeValue(is_feedback);
        dest.writeValue(isCustomerFeedBackDone);
        dest.writeValue(isVisible);
        // seen is autoboxed to Boolean here, which is why the reader can cast the value back to
        // Boolean.
        dest.writeValue(seen);
        dest.writeValue(consultantCompleted);
        dest.writeValue(existAsPseudo);
        dest.writeValue(direction_voice);
        dest.writeValue(jobSeenAt);
        dest.writeValue(doId);
        // writeParcelable records the class name and then calls CouponCodeInfo.writeToParcel, or
        // writes a null marker when couponCodeInfo is null. createFromParcel reads this entry
        // last, with readParcelable.
        dest.writeParcelable(couponCodeInfo, 1);
    }

    /**
     * Coupon details nested in the order record. The only declared constructor takes a Parcel, and
     * its parcel layout is message followed by productname.
     */
    public static class CouponCodeInfo implements Parcelable {
        public static final Parcelable.Creator<CouponCodeInfo> CREATOR = new Parcelable.Creator<CouponCodeInfo>() {
            @Override
            public CouponCodeInfo createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which reads the two strings in the order
                // they were written.
                return new CouponCodeInfo(in);
            }

            @Override
            public CouponCodeInfo[] newArray(int size) {
                return new CouponCodeInfo[size];
            }
        };
        private String message;
        private String productname;

        /**
         * Reads message and then productname with readString, mirroring writeToParcel; where
         * writeString was given null, readString returns null.
         */
        public CouponCodeInfo(Parcel in) {
            message = in.readString();
            productname = in.readString();
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor: message first, then productname.
            dest.writeString(message);
            dest.writeString(productname);
        }
    }
}
