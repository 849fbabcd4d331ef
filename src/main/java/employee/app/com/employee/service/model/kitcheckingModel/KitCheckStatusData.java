package employee.app.com.employee.service.model.kitcheckingModel;

/**
 * Kit-check flags, each the text "true" or "false": products awaiting review, products
 * disapproved, and a fresh (never checked) kit.
 */
public class KitCheckStatusData {
    private String isProductPending;
    private String isProductDisapprove;
    private String isFresh;

    public String getIsProductPending() {
        return isProductPending;
    }

    public String getIsProductDisapprove() {
        return isProductDisapprove;
    }

    public String getIsFresh() {
        return isFresh;
    }
}
