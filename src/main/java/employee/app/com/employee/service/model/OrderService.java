package employee.app.com.employee.service.model;

import java.io.Serializable;

/**
 * One service of a job ("orderServices" in the job details): its charges and, under
 * "viewServices", how it is shown.
 */
public class OrderService implements Serializable {
    private String serviceCharge;
    private String total;
    private String totalProductCost;
    private ViewServices viewServices;

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalProductCost() {
        return totalProductCost;
    }

    public ViewServices getViewServices() {
        return viewServices;
    }

    /**
     * The service as the job screen shows it; approxTime is a whole number of minutes as text.
     */
    public static class ViewServices implements Serializable {
        private String serviceName;
        private String categoryName;
        private String subCategory;
        private String heading;
        private String shortDescHtml;
        private String approxTime;
        private String imgPath;

        public String getServiceName() {
            return serviceName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getHeading() {
            return heading;
        }

        public String getShortDescHtml() {
            return shortDescHtml;
        }

        public String getApproxTime() {
            return approxTime;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
