/*
 * Gson model of a reply with a status and one nested ChatDesc under "object". No setters exist, so
 * only deserialization fills the fields.
 */
package employee.app.com.employee.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "api/v1/chat/getChatId": the chat group of an order and the user to chat as.
 */
public class GetChatDescResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private ChatDesc object;

    public String getStatus() {
        return status;
    }

    public ChatDesc getObject() {
        return object;
    }

    /**
     * The chat details: a chat id, a user id, a display name and a numeric doid. Each field stays
     * null when its key is absent from the JSON.
     */
    public static class ChatDesc {

        @SerializedName("chatId")
        @Expose
        private String chatId;
        @SerializedName("cometUserId")
        @Expose
        private String cometUserId;
        @SerializedName("displayName")
        @Expose
        private String displayName;
        /**
         * Boxed Long, so a missing value reads as null rather than 0.
         */
        @SerializedName("doid")
        @Expose
        private Long doid;

        public String getChatId() {
            return chatId;
        }

        public String getCometUserId() {
            return cometUserId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Long getDoid() {
            return doid;
        }
    }
}
