/*
 * Gson model for the saving-wallet settings reply; the nested SavingsWallet holds the offered
 * options, the current choice and the lock flag, all set by parsing and only read afterwards.
 */
package employee.app.com.employee.service.model.SavingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "sp/wallet/saving/selected-saving-amount": the saving amounts offered, the one chosen
 * and whether the saving wallet is closed to changes.
 */
public class SavingsWalletResponse {

    @SerializedName("object")
    @Expose
    private SavingsWallet object;

    public SavingsWallet getObject() {
        return object;
    }

    /**
     * Filled from the JSON under "object"; each field maps to the key in its annotation, and any
     * absent key leaves its field null.
     */
    public static class SavingsWallet {

        @SerializedName("savingAmountOption")
        @Expose
        private List<String> savingAmountOption;
        @SerializedName("savingAmountDebitOption")
        @Expose
        private List<String> savingAmountDebitOption;
        @SerializedName("selectedSavingAmount")
        @Expose
        private String selectedSavingAmount;
        @SerializedName("spSavingWalletDisable")
        @Expose
        private Boolean spSavingWalletDisable;

        public List<String> getSavingAmountOption() {
            return savingAmountOption;
        }

        public List<String> getSavingAmountDebitOption() {
            return savingAmountDebitOption;
        }

        public String getSelectedSavingAmount() {
            return selectedSavingAmount;
        }

        public Boolean getSpSavingWalletDisable() {
            return spSavingWalletDisable;
        }
    }
}
