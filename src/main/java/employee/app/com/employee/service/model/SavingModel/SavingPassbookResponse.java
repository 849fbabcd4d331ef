/*
 * Gson wrapper for the saving passbook reply; each entry of the "object" list is one
 * SavingPassbookObjectResponse.
 */
package employee.app.com.employee.service.model.SavingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "sp/wallet/saving/saving-wallet-passbook": the saving wallet entries.
 */
public class SavingPassbookResponse {

    @SerializedName("object")
    @Expose
    private List<SavingPassbookObjectResponse> object;

    public List<SavingPassbookObjectResponse> getObject() {
        return object;
    }
}
