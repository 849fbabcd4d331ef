package employee.app.com.employee.apiPresenter;

/**
 * Outcome of a Retrofit call, with the tag given to its ApiCallBack: the parsed reply, a server
 * error reply (message and tag) or a failure to reach the server (message and tag).
 */
public abstract class ApiResponseListener<T> {

    public abstract void onApiSuccess(T response, String apiTag);

    public abstract void onApiError(String message, String apiTag);

    public abstract void onApiFailure(String message, String apiTag);
}
