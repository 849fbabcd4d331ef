/*
 * Sends a prebuilt multipart body as a Volley POST. The caller supplies the bytes and the content
 * type, and this class adds the auth and time-zone headers. The unparsed NetworkResponse, with its
 * status, headers and bytes, reaches the listener on delivery.
 */
package employee.app.com.employee.utitlity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import employee.app.com.employee.core.Core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A POST of a multipart body the caller has already built (with its own boundary, named in
 * mimeType). The raw reply goes to the listener.
 */
public class MultipartRequest extends Request<NetworkResponse> {

    private final Map<String, String> params;
    private final String mimeType;
    private final byte[] multipartBody;
    private final Response.Listener<NetworkResponse> listener;

    public MultipartRequest(String url, Map<String, String> params, String mimeType, byte[] multipartBody,
                            Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.params = params;
        this.mimeType = mimeType;
        this.multipartBody = multipartBody;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The stored "token" preference, or an empty string when none is stored, goes as-is into
        // Authorization.
        headers.put("Authorization", PreferenceHandler.readString(Core.getAppContext(), "token", ""));
        // Pattern "z" gives the device's short time-zone name, such as "GMT+05:30", at the time
        // the request is sent.
        headers.put("timezone", new SimpleDateFormat("z").format(new Date()));
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // Must name the boundary used inside multipartBody, e.g. "multipart/form-data;
        // boundary=xyz", or the server cannot split the parts.
        return mimeType;
    }

    @Override
    public byte[] getBody() {
        return multipartBody;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // No parsing: the reply is passed on whole, with a cache entry taken from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
