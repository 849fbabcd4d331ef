package employee.app.com.employee.service.storage.preferences;

import employee.app.com.employee.core.Core;
import employee.app.com.employee.utitlity.PreferenceHandler;

/**
 * The signed-in partner's role: 1 for a salaried partner, 2 for a freelancer, 0 before login.
 */
public class User {

    private static final String KEY_ROLE_CODE = "role_code";

    public static int getRoleCode() {
        return PreferenceHandler.readInteger(Core.getAppContext(), KEY_ROLE_CODE, 0);
    }

    public static void setRoleCode(int roleCode) {
        PreferenceHandler.writeInteger(Core.getAppContext(), KEY_ROLE_CODE, roleCode);
    }
}
