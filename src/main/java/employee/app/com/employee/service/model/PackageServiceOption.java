package employee.app.com.employee.service.model;

import java.io.Serializable;

/**
 * One option of a package service and its cost.
 */
public class PackageServiceOption implements Serializable {
    private String id;
    private String optionName;
    private String cost;

    public String getId() {
        return id;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getCost() {
        return cost;
    }
}
