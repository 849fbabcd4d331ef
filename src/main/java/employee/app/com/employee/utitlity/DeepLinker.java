package employee.app.com.employee.utitlity;

import android.app.Activity;
import android.content.Intent;

import employee.app.com.employee.components.activities.ServicesActivity;

/**
 * Opens the services screen at a given category, sub-category, sub-heading or service, the way
 * ServicesActivity reads a deep link. The result ServicesActivity sets goes to whoever started the
 * linking screen.
 */
public class DeepLinker {
    private final Activity activity;
    private final String hubId;

    public DeepLinker(Activity activity, String hubId) {
        this.activity = activity;
        this.hubId = hubId;
    }

    /**
     * With finishCurrent, the linking screen closes once the services screen is open.
     */
    public void link(boolean finishCurrent, String categoryId, String subCategoryId, String subHeading, String serviceId) {
        Intent intent = new Intent(activity, ServicesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("KEY_IS_DEEP_LINKED", true);
        intent.putExtra("KEY_CATEGORY_ID", categoryId);
        intent.putExtra("KEY_SUB_CATEGORY_ID", subCategoryId);
        intent.putExtra("KEY_SUB_HEADING", subHeading);
        intent.putExtra("KEY_SERVICE_ID", serviceId);
        intent.putExtra("KEY_HUB_ID", hubId);
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }
}
