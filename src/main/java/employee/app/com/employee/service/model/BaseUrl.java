package employee.app.com.employee.service.model;

/**
 * A server address the developer switch offers: its label, the URL, whether the URL may be
 * edited, and whether it is the one in use.
 */
public class BaseUrl {
    private final String label;
    private String url;
    private final boolean editable;
    private boolean isDefault;

    public BaseUrl(String label, String url, boolean editable) {
        this.label = label;
        this.url = url;
        this.editable = editable;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
