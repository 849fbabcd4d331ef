/*
 * Builds a multipart/form-data body step by step in a byte buffer. Each add call appends one
 * complete part framed by a per-request boundary, and getBody copies the buffer and appends the
 * closing boundary. Volley sends it with a content type naming that boundary, auth and time-zone
 * headers, and a 60-second timeout. The reply bytes are decoded to text using the charset the
 * response declares.
 */
package employee.app.com.employee.utitlity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import employee.app.com.employee.core.Core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A multipart/form-data request built part by part (text, JSON and file parts, in the order they
 * are added). It sends the stored auth token and the time zone as headers, like NetworkRequest,
 * and hands the reply text to the listener. An upload is sent once, without retries.
 */
public class MultipartRequestVolley extends Request<String> {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * "volley-" followed by the millisecond clock at creation; getBodyContentType and every part
     * head use this same value.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final ByteArrayOutputStream parts = new ByteArrayOutputStream();
    private final Response.Listener<? super String> listener;

    public MultipartRequestVolley(int method, String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        // 60000 ms timeout for the single attempt; the backoff multiplier has no effect with zero
        // retries.
        setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    public void addFormPart(String name, String value) {
        // String.valueOf sends a null value as the text "null".
        addPart("Content-Disposition: form-data; name=\"" + name + "\"", "text/plain; charset=UTF-8",
                String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }

    public void addFormPartJson(String name, String json) {
        addPart("Content-Disposition: form-data; name=\"" + name + "\"", "application/json; charset=UTF-8",
                String.valueOf(json).getBytes(StandardCharsets.UTF_8));
    }

    public void addFilePart(String name, String fileName, byte[] data) {
        // Guessed from the file name's extension, e.g. "img_signature.jpg" gives "image/jpeg"; an
        // unknown extension falls back to application/octet-stream.
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        addPart("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"",
                contentType != null ? contentType : "application/octet-stream", data);
    }

    private void addPart(String disposition, String contentType, byte[] data) {
        // For a form part named "orderid" the head reads "--<boundary>\r\nContent-Disposition:
        // form-data; name=\"orderid\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n",
        // followed by the value bytes and one CRLF.
        byte[] head = (TWO_HYPHENS + boundary + LINE_END + disposition + LINE_END
                + "Content-Type: " + contentType + LINE_END + LINE_END).getBytes(StandardCharsets.UTF_8);
        byte[] end = LINE_END.getBytes(StandardCharsets.UTF_8);
        parts.write(head, 0, head.length);
        // data must not be null; a null array throws here, leaving only the part's head in the
        // buffer.
        parts.write(data, 0, data.length);
        parts.write(end, 0, end.length);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /**
     * The parts added so far followed by the closing boundary.
     */
    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // parts is only read here, so getBody may be called more than once, and parts added
        // between calls are included.
        byte[] added = parts.toByteArray();
        byte[] end = (TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END).getBytes(StandardCharsets.UTF_8);
        body.write(added, 0, added.length);
        body.write(end, 0, end.length);
        return body.toByteArray();
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", PreferenceHandler.readString(Core.getAppContext(), "token", ""));
        headers.put("timezone", new SimpleDateFormat("z").format(new Date()));
        return headers;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // parseCharset takes the charset from the Content-Type header; the UTF-8 branch runs
            // only when that charset name is unsupported.
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data, StandardCharsets.UTF_8);
        }
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // A null listener is allowed; the reply text is then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
