package employee.app.com.employee.service.api.network;

/**
 * Receives the text of a reply together with the tag the request was sent with.
 */
public interface VolleyResponse {

    void onApiResult(String response, String responseCode);
}
