/*
 * Gson model for one row of SavingPassbookResponse's list; each field is filled from the JSON key
 * in its annotation and read through a getter, with no setters. Money values arrive as text and
 * the timestamp comes in two forms, a number and a string, so a caller converting them must handle
 * each.
 */
package employee.app.com.employee.service.model.SavingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saving wallet entry; date is in epoch milliseconds, jobDateTime is epoch milliseconds as text.
 */
public class SavingPassbookObjectResponse {

    @SerializedName("date")
    @Expose
    private Long date;

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("actiontype")
    @Expose
    private String actiontype;

    @SerializedName("openingbalance")
    @Expose
    private String openingbalance;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("closingbalance")
    @Expose
    private String closingbalance;

    @SerializedName("amountType")
    @Expose
    private String amountType;

    @SerializedName("jobDateTime")
    @Expose
    private String jobDateTime;

    public Long getDate() {
        return date;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getActiontype() {
        return actiontype;
    }

    public String getOpeningbalance() {
        return openingbalance;
    }

    public String getAmount() {
        return amount;
    }

    public String getClosingbalance() {
        return closingbalance;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getJobDateTime() {
        return jobDateTime;
    }
}
