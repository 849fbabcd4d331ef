package employee.app.com.employee.service.model.traningVideosModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One training video of "sp/utilitie/audio-and-video": its id, topic label, video and thumbnail
 * addresses, and when it was added (epoch milliseconds).
 */
public class TraningVideosObject {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("createdAt")
    @Expose
    private Long createdAt;

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getCreatedAt() {
        return createdAt;
    }
}
