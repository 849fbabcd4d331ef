/*
 * Gson model for the payload of SpTransctionModel: kit wallet amounts as strings and the list of
 * passbook entries.
 */
package employee.app.com.employee.components.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpTransctionModelObject {
    @SerializedName("kitMode")
    @Expose
    var kitMode: String? = null

    @SerializedName("kitWltAmt")
    @Expose
    var kitWltAmt: String? = null

    @SerializedName("kitWltPendingAmt")
    @Expose
    var kitWltPendingAmt: String? = null

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("spKitWalletPassbooks")
    @Expose
    var spKitWalletPassbooks: List<SpKitWalletPassbook>? = null
}
