/*
 * Gson target for the chat token reply, holding message, status text, numeric status code, two
 * payload slots and the token. Each field is mapped from the key in its @SerializedName, so
 * "status_code" fills statusCode. Getters and setters do no checks, and a key missing from the
 * reply leaves its field null.
 */
package employee.app.com.employee.cometChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatTokenResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private ChatTokenResponseOjbect object;
    /**
     * Untyped, so Gson fills it with a generic structure matching the JSON, such as a map, list,
     * string, number or boolean.
     */
    @SerializedName("object2")
    @Expose
    private Object object2;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    /**
     * The chat login token, as text.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ChatTokenResponseOjbect getObject() {
        return object;
    }

    public void setObject(ChatTokenResponseOjbect object) {
        this.object = object;
    }

    public Object getObject2() {
        return object2;
    }

    public void setObject2(Object object2) {
        this.object2 = object2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
