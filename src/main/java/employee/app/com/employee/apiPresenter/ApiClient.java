package employee.app.com.employee.apiPresenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import employee.app.com.employee.core.App;
import employee.app.com.employee.service.api.network.WebAPIConstants;

import retrofit2.Retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Two shared clients, one that sends the auth token and one that does not, each built from
 * whichever context is passed first.
 */
public class ApiClient {

    private final ApiInterface apiInterface;
    private static ApiClient apiClient;
    private static ApiClient anonymousApiClient;
    private final boolean sendAuthToken;
    String defaultBaseUrl = App.getInstance().getBaseUrl();
    public static Context context;

    public ApiClient(Context context) {
        this(context, true);
    }

    private ApiClient(Context context, boolean sendAuthToken) {
        this.sendAuthToken = sendAuthToken;
        boolean debuggable = isDebuggable(context);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so this logger sees each
        // request before the header interceptor below has changed it.
        builder.addInterceptor(interceptor);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        if (debuggable) {
            builder.networkInterceptors().add(new StethoInterceptor());
        }
        builder.addInterceptor(new Interceptor() {          // Add Header Values
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder;

                // sendAuthToken belongs to this client, so a request gets an Authorization header
                // only when it was made through the client current() returned for true.
                if (sendAuthToken) {

                    // The token is read for every request, so a new auth token takes effect
                    // without rebuilding the client.
                    String token = "Bearer " + App.getInstance().getAuthToken();


                    requestBuilder = original.newBuilder()
                            .header("Authorization", token)
                            .header("Content-Type", "application/json")
                            .method(original.method(), original.body());
                } else {
                    requestBuilder = original.newBuilder()
                            .header("Content-Type", "application/json")
                            .method(original.method(), original.body());
                }
                return chain.proceed(requestBuilder.build());
            }
        });
        OkHttpClient okHttpClient = builder.build();
        apiInterface = new Retrofit.Builder().baseUrl(WebAPIConstants.getBaseUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build().create(ApiInterface.class);

        if (debuggable) {
            Stetho.initializeWithDefaults(context);
        }


    }

    /**
     * A null context counts as not debuggable, which turns off logging and Stetho.
     */
    private static boolean isDebuggable(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Each branch returns the shared instance for its flag, so the flag holds for every request
     * made through the interface returned.
     */
    public static ApiInterface current(Context context, boolean sendAuthToken) {
        if (sendAuthToken)
            return ApiClient.getInstance(context, true).getApiInterface();
        else
            return ApiClient.getInstance(context, false).getApiInterface();

    }

    private ApiInterface getApiInterface() {
        return apiInterface;
    }

    /**
     * One instance for each flag; the context is used only when that instance is first built.
     */
    public static ApiClient getInstance(Context context, boolean sendAuthToken) {
        if (!sendAuthToken) {
            if (anonymousApiClient == null)
                anonymousApiClient = new ApiClient(context, false);
            return anonymousApiClient;
        }
        if (apiClient == null)
            apiClient = new ApiClient(context);

        return apiClient;
    }

}
