package employee.app.com.employee.components.activities.bottomsheet;

/**
 * One item of the home bottom sheet: a message with an image and a video link.
 */
public class Model {
    private String message;
    private String imageLink;
    private String videoLink;

    public String getMessage() {
        return message;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getVideoLink() {
        return videoLink;
    }
}
