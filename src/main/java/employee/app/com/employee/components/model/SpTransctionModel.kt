/*
 * Gson model for a response envelope: a status, a numeric status code and a message, plus a
 * payload of type SpTransctionModelObject. The fields are private and are reached only through the
 * getters and setters below.
 */
package employee.app.com.employee.components.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpTransctionModel {
    @SerializedName("message")
    @Expose
    private var message: String? = null

    /**
     * Backticks are needed because object is a Kotlin keyword.
     */
    @SerializedName("object")
    @Expose
    private var `object`: SpTransctionModelObject? = null

    @SerializedName("status")
    @Expose
    private var status: String? = null

    /**
     * Filled from the JSON key status_code.
     */
    @SerializedName("status_code")
    @Expose
    private var statusCode: Int? = null

    // Getters may return null before the fields are set; setters only accept non-null values.
    fun getMessage(): String? = message

    fun getObject(): SpTransctionModelObject? = `object`

    fun getStatus(): String? = status

    fun getStatusCode(): Int? = statusCode

    fun setMessage(message: String) {
        this.message = message
    }

    fun setObject(`object`: SpTransctionModelObject) {
        this.`object` = `object`
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun setStatusCode(statusCode: Int) {
        this.statusCode = statusCode
    }
}
