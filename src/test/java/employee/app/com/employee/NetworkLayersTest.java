/*
 * Checks that two HTTP client paths, the callback-based NetworkRequest and the Retrofit calls made
 * through ApiManger or an ApiInterface from ApiClient, reach the test server and hand each reply
 * to their listener under the tag they were given. Every listener in the class writes into one
 * shared map keyed by tag, and await hands waitFor a check for that key before reading the value.
 * setUp stores a server-issued token on the App before each test. The cases cover a GET and a
 * POST, a request to a port with nothing listening, a single Retrofit call, a thousand interleaved
 * Retrofit calls and an ApiInterface obtained before a tokenless client.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiClient;
import employee.app.com.employee.apiPresenter.ApiInterface;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.model.whatsappDetail.WhatsAppOptDetail;
import employee.app.com.employee.core.App;
import employee.app.com.employee.reponse.leaveModel.LeaveResponse;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;

/** The Volley layer (NetworkRequest) and the Retrofit layer (ApiManger) reach the server the app's setting names. */
public class NetworkLayersTest extends AppTestSupport {
    /**
     * Replies keyed by tag; a ConcurrentHashMap because the callbacks can write from other threads
     * while the test thread polls it. JUnit builds a fresh instance per test, so the map starts
     * empty in each case.
     */
    private final Map<String, Object> replies = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        // Runs before each test so calls that read the App's token carry the one the test server
        // issued for KNOWN_PHONE.
        App.getInstance().setAuthToken(server.tokenFor(KNOWN_PHONE));
    }

    /**
     * Hands waitFor a check for the tag's key, then returns whatever was stored under it: a
     * response object or an "error …" or "failure …" string.
     */
    private Object await(String tag) {
        waitFor(tag, () -> replies.containsKey(tag));
        return replies.get(tag);
    }

    @Test
    public void volleyGetAndPostHandTheReplyAndItsTagToVolleyResponse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The lambda stores the response under the tag the layer passes back, so the "leaveTypes"
        // given to makeGetRequest is what await looks for.
        NetworkRequest get = new NetworkRequest((response, tag) -> replies.put(tag, response), context);
        get.makeGetRequest(WebAPIConstants.URL + "sp/leave-type", false, new HashMap<>(), "leaveTypes", "false");
        assertTrue(String.valueOf(await("leaveTypes")).contains("Casual leave"));

        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNo", "9876543210");
        NetworkRequest post = new NetworkRequest((response, tag) -> replies.put(tag, response), context);
        post.makePostRequest(WebAPIConstants.URL + "newAuth/loginOtp", false, params, "loginOtp", "false");
        assertTrue(String.valueOf(await("loginOtp")).contains("success"));
        // The server holding an OTP for the number shows the phoneNo parameter reached it in the
        // POST body.
        assertNotNull(server.otpFor("9876543210"));
    }

    @Test
    public void aVolleyRequestThatGetsNoAnswerIsReportedToItsListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int port;
        // Binding port 0 gets a free port from the system, and try-with-resources closes the
        // socket at once, so a connection to that port finds nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        String nowhere = "http://127.0.0.1:" + port + "/sp/wallet";
        // On failure the listener receives the tag -111, not "wallet", with an empty response; the
        // "string " and "json " prefixes keep the two requests apart in the map, since both report
        // the same tag.
        new NetworkRequest((response, tag) -> replies.put("string " + tag, response), context).makeGetStringRequest(nowhere, false, "wallet", "false");
        assertEquals("", await("string -111"));
        new NetworkRequest((response, tag) -> replies.put("json " + tag, response), context).makeGetRequest(nowhere, false, new HashMap<>(), "wallet", "false");
        assertEquals("", await("json -111"));
    }

    @Test
    public void retrofitCallThroughApiMangerReachesItsListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // All three listener methods store under apiTag, so an error or failure still ends the
        // wait and then fails the instanceof check, with the stored text as the assertion message.
        ApiManger.getInstance(context).getAllLeave(new ApiCallBack<>(new ApiResponseListener<LeaveResponse>() {
            @Override public void onApiSuccess(LeaveResponse response, String apiTag) { replies.put(apiTag, response); }
            @Override public void onApiError(String message, String apiTag) { replies.put(apiTag, "error " + message); }
            @Override public void onApiFailure(String message, String apiTag) { replies.put(apiTag, "failure " + message); }
        }, "leaves", context), "101", 1, 2027);
        Object reply = await("leaves");
        assertTrue(String.valueOf(reply), reply instanceof LeaveResponse);
        assertEquals("success", ((LeaveResponse) reply).getStatus());
    }

    @Test
    public void retrofitCallsRunningTogetherEachGetTheReplyToTheirOwnRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalDate today = LocalDate.now(), lastMonth = today.minusMonths(1);
        String day = today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Opens a direct connection to the server to record one leave day dated today for spid
        // 101; with setDoOutput(true) and no method set, HttpURLConnection sends the form body as
        // a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "sp/apply-for-leave").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("spid=101&leaveType=1&purpose=Family+wedding&from=" + day + "&to=" + day).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());

        // Even i asks for this month, which should report 1.0 used leave day, and odd i for last
        // month, which should report 0.0; a reply delivered under another call's tag would show
        // the other month's number.
        int calls = 1000; // this month has one leave day, last month none
        for (int i = 0; i < calls; i++) {
            LocalDate month = i % 2 == 0 ? today : lastMonth;
            ApiManger.getInstance(context).getAllLeave(new ApiCallBack<>(listener(), "leaves " + i, context), "101", month.getMonthValue(), month.getYear());
        }
        // The map holds only these thousand tags, so its size reaching calls means every callback
        // has arrived.
        waitFor("every reply", () -> replies.size() == calls);
        for (int i = 0; i < calls; i++)
            assertEquals("reply " + i, i % 2 == 0 ? 1.0 : 0.0, ((LeaveResponse) replies.get("leaves " + i)).getObject().getThisMonthUsedLeave(), 0);
    }

    @Test
    public void aCallMadeWithTheTokenKeepsItWhenACallWithoutItIsMadeBeforeItRuns() {
        Context context = RuntimeEnvironment.getApplication();
        // withToken is taken from a client built with the token, then a tokenless client is
        // requested before the call is enqueued; a WhatsAppOptDetail reply shows the earlier
        // interface still made its call with the token.
        ApiInterface withToken = ApiClient.current(context, true);
        ApiClient.current(context, false);
        withToken.getWhatsAppOpt().enqueue(new ApiCallBack<>(listener(), "detail", context));
        Object reply = await("detail");
        assertTrue(String.valueOf(reply), reply instanceof WhatsAppOptDetail);
    }

    /**
     * Same storing behaviour as the inline listener, generic so one helper serves any response
     * type.
     */
    private <T> ApiResponseListener<T> listener() {
        return new ApiResponseListener<T>() {
            @Override public void onApiSuccess(T response, String apiTag) { replies.put(apiTag, response); }
            @Override public void onApiError(String message, String apiTag) { replies.put(apiTag, "error " + message); }
            @Override public void onApiFailure(String message, String apiTag) { replies.put(apiTag, "failure " + message); }
        };
    }
}
