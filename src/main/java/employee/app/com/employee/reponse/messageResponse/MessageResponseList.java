/*
 * Models one element of the list returned by MessageResponse.getObject. Gson copies each JSON key
 * named in an @SerializedName annotation into the matching private field, and the getters and
 * setters expose those fields unchanged. Its keys and types match MessageAllResponseList field for
 * field.
 */
package employee.app.com.employee.reponse.messageResponse;

import com.google.gson.annotations.SerializedName;

public class MessageResponseList {
    /**
     * Long and Boolean fields are null when the JSON omits the key or sends null, so unboxing such
     * a getter result, as in if (getRead()), then throws NullPointerException.
     */
    @SerializedName("created_at")
    private Long mCreatedAt;

    @SerializedName("imageLink")
    private String mImageLink;

    @SerializedName("videoLink")
    private String mVideoLink;

    @SerializedName("created_by")
    private Long mCreatedBy;

    @SerializedName("messageTitle")
    private String mMessageTitle;

    /**
     * Uses the same JSON key as the top-level message of MessageResponse, but here it belongs to
     * one list item and is typed String.
     */
    @SerializedName("message")
    private String mMessage;

    @SerializedName("read")
    private Boolean mRead;

    @SerializedName("audioLink")
    private String mAudioLink;

    @SerializedName("important")
    private Boolean mImportant;

    /**
     * As a primitive int, id defaults to 0 when missing, so 0 may mean either a real id or no id
     * at all.
     */
    @SerializedName("id")
    private int mId;

    public String getAudioLink() {
        return mAudioLink;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public Long getCreatedBy() {
        return mCreatedBy;
    }

    public int getId() {
        return mId;
    }

    public String getImageLink() {
        return mImageLink;
    }

    public Boolean getImportant() {
        return mImportant;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMessageTitle() {
        return mMessageTitle;
    }

    public Boolean getRead() {
        return mRead;
    }

    public String getVideoLink() {
        return mVideoLink;
    }

    public void setAudioLink(String audioLink) {
        mAudioLink = audioLink;
    }

    public void setCreatedAt(Long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setCreatedBy(Long createdBy) {
        mCreatedBy = createdBy;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setImageLink(String imageLink) {
        mImageLink = imageLink;
    }

    public void setImportant(Boolean important) {
        mImportant = important;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setMessageTitle(String messageTitle) {
        mMessageTitle = messageTitle;
    }

    public void setRead(Boolean read) {
        mRead = read;
    }

    public void setVideoLink(String videoLink) {
        mVideoLink = videoLink;
    }
}
