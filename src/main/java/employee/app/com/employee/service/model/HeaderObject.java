package employee.app.com.employee.service.model;

import java.io.Serializable;

/**
 * A sub-heading of the services list: its name and the list position where its services start.
 */
public class HeaderObject implements Serializable {
    private String name;
    private int position;
    private boolean select;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
