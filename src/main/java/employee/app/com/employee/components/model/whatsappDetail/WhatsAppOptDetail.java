/*
 * Gson fills this class and its nested Detail from the reply; callers read the flag through
 * getObject().isWhatsAppOptIn().
 */
package employee.app.com.employee.components.model.whatsappDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "sp/detail": whether the partner opted in to WhatsApp messages.
 */
public class WhatsAppOptDetail {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private Detail object;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the reply lacks "object".
     */
    public Detail getObject() {
        return object;
    }

    public static class Detail {

        /**
         * Primitive, so a missing or null value reads as false.
         */
        @SerializedName("whatsAppOptIn")
        @Expose
        private boolean whatsAppOptIn;

        public boolean isWhatsAppOptIn() {
            return whatsAppOptIn;
        }
    }
}
