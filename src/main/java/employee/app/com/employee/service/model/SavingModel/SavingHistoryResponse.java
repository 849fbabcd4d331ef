/*
 * Gson wrapper for the saving-amount history reply; each entry of the "object" list is one
 * SavingHistoryObjectResponse.
 */
package employee.app.com.employee.service.model.SavingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "sp/wallet/saving/select-saving-amount-hstry": the changes of the saving amount.
 */
public class SavingHistoryResponse {

    @SerializedName("object")
    @Expose
    private List<SavingHistoryObjectResponse> object;

    public List<SavingHistoryObjectResponse> getObject() {
        return object;
    }
}
