/*
 * Room entity for the "Notifications" table: one row per notification, keyed by a string id, with
 * text fields for its content and related ids, a numeric timestamp used for ordering, and a flag
 * marking it as new. The DAO reads and writes rows through these getters and setters, matching
 * columns by field name.
 */
package employee.app.com.employee.service.storage.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Notifications")
public class NotificationTable {

    /**
     * Primary key: inserting another row with the same id replaces the stored one, and updates and
     * deletes find rows by it.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private String title;

    private String message;

    private String type;

    private String imageUrl;

    private String description;

    private String orderId;

    private String catId;

    private String subCatId;

    private String serviceId;

    /**
     * Kept as text, not a boolean, so whatever string is set is stored and read back unchanged.
     */
    private String isReferToFriend;

    private String subHeading;

    /**
     * retrieveAll sorts on this value in descending order; an unset value is 0 and sorts last.
     */
    private long timeStamp;

    /**
     * Stored as INTEGER 1 or 0; rows read without this column come back false.
     */
    private boolean newNotification;

    public String getCatId() {
        return catId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsReferToFriend() {
        return isReferToFriend;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isNewNotification() {
        return newNotification;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsReferToFriend(String isReferToFriend) {
        this.isReferToFriend = isReferToFriend;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewNotification(boolean newNotification) {
        this.newNotification = newNotification;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
