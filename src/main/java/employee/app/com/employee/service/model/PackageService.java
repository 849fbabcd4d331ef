package employee.app.com.employee.service.model;

import java.io.Serializable;
import java.util.List;

/**
 * One service inside a package, with the options the customer can choose for it.
 */
public class PackageService implements Serializable {
    private String id;
    private String serviceName;
    private List<PackageServiceOption> packageServiceOptions;

    public String getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<PackageServiceOption> getPackageServiceOptions() {
        return packageServiceOptions;
    }
}
