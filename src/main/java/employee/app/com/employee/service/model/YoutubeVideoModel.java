package employee.app.com.employee.service.model;

/**
 * One training video of the player list: its id, title, the YouTube video id, and whether the
 * partner has seen it or watched it to the end.
 */
public class YoutubeVideoModel {
    private String id;
    private String title;
    private String videoId;
    private boolean complete;
    private boolean seen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
