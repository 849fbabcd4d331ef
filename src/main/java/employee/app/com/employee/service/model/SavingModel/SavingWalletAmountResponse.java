/*
 * Gson model holding the single "amount" field of the wallet-balance reply, kept as text; parse it
 * before computing with it.
 */
package employee.app.com.employee.service.model.SavingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "sp/wallet/saving/saving-wallet-amount": the saving wallet balance.
 */
public class SavingWalletAmountResponse {

    @SerializedName("amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }
}
