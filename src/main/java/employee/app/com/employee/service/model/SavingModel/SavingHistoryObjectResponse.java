/*
 * Gson model for one entry of SavingHistoryResponse's list, filled from the JSON key named on each
 * field and read only through getters, with no setters.
 */
package employee.app.com.employee.service.model.SavingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One change of the chosen saving amount; createdAt is in epoch milliseconds.
 */
public class SavingHistoryObjectResponse {

    @SerializedName("createdAt")
    @Expose
    private Long createdAt;

    @SerializedName("previousSelectedAmount")
    @Expose
    private String previousSelectedAmount;

    @SerializedName("currentSelectedAmount")
    @Expose
    private String currentSelectedAmount;

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getPreviousSelectedAmount() {
        return previousSelectedAmount;
    }

    public String getCurrentSelectedAmount() {
        return currentSelectedAmount;
    }
}
