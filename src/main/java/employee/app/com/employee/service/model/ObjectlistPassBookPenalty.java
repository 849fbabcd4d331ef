/*
 * Models one penalty line of a passbook ledger, with opening balance, amount, closing balance,
 * action and reason codes kept as Strings and the transaction id as an int. Gson fills the fields
 * from JSON using the SerializedName keys. Parcelable transfer runs through writeToParcel and the
 * Parcel constructor (via CREATOR), which handle the same 17 fields in the same fixed order. A
 * field added to one side must be added at the same position on the other.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectlistPassBookPenalty implements Parcelable {


    /**
     * Expose matters only when Gson excludes unannotated fields; SerializedName gives the JSON
     * key, which can differ from the field name, as with order_id and trnxid below.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("spid")
    @Expose
    private String spid;
    @SerializedName("openingbalance")
    @Expose
    private String openingbalance;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("closingbalance")
    @Expose
    private String closingbalance;
    @SerializedName("actiontype")
    @Expose
    private String actiontype;
    @SerializedName("actionTypeCode")
    @Expose
    private String actionTypeCode;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("reasonCode")
    @Expose
    private String reasonCode;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The JSON uses the key "order_id", which SerializedName maps onto the camel-case field.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("amountString")
    @Expose
    private String amountString;
    @SerializedName("dateInString")
    @Expose
    private String dateInString;
    /**
     * Filled from the JSON key "trnxid". Being a primitive, it stays 0 when the key is absent from
     * the response.
     */
    @SerializedName("trnxid")
    @Expose
    private int transactionId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("doId")
    @Expose
    private String doId;
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Each readValue returns the type that writeToParcel stored, so the order here mirrors the
     * write order value for value. The class loader argument only matters for Parcelable or
     * Serializable payloads, so String fields read correctly whichever loader is passed.
     */
    public ObjectlistPassBookPenalty(Parcel in) {
        id = (String) in.readValue(Integer.class.getClassLoader());
        spid = (String) in.readValue(Integer.class.getClassLoader());
        openingbalance = (String) in.readValue(Integer.class.getClassLoader());
        amount = (String) in.readValue(Integer.class.getClassLoader());
        closingbalance = (String) in.readValue(Integer.class.getClassLoader());
        actiontype = (String) in.readValue(String.class.getClassLoader());
        actionTypeCode = (String) in.readValue(Integer.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        reasonCode = (String) in.readValue(Integer.class.getClassLoader());
        comment = (String) in.readValue(Object.class.getClassLoader());
        orderId = (String) in.readValue(Integer.class.getClassLoader());
        amountString = (String) in.readValue(String.class.getClassLoader());
        dateInString = (String) in.readValue(String.class.getClassLoader());
        // writeValue stored this int boxed as an Integer, so the cast and unboxing recover it. It
        // cannot be null here because a primitive was written.
        transactionId = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        doId = (String) in.readValue(String.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson builds instances through this constructor, leaving Strings null and transactionId 0 for
     * keys the JSON omits.
     */
    public ObjectlistPassBookPenalty() {
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountString() {
        return amountString;
    }

    public void setAmountString(String amountString) {
        this.amountString = amountString;
    }

    public String getClosingbalance() {
        return closingbalance;
    }

    public void setClosingbalance(String closingbalance) {
        this.closingbalance = closingbalance;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateInString() {
        return dateInString;
    }

    public void setDateInString(String dateInString) {
        this.dateInString = dateInString;
    }

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOpeningbalance() {
        return openingbalance;
    }

    public void setOpeningbalance(String openingbalance) {
        this.openingbalance = openingbalance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Static accessor returning the same CREATOR instance declared below.
     */
    public static Creator<ObjectlistPassBookPenalty> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds this field by name to recreate objects from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<ObjectlistPassBookPenalty> CREATOR = new Creator<ObjectlistPassBookPenalty>() {
        @Override
        public ObjectlistPassBookPenalty createFromParcel(Parcel in) {
            return new ObjectlistPassBookPenalty(in);
        }

        @Override
        public ObjectlistPassBookPenalty[] newArray(int size) {
            return new ObjectlistPassBookPenalty[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 tagged values in the order the Parcel constructor expects. If one were inserted
     * here but not there, every later read would shift by one. For example, the boxed
     * transactionId would land in the String dateInString cast and throw ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(spid);
        dest.writeValue(openingbalance);
        dest.writeValue(amount);
        dest.writeValue(closingbalance);
        dest.writeValue(actiontype);
        dest.writeValue(actionTypeCode);
        dest.writeValue(reason);
        dest.writeValue(reasonCode);
        dest.writeValue(comment);
        dest.writeValue(orderId);
        dest.writeValue(amountString);
        dest.writeValue(dateInString);
        // The int is autoboxed to Integer, matching the Integer cast on the read side.
        dest.writeValue(transactionId);
        dest.writeValue(message);
        dest.writeValue(doId);
        dest.writeValue(date);
    }
}
