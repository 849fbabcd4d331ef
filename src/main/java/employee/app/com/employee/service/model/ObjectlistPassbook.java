/*
 * Models one passbook ledger entry with the same fields as the penalty entry except the trailing
 * date. Here the opening balance is an int while the closing balance and amount stay Strings. Gson
 * fills the fields from JSON via the SerializedName keys. For Parcelable transfer, writeToParcel
 * and the Parcel constructor (reached through CREATOR) process 16 values in one fixed order that
 * both must keep.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectlistPassbook implements Parcelable {


    /**
     * SerializedName maps each JSON key to its field, and Expose is honoured only when Gson is
     * configured to skip unannotated fields.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("spid")
    @Expose
    private String spid;
    /**
     * An int, unlike the other balance fields, so a JSON number or numeric string parses into it
     * and an absent key leaves 0.
     */
    @SerializedName("openingbalance")
    @Expose
    private int openingbalance;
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
     * JSON key "order_id" maps onto the camel-case field.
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
     * Bound to the JSON key "trnxid"; stays 0 when the key is missing.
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

    /**
     * Reads back in write order: id, spid, openingbalance, amount, and so on through doId. The
     * class loader is used only for Parcelable or Serializable values, so Strings and boxed
     * Integers read correctly regardless of which loader is passed.
     */
    public ObjectlistPassbook(Parcel in) {
        id = (String) in.readValue(Integer.class.getClassLoader());
        spid = (String) in.readValue(Integer.class.getClassLoader());
        // openingbalance was written as a boxed Integer, so the cast and unboxing restore the int;
        // it is never null because a primitive was written.
        openingbalance = (Integer) in.readValue(Integer.class.getClassLoader());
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
        transactionId = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        doId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson uses this constructor, so fields missing from the JSON stay null or 0.
     */
    public ObjectlistPassbook() {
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

    public int getOpeningbalance() {
        return openingbalance;
    }

    public void setOpeningbalance(int openingbalance) {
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
     * Android reads this static field by name to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<ObjectlistPassbook> CREATOR = new Creator<ObjectlistPassbook>() {
        @Override
        public ObjectlistPassbook createFromParcel(Parcel in) {
            return new ObjectlistPassbook(in);
        }

        @Override
        public ObjectlistPassbook[] newArray(int size) {
            return new ObjectlistPassbook[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since the object holds no file descriptors.
        return 0;
    }

    /**
     * Writes 16 values whose positions the Parcel constructor depends on. For example,
     * openingbalance is third and transactionId fourteenth, and both are autoboxed to Integer so
     * the Integer casts on the read side match.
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
        dest.writeValue(transactionId);
        dest.writeValue(message);
        dest.writeValue(doId);
    }
}
