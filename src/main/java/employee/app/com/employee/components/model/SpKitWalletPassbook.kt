/*
 * Gson model for one wallet passbook entry: each property is bound to the JSON key named in its
 * @SerializedName and starts as null, so any key missing from a response stays null.
 */
package employee.app.com.employee.components.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpKitWalletPassbook {
    @SerializedName("actionTypeCode")
    @Expose
    var actionTypeCode: Int? = null

    @SerializedName("actiontype")
    @Expose
    var actiontype: String? = null

    /**
     * Amount and balances are kept as strings, not numbers, while date is a Long next to its text
     * form dateInString.
     */
    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("amountString")
    @Expose
    var amountString: String? = null

    @SerializedName("closingbalance")
    @Expose
    var closingbalance: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("date")
    @Expose
    var date: Long? = null

    @SerializedName("dateInString")
    @Expose
    var dateInString: String? = null

    /**
     * Typed Any?, so Gson fills it with whatever JSON type arrives (a plain number becomes a
     * Double), and callers must check the type before use.
     */
    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("openingbalance")
    @Expose
    var openingbalance: String? = null

    /**
     * The Kotlin name orderId reads the JSON key order_id.
     */
    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("reason")
    @Expose
    var reason: String? = null

    @SerializedName("reasonCode")
    @Expose
    var reasonCode: Any? = null

    @SerializedName("spid")
    @Expose
    var spid: Any? = null
}
