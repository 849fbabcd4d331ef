package employee.app.com.employee.service.api.network;

import employee.app.com.employee.core.App;

/**
 * Server addresses. The employee API in use is the base URL kept by App (production unless the
 * base-URL switcher or a test chose another server); URL and IMAGE_UPLOAD_URL follow it.
 */
public class WebAPIConstants {

    public static final String PRODUCTION_URL = "https://empapi.app.example/v2/";

    /**
     * Customer API paired with the production employee API. Any other server answers both APIs.
     */
    private static final String PRODUCTION_CUSTOMER_URL = "https://customerapi.app.example/";

    private static final String IMAGE_UPLOAD_PATH = "sp/utilitie/upload-image";

    /** Chat service application id and region. */
    public static final String APP_ID = "YOUR_COMETCHAT_APP_ID";
    public static final String REGION = "us";

    /** The base URL in use; kept in step with App's setting. */
    public static String URL = App.getInstance().getBaseUrl();

    public static String IMAGE_UPLOAD_URL = URL + IMAGE_UPLOAD_PATH;

    public static String getBaseUrl() {
        return App.getInstance().getBaseUrl();
    }

    public static String getBaseUrlCustomernew() {
        String baseUrl = getBaseUrl();
        return PRODUCTION_URL.equals(baseUrl) ? PRODUCTION_CUSTOMER_URL : baseUrl;
    }

    /**
     * Called by App when the base URL setting changes.
     */
    public static void setBaseUrl(String baseUrl) {
        URL = baseUrl;
        IMAGE_UPLOAD_URL = baseUrl + IMAGE_UPLOAD_PATH;
    }
}
