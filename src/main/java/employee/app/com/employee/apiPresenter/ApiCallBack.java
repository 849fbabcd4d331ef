package employee.app.com.employee.apiPresenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.CheckInternetConnection;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands the outcome of a call to an ApiResponseListener under the caller's
 * tag: a successful reply with a body to onApiSuccess, any other reply to onApiError (with the
 * server's "message" when its error body carries one), and a call that reached no server to
 * onApiFailure.
 */
public class ApiCallBack<T> implements Callback<T> {

    private final ApiResponseListener<T> listener;
    private final String apiTag;
    private final Context context;

    public ApiCallBack(ApiResponseListener<T> listener, String apiTag, Context context) {
        this.listener = listener;
        this.apiTag = apiTag;
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onMain(() -> {
            if (response.isSuccessful() && response.body() != null) {
                listener.onApiSuccess(response.body(), apiTag);
            } else {
                listener.onApiError(errorMessage(response), apiTag);
            }
        });
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String message = CheckInternetConnection.haveNetworkConnection(context)
                ? String.valueOf(t.getMessage())
                : context.getString(R.string.no_connection_available_new);
        onMain(() -> listener.onApiFailure(message, apiTag));
    }

    /** Retrofit calls back on the main thread only on Android's own VM; elsewhere the outcome is handed to it here. */
    private static void onMain(Runnable outcome) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            outcome.run();
        } else {
            new Handler(Looper.getMainLooper()).post(outcome);
        }
    }

    private String errorMessage(Response<T> response) {
        try {
            if (response.errorBody() != null) {
                String message = new JSONObject(response.errorBody().string()).optString("message");
                if (!message.isEmpty()) {
                    return message;
                }
            }
        } catch (Exception ignored) {
        }
        return response.code() + " " + response.message();
    }
}
