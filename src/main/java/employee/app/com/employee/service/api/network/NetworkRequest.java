/*
 * Sends HTTP calls through Volley for an Android screen and hands each outcome back as text plus a
 * caller-chosen code through VolleyResponse.onApiResult. A request method first builds a
 * transparent dialog with a tinted spinner and optionally shows it. It then copies resultContext
 * into the listener field and creates a one-shot queue from queue(). The request it builds adds
 * token, timezone and constructor headers in getHeaders and has a two-minute retry policy before
 * it is enqueued. Success passes the reply text on; errors pass a JSON error body or an error
 * code, and a shown dialog is dismissed in the callbacks. Depending on the method, parameters
 * travel as a JSON body, a form body or a query string, and several methods check connectivity
 * before enqueueing.
 */
package employee.app.com.employee.service.api.network;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;

/**
 * Wraps Volley calls that show an optional spinner dialog and pass the raw response text, plus the
 * caller's code, to a VolleyResponse. listener, params and requestCode are stored on the instance,
 * and each new call overwrites them; pending requests read listener when they finish.
 */
public class NetworkRequest {
    /**
     * Used for the dialog, the queue, colour and string resources and the stored token.
     * Dialog.show fails without a live activity window; that failure is caught, so with another
     * context the request still runs without a spinner.
     */
    Context mContext;
    /**
     * The listener given to the constructor; each request method copies it into listener before
     * building its request.
     */
    VolleyResponse resultContext;
    /**
     * Read by the callbacks when they run, not when the request is built; the success and error
     * callbacks deliver nothing while it is null.
     */
    VolleyResponse listener;
    /**
     * Written only by makeGetStringRequestParams; the form body there comes from the map captured
     * for that call, not from this field.
     */
    HashMap<String,String> params;
    /**
     * Set by makeGetRequest, makePostRequest and the JSONObject makePostRequestObjetMap; the
     * callbacks report the responseCode argument each call captured, not this field.
     */
    String requestCode;
    /**
     * Null unless the three-argument constructor was used; every getHeaders override skips it when
     * null and otherwise merges it last.
     */
    Map<String,String> headers;
    // A queue for one request, as Volley.newRequestQueue gives, that stops its threads once the
    // request has finished, so they do not accumulate.
    public static RequestQueue queue(Context context) {
        final RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestEventListener(new RequestQueue.RequestEventListener() {
            @Override
            public void onRequestEvent(Request<?> request, int event) {
                // stop() runs after the first request finishes, so a queue from here serves one
                // request; anything added to it afterwards would not be processed.
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    queue.stop();
                }
            }
        });
        return queue;
    }
    /**
     * With this constructor headers stays null, so only the built-in headers are sent.
     */
    public NetworkRequest(VolleyResponse resultContext,Context mContext){
        this.mContext= mContext;
        this.resultContext=resultContext;
    }
    // The extra headers go with every request this instance sends.
    public NetworkRequest(VolleyResponse resultContext,Context mContext,Map<String,String> headers){
        this(resultContext,mContext);
        this.headers=headers;
    }
    // Replaces null values with empty strings
    private Map<String,String> checkParams(Map<String,String> params){
        // Mutates and returns the caller's own map. Replacing the value of a key already present
        // is not a structural change, so iterating a HashMap carries on without a
        // ConcurrentModificationException. A null map throws NullPointerException.
        Iterator<Map.Entry<String,String>> it = params.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String,String> pairs =it.next();
            if(pairs.getValue()==null){
                params.put(pairs.getKey(),"");
            }
        }
        return params;
    }
    public void makeGetRequest(String url_address, final Boolean showDialog, HashMap<String, String> params, String responseCode,String isCancelable){
        final Dialog mOverlayDialog;
        // A dialog is built on every call, even when showDialog is false; dialog_network must
        // contain progressBar, or the tint step throws NullPointerException.
        mOverlayDialog = new Dialog(mContext);
        mOverlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any letter case of "true" lets the back key cancel the dialog; other text leaves it
        // non-cancelable, and a null string throws NullPointerException before any request exists.
        // Cancelling only closes the spinner; the request keeps running and its callback still
        // reaches listener.
        if(isCancelable.equalsIgnoreCase("true"))
            mOverlayDialog.setCancelable(true);
        else
            mOverlayDialog.setCancelable(false);
        // Even a cancelable dialog ignores taps outside it, so only the back key can close it
        // early.
        mOverlayDialog.setCanceledOnTouchOutside(false);
        mOverlayDialog.setContentView(R.layout.dialog_network);
        Window window = mOverlayDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // No dimming and a transparent window leave only the spinner visible over the screen.
        window.getAttributes().dimAmount = 0;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar pb = (ProgressBar)mOverlayDialog.findViewById(R.id.progressBar);
        int color= ContextCompat.getColor(this.mContext,R.color.green_text);
        // SRC_IN keeps the spinner's shape and paints it in the green_text colour.
        pb.getIndeterminateDrawable().setColorFilter(color,android.graphics.PorterDuff.Mode.SRC_IN);
        requestCode=responseCode;

        // showDialog is unboxed, so null throws NullPointerException. A failed show, such as a
        // BadTokenException when the context has no live window, is swallowed so the request is
        // still sent.
        if (showDialog) {
            try {
                mOverlayDialog.show();
            }
            catch(Exception e){

            }
        }

        listener=resultContext;
        RequestQueue queue = queue(mContext);
        // A GET carries no body, so the parameters go into the query string.
        Uri.Builder uriBuilder = Uri.parse(url_address).buildUpon();
        // Entries with null values are left out and the rest are percent-encoded: "x/list" with
        // {page:"2", q:null} becomes "x/list?page=2". A null params map throws
        // NullPointerException.
        for (Map.Entry<String,String> entry : params.entrySet()) {
            if (entry.getValue() != null)
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // The cast picks the JSONObject-body constructor, and a null body means the GET sends no
        // content. A 200 reply that is not a JSON object fails to parse inside Volley and arrives
        // as a ParseError with no networkResponse, which the error listener reports as
        // CODE_UNREADABLE_ERROR.
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.GET, uriBuilder.build().toString(), (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(listener!=null) {
                            Log.e("Response", "" + response);
                            try {
                                response.optString("status_code");
                            } catch (Exception e) {
                            }
                            // The listener gets the JSON object's text and the responseCode
                            // argument captured for this call.
                            listener.onApiResult("" + response, responseCode);
                            if (showDialog) {
                                try {
                                    // Dismissing after the screen has gone can throw; that error
                                    // is ignored so the callback finishes.
                                    mOverlayDialog.dismiss();
                                }
                                catch(Exception e){

                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        if(listener!=null) {
                            try{
                                // networkResponse is null when no HTTP response arrived, as on a
                                // timeout or a refused connection. That case is reported as "-111",
                                // as in makePostRequest. A body that is not a JSON object is
                                // swallowed, so the listener hears nothing and only the dialog
                                // closes.
                                String responseBody = new String(error.networkResponse.data, "utf-8");
                                JSONObject jsonObject;
                                jsonObject = new JSONObject(responseBody);
                                listener.onApiResult("" + jsonObject, responseCode);
                                Log.e("ERROR", "" + error.toString());
                            }
                            catch(Exception e){
                                if (error.networkResponse == null)
                                    listener.onApiResult("", ErrorHandler.CODE_UNREADABLE_ERROR);
                            }
                        }

                        // The dialog closes whether or not a listener is set.
                        if (showDialog) {
                            try {
                                mOverlayDialog.dismiss();
                            }
                            catch(Exception e){

                            }
                        }
                    }
                }
        ){@Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Volley calls this each time it sends the request, so the token is read from
            // preferences at send time, and again on a retry.
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("Content-Type","application/json; charset=UTF-8");
            // A missing token is sent as an empty Authorization value.
            params.put("Authorization",PreferenceHandler.readString(mContext,"token",""));
            try{
                // "z" formats the device's default zone as a short name, for example "UTC" on a
                // device set to UTC; if formatting fails the header is left out.
                SimpleDateFormat formatter_tz = new SimpleDateFormat("z");
                String time_zone = formatter_tz.format(new Date());
                params.put("timezone", time_zone);
            }
            catch(Exception e){

            }
            // putAll runs last, so a constructor header with the same name replaces a default:
            // passing {"Content-Type": "text/plain"} overrides the JSON type set above.
            if (headers != null) params.putAll(headers);
            return params;
        }
        };

        // Volley's DefaultRetryPolicy allows one retry with multiplier 1, so a first attempt that
        // times out at 120000 ms is retried with a 240000 ms timeout, about six minutes before the
        // error listener runs.
        int socketTimeout = 120000;//2 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        try {
            // When the check fails nothing is sent: the dialog closes and listener gets the
            // no_connection_available_new text with CODE_NO_CONNECTION synchronously, before this
            // method returns. Any exception in this block, including one from a null listener, is
            // dropped.
            if(CheckInternetConnection.haveNetworkConnection(mContext))
                queue.add(postRequest);
            else{
                if (showDialog) {
                    try {
                        mOverlayDialog.dismiss();
                    }
                    catch(Exception e){

                    }
                }
                listener.onApiResult(mContext.getString(R.string.no_connection_available_new), ErrorHandler.CODE_NO_CONNECTION);
            }
        }
        catch (Exception e){

        }

    }

    /**
     * Sends a GET to the URL exactly as given, with no parameters, and passes the raw reply text
     * to the listener.
     */
    public void makeGetStringRequest(String url_address, final Boolean showDialog, final String responseCode,String isCancelable){
        final Dialog mOverlayDialog;
        mOverlayDialog = new Dialog(mContext);
        mOverlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(isCancelable.equalsIgnoreCase("true"))
            mOverlayDialog.setCancelable(true);
        else
            mOverlayDialog.setCancelable(false);
        mOverlayDialog.setCanceledOnTouchOutside(false);
        mOverlayDialog.setContentView(R.layout.dialog_network);
        Window window = mOverlayDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.getAttributes().dimAmount = 0;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar pb = (ProgressBar)mOverlayDialog.findViewById(R.id.progressBar);
        int color= ContextCompat.getColor(this.mContext,R.color.green_text);
        pb.getIndeterminateDrawable().setColorFilter(color,android.graphics.PorterDuff.Mode.SRC_IN);
        if (showDialog){
            try {
                mOverlayDialog.show();
            }
            catch(Exception e){

            }
        }

        listener=resultContext;
        RequestQueue queue = queue(mContext);
        // StringRequest decodes the body with the charset named in the response headers, so the
        // listener receives whatever text the server returned, a non-JSON reply included.
        StringRequest postRequest = new StringRequest(Request.Method.GET, url_address,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        if(listener !=null) {
                            Log.e("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                jsonObject.optString("status_code");
                            } catch (Exception e) {
                            }
                            listener.onApiResult(response, responseCode);
                            if (showDialog) {
                                try {
                                    mOverlayDialog.dismiss();
                                }
                                catch(Exception e){

                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        if(listener!=null) {
                            try{
                                String responseBody = new String(error.networkResponse.data, "utf-8");
                                JSONObject jsonObject;
                                jsonObject = new JSONObject(responseBody);
                                listener.onApiResult("" + jsonObject, responseCode);
                                Log.e("ERROR", "" + error.toString());
                            }
                            catch(Exception e){
                                if (error.networkResponse == null)
                                    listener.onApiResult("", ErrorHandler.CODE_UNREADABLE_ERROR);
                            }
                        }
                        if (showDialog) {
                            try {
                                mOverlayDialog.dismiss();
                            }
                            catch(Exception e){

                            }
                        }
                    }
                }
        ){@Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("Content-Type","application/json; charset=UTF-8");
            params.put("Authorization", PreferenceHandler.readString(mContext,"token",""));
            try{
                SimpleDateFormat formatter_tz = new SimpleDateFormat("z");
                String time_zone = formatter_tz.format(new Date());
                params.put("timezone", time_zone);
            }
            catch(Exception e){

            }
            if (headers != null) params.putAll(headers);
            return params;
        }
        };
        int socketTimeout = 120000;//2 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        // With no connectivity check, an offline call fails inside Volley with no networkResponse,
        // and the listener gets CODE_UNREADABLE_ERROR rather than CODE_NO_CONNECTION.
        queue.add(postRequest);

    }

    /**
     * Sends a POST whose body is params as form fields and passes the raw reply text to the
     * listener; like makeGetStringRequest it enqueues without a connectivity check.
     */
    public void makeGetStringRequestParams(String url_address, final Boolean showDialog, HashMap<String,String> params , final String responseCode,String isCancelable){
        final Dialog mOverlayDialog;
        mOverlayDialog = new Dialog(mContext);
        mOverlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(isCancelable.equalsIgnoreCase("true"))
            mOverlayDialog.setCancelable(true);
        else
            mOverlayDialog.setCancelable(false);
        mOverlayDialog.setCanceledOnTouchOutside(false);
        mOverlayDialog.setContentView(R.layout.dialog_network);
        Window window = mOverlayDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.getAttributes().dimAmount = 0;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar pb = (ProgressBar)mOverlayDialog.findViewById(R.id.progressBar);
        int color= ContextCompat.getColor(this.mContext,R.color.green_text);
        pb.getIndeterminateDrawable().setColorFilter(color,android.graphics.PorterDuff.Mode.SRC_IN);
        if (showDialog){
            try {
                mOverlayDialog.show();
            }
            catch(Exception e){

            }
        }
        // This is also stored on the instance. The request below sends the map given to this call.
        this.params=params;
        // Captured for getParams below, which runs later on a Volley thread when the body is
        // built.
        final HashMap<String,String> requestParams=params;
        listener=resultContext;
        RequestQueue queue = queue(mContext);
        // A StringRequest turns getParams into its body, so the parameters go as url-encoded form
        // fields, not JSON.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url_address,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        if(listener !=null) {
                            Log.e("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                jsonObject.optString("status_code");
                            } catch (Exception e) {
                            }
                            listener.onApiResult(response, responseCode);
                            if (showDialog) {
                                try {
                                    mOverlayDialog.dismiss();
                                }
                                catch(Exception e){

                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        if(listener!=null) {
                            try{
                                String responseBody = new String(error.networkResponse.data, "utf-8");
                                JSONObject jsonObject;
                                jsonObject = new JSONObject(responseBody);
                                listener.onApiResult("" + jsonObject, responseCode);
                                Log.e("ERROR", "" + error.toString());
                            }
                            catch(Exception e){
                                if (error.networkResponse == null)
                                    listener.onApiResult("", ErrorHandler.CODE_UNREADABLE_ERROR);
                            }
                        }
                        if (showDialog) {
                            try {
                                mOverlayDialog.dismiss();
                            }
                            catch(Exception e){

                            }
                        }
                    }
                }
        ){@Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            HashMap<String, String> params = new HashMap<String, String>();

            // For a StringRequest this is the form-urlencoded type with the UTF-8 params encoding,
            // matching the body built from getParams.
            params.put("Content-Type",getBodyContentType());
            params.put("Authorization", PreferenceHandler.readString(mContext,"token",""));
            try{
                SimpleDateFormat formatter_tz = new SimpleDateFormat("z");
                String time_zone = formatter_tz.format(new Date());
                params.put("timezone", time_zone);
            }
            catch(Exception e){

            }
            if (headers != null) params.putAll(headers);
            return params;
        }
            // Volley's form encoder cannot take a null value, so checkParams first turns nulls
            // into empty strings: {a:"1", b:null} is sent as a=1&b=.
            @Override
            public Map<String,String> getParams(){
                // This reads the map given to the call that built this request.
                return checkParams(requestParams);
            }
        };
        int socketTimeout = 120000;//2 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        queue.add(postRequest);

    }
    /**
     * Posts params as a JSON object. Every step sits inside one try, so a failure before
     * enqueueing, such as a null params map or isCancelable, is swallowed and the listener is
     * never told.
     */
    public void makePostRequest(String url_address,final Boolean showDialog, HashMap<String,String> params,final String responseCode,String isCancelable){
        try {
            final Dialog mOverlayDialog;
            mOverlayDialog = new Dialog(mContext);
            mOverlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (isCancelable.equalsIgnoreCase("true"))
                mOverlayDialog.setCancelable(true);
            else
                mOverlayDialog.setCancelable(false);
            mOverlayDialog.setCanceledOnTouchOutside(false);
            mOverlayDialog.setContentView(R.layout.dialog_network);
            Window window = mOverlayDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.getAttributes().dimAmount = 0;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ProgressBar pb = (ProgressBar) mOverlayDialog.findViewById(R.id.progressBar);
            int color = ContextCompat.getColor(this.mContext, R.color.green_text);
            pb.getIndeterminateDrawable().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
            requestCode = responseCode;

            if (showDialog) {
                try {
                    mOverlayDialog.show();
                }
                catch(Exception e){

                }
            }
            listener = resultContext;
            RequestQueue queue = queue(mContext);
            // new JSONObject(params) drops entries with null values: {name:"A", note:null} is sent
            // as {"name":"A"}.
            JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url_address, new JSONObject(params),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (listener != null) {
                                try {
                                    response.optString("status_code");
                                } catch (Exception e) {
                                }
                                listener.onApiResult("" + response, responseCode);
                                if (showDialog) {
                                    try {
                                        mOverlayDialog.dismiss();
                                    }
                                    catch(Exception e){

                                    }
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (listener != null) {
                                // Here every failure that gets past decoding is reported: a JSON
                                // error body is passed on, while a body that is not a JSON object,
                                // or an error with no networkResponse, gives
                                // CODE_UNREADABLE_ERROR.
                                try{
                                    String responseBody = new String(error.networkResponse.data, "utf-8");
                                    JSONObject jsonObject;
                                    jsonObject = new JSONObject(responseBody);
                                    listener.onApiResult("" + jsonObject, responseCode);
                                }
                                catch(JSONException e){
                                    listener.onApiResult("", ErrorHandler.CODE_UNREADABLE_ERROR);
                                }
                                catch(UnsupportedEncodingException e){

                                }
                                catch(Exception e){
                                    listener.onApiResult("", ErrorHandler.CODE_UNREADABLE_ERROR);
                                }
                            }

                            if (showDialog) {
                                try {
                                    mOverlayDialog.dismiss();
                                }
                                catch(Exception e){

                                }
                            }
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // This request adds no Authorization header; one reaches the server only if
                    // the constructor headers hold it.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=UTF-8");
                    try {
                        SimpleDateFormat formatter_tz = new SimpleDateFormat("z");
                        String time_zone = formatter_tz.format(new Date());
                        params.put("timezone", time_zone);
                    }
                    catch (Exception e) {
                    }
                    if (headers != null) params.putAll(headers);
                    return params;
                }
            };
            try {
                int socketTimeout = 120000;//2 minutes
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                postRequest.setRetryPolicy(policy);
                // Offline, nothing is queued and the listener hears CODE_NO_CONNECTION before the
                // method returns.
                if (CheckInternetConnection.haveNetworkConnection(mContext))
                    queue.add(postRequest);
                else {
                    if (showDialog) {
                        try {
                            mOverlayDialog.dismiss();
                        }
                        catch(Exception e){

                        }
                    }
                    listener.onApiResult(mContext.getString(R.string.no_connection_available_new), ErrorHandler.CODE_NO_CONNECTION);
                }
            } catch (Exception e) {

            }
        }
        catch(Exception e){

        }
    }
    /**
     * Converts the map and delegates to the JSONObject overload. Null values are dropped, and
     * nested maps and collections become JSON objects and arrays: {ids: a list of 1 and 2} is sent
     * as {"ids":[1,2]}.
     */
    public void makePostRequestObjetMap(String url_address,final Boolean showDialog, HashMap<String,? extends Object> params,final String responseCode,String isCancelable){
        JSONObject params_obj=new JSONObject(params);
        makePostRequestObjetMap(url_address,showDialog,  params_obj, responseCode, isCancelable);
    }
    /**
     * Spins the given view about its centre, one full turn every 2000 ms at constant speed,
     * without end; setAnimation ties the animation to the view and startAnimation starts it at
     * once.
     */
    public void startAnimation( ImageView mIVLoader){
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(2000);
        mIVLoader.setAnimation(anim);
        mIVLoader.startAnimation(anim);
    }
    /**
     * Posts a ready JSON object with token, timezone and constructor headers after a connectivity
     * check; the JSON reply text and the caller's code go to the listener.
     */
    public void makePostRequestObjetMap(String url_address,final Boolean showDialog, JSONObject params_obj,final String responseCode,String isCancelable){
        final Dialog mOverlayDialog;
        mOverlayDialog = new Dialog(mContext);
        mOverlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(isCancelable.equalsIgnoreCase("true"))
            mOverlayDialog.setCancelable(true);
        else
            mOverlayDialog.setCancelable(false);
        mOverlayDialog.setCanceledOnTouchOutside(false);
        mOverlayDialog.setContentView(R.layout.dialog_network);
        Window window = mOverlayDialog.getWindow();

        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.getAttributes().dimAmount = 0;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar pb = (ProgressBar)mOverlayDialog.findViewById(R.id.progressBar);
        int color= ContextCompat.getColor(this.mContext,R.color.green_text);
        pb.getIndeterminateDrawable().setColorFilter(color,android.graphics.PorterDuff.Mode.SRC_IN);
        requestCode=responseCode;



        if (showDialog) {
            try {
                mOverlayDialog.show();
            }
            catch(Exception e){

            }
        }


        listener=resultContext;
        RequestQueue queue = queue(mContext);
        // The body's text is taken from params_obj when the request is built, so changes made to
        // the object after this call are not sent.
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url_address, params_obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(listener!=null) {
                            Log.e("Response", "" + response);
                            try {
                                response.optString("status_code");
                            } catch (Exception e) {
                            }
                            listener.onApiResult("" + response, responseCode);
                            if (showDialog) {
                                try {
                                    mOverlayDialog.dismiss();
                                }
                                catch(Exception e){

                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        if(listener!=null) {
                            try{
                                String responseBody = new String(error.networkResponse.data, "utf-8");
                                JSONObject jsonObject;
                                jsonObject = new JSONObject(responseBody);
                                listener.onApiResult("" + jsonObject, responseCode);
                                Log.e("ERROR", "" + error.toString());
                            }
                            catch(Exception e){
                                if (error.networkResponse == null)
                                    listener.onApiResult("", ErrorHandler.CODE_UNREADABLE_ERROR);
                            }
                        }

                        if (showDialog) {
                            try {
                                mOverlayDialog.dismiss();
                            }
                            catch(Exception e){

                            }
                        }
                    }
                }
        ){@Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("Content-Type","application/json; charset=UTF-8");
            params.put("Authorization", PreferenceHandler.readString(mContext,"token",""));
            try{
                SimpleDateFormat formatter_tz = new SimpleDateFormat("z");
                String time_zone = formatter_tz.format(new Date());
                params.put("timezone", time_zone);
            }
            catch(Exception e){

            }
            if (headers != null) params.putAll(headers);
            return params;
        }
        };

        int socketTimeout = 120000;//2 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        try {
            // If resultContext was null, the no-connection callback throws inside this try and is
            // dropped, so the caller gets no callback.
            if(CheckInternetConnection.haveNetworkConnection(mContext))
                queue.add(postRequest);
            else{
                if(showDialog){
                    try {
                        mOverlayDialog.dismiss();
                    }
                    catch(Exception e){

                    }
                }
                listener.onApiResult(mContext.getString(R.string.no_connection_available_new), ErrorHandler.CODE_NO_CONNECTION);
            }

        }
        catch (Exception e){

        }
    }

}
