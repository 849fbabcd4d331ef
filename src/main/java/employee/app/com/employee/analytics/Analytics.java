/*
 * Keeps one process-wide instance with its own Volley queue. Each public track method names an
 * event and its subject and hands both to track. track reads the token and the stored seller id at
 * send time, builds the JSON body and queues a POST whose reply is ignored.
 */
package employee.app.com.employee.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.JobDetails;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.PurchasedProduct;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import org.json.JSONObject;

/**
 * Sends usage events (screens opened, job steps, cart and wallet actions) to the server's
 * "track-event" path with the tracking token the home screen obtains from "track-event/token".
 * Until a token is held nothing is sent. Tracking never disturbs the screen: a failure is only
 * logged.
 */
public class Analytics {

    /**
     * Created lazily under the class lock in getInstance and kept for the life of the process.
     */
    private static Analytics instance;

    private final Context context;
    private final RequestQueue queue;
    private final Gson gson = new Gson();

    private Analytics(Context context) {
        this.context = context;
        // One request queue serves all events, so tracking requests run on Volley's own threads
        // and not on the caller's.
        this.queue = Volley.newRequestQueue(context);
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics(Core.getAppContext());
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        track("SCREEN_VIEW", screenName);
    }

    public void trackLogedOut() {
        // There is no subject, so the body then has no data key at all.
        track("LOGGED_OUT", null);
    }

    public void trackWalletRecharge(String amount) {
        track("WALLET_RECHARGE", amount);
    }

    public void trackAddToCart(PurchasedProduct product) {
        track("ADD_TO_CART", product);
    }

    public void trackAddService(Objectproduct service) {
        track("ADD_SERVICE", service);
    }

    public void trackJobDetails(JobDetails job) {
        track("JOB_DETAILS", job);
    }

    public void trackEditJob(JobDetails job) {
        track("EDIT_JOB", job);
    }

    public void trackStartJourney(JobDetails job) {
        track("START_JOURNEY", job);
    }

    public void trackStartJob(JobDetails job) {
        track("START_JOB", job);
    }

    public void trackStopJob(JobDetails job) {
        track("STOP_JOB", job);
    }

    public void trackRcvPayment(JobDetails job) {
        track("RECEIVE_PAYMENT", job);
    }

    /**
     * Posts {token, spId, event, data}; data is the event's subject as JSON (a text stays text).
     */
    private void track(String event, Object data) {
        try {
            String token = App.getInstance().getTrackingToken();
            // The token is read on each call, so events from before the token arrives are dropped
            // and not queued for later.
            if (TextUtils.isEmpty(token)) {
                return;
            }
            JSONObject body = new JSONObject();
            body.put("token", token);
            // The stored seller id becomes spId, or "" when none is saved.
            body.put("spId", PreferenceHandler.readString(context, "sellerId", ""));
            body.put("event", event);
            // A String goes in as is, because gson.toJson of a String gives a quoted JSON string
            // that new JSONObject cannot parse.
            if (data instanceof String) {
                body.put("data", data);
            } else if (data != null) {
                // Other objects are turned into JSON text by Gson and parsed back, so data is a
                // nested object; for example, a JobDetails becomes an object of its serialized
                // fields.
                body.put("data", new JSONObject(gson.toJson(data)));
            }
            // The success listener is empty because nothing in the reply is used.
            queue.add(new JsonObjectRequest(Request.Method.POST, WebAPIConstants.getBaseUrl() + "track-event", body,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.error("track-event " + event + ": " + error);
                        }
                    }));
        } catch (Exception e) {
            // Catches errors from building the body and any other failure, so no event can throw
            // into the caller.
            Log.exception(e);
        }
    }
}
