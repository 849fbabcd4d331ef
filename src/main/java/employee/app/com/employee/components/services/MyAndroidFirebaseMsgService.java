/*
 * Turns each incoming Firebase push into up to two system notifications and one stored record.
 * onMessageReceived first tries to parse the data map's "message" entry as a CometChat message and
 * shows a chat notification that opens the message list. Whether or not that works, it then passes
 * the same map to parsePushJson. parsePushJson saves a NotificationTable row and shows a second
 * notification whose tap target depends on the stored "isMobileDone" flag and the push's
 * "isWalletRecharge" value. sendRegistrationToServer posts a token through callWebService, with
 * this service as the network callback.
 */
package employee.app.com.employee.components.services;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cometchat.pro.core.Call;
import com.cometchat.pro.helpers.CometChatHelper;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.Group;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import employee.app.com.employee.CallNotificationAction;
import employee.app.com.employee.cometChat.message.CometChatMessageListActivity;
import employee.app.com.employee.components.activities.LoginActivity;
import employee.app.com.employee.components.activities.NotificationsActivity;
import employee.app.com.employee.components.activities.WalletRechargeActivity;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.storage.database.NotificationRepository;
import employee.app.com.employee.service.storage.database.NotificationTable;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.NotificationUtils;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService implements VolleyResponse {
    public static final String INTENT_FILTER_FOR_NOTI_LIST_UPDATE = "UPDATE_LIST";
    public static final String INTENT_FILTER_FOR_COUNT_UPDATE = "UPDATE_COUNT";
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    private NotificationManager notificationManager;
    private NotificationUtils notificationUtils;
    private JSONObject mjson, cometChatJson;
    private Call call;
    private boolean isCall;
    private int count;
    /**
     * Every chat notification built in showNotifcation passes this same value, as a string, for
     * the id argument of NotificationUtils.
     */
    private static final int NOTIFICATION_ID = 18976;
    private static final String GROUP_ID = "group_id";
    private static final int REQUEST_CODE = 12;

    public MyAndroidFirebaseMsgService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Every data payload is expected to carry a "message" entry holding a JSON string, which is
     * handed to CometChatHelper.processMessage. Then, as for the pushes MoEngageTracker is given, the
     * chat notification is shown and the push is stored and shown by parsePushJson.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.debug("From: " + remoteMessage.getFrom());
        try {
            // The increment runs before any parsing, so count grows by one for each push this
            // service instance handles, including pushes whose chat payload fails to parse.
            count++;
            // JSONObject(Map) takes the data map's string entries, so the "title" and "alert" read
            // below are the same values parsePushJson later reads straight from the map.
            mjson = new JSONObject(remoteMessage.getData());
            JSONObject cometChatJson = new JSONObject(mjson.getString("message"));
            // The "message" string is parsed again here, and processMessage turns that chat JSON
            // into the SDK's BaseMessage model; showNotifcation then reads the sender and receiver
            // from it.
            BaseMessage baseMessage = CometChatHelper.processMessage(new JSONObject(remoteMessage.getData()
                    .get("message")));
            // The title and body come from the push's "title" and "alert" entries, not from the
            // chat message; optString gives an empty string when a key is absent.
            showNotifcation(this, baseMessage, mjson.optString("title"), mjson.optString("alert"));
        } catch (Exception e) {
            // A missing "message" key or invalid JSON is logged; the push is still stored below.
            Log.exception(e);
        }
        // This call sits outside the try, so every push, chat or not, goes through the general
        // store-and-notify path; a chat push shown above therefore also yields the second
        // notification built there.
        parsePushJson(this, remoteMessage.getData());
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        android.util.Log.e("newToken", s);
    }

    private void callWebService(String uri, HashMap<String, String> map, String tag, Boolean showDialog, String isCancelable) {
        // The handler and request object are rebuilt on every call, and the request gets this
        // service as its VolleyResponse, so results come back to onApiResult.
        errorHandler = new ErrorHandler(Core.getAppContext(), null);
        requestClass = new NetworkRequest(this, Core.getAppContext());
        try {
            // showDialog and isCancelable are passed through unchanged; an exception thrown while
            // starting the request is only printed, and no retry follows.
            requestClass.makePostRequest(uri, showDialog, map, tag, isCancelable);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The session id is read from the call field, so call must already be set before this intent
     * is built; NEW_TASK is needed because it is started from a service context.
     */
    private Intent getCallIntent(String action) {
        Intent intent = new Intent(getApplicationContext(), CallNotificationAction.class);
        intent.putExtra("sessionId", call.getSessionId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(action);
        return intent;
    }

    private Context getContext() {
        return this;
    }

    @Override
    public void onApiResult(String result, String tag) {

    }

    /**
     * Values are read by key from the raw data map, where an absent key gives null; such nulls go
     * unchanged into the table setters and the intent extras.
     */
    public void parsePushJson(Context context, Map<String, String> jsonObject) {
        try {
            String id = jsonObject.get("id");
            String title = jsonObject.get("title");
            // "message" carries the chat JSON; the readable text comes as "alert".
            String message =jsonObject.get("alert");
            String packageName = jsonObject.get("packageName");
            String type = jsonObject.get("type");
            String bitmap = jsonObject.get("bitmap");
            String longDesc = jsonObject.get("longDescription");
            String pickUpReqId = jsonObject.get("orderID");
            String udf1=jsonObject.get("udf1");
            String udf2=jsonObject.get("udf2");
            boolean isWalletRecharge;
            try {
                // Boolean.valueOf(String) is true only for "true", in any letter case; a missing
                // key passes null and simply gives false, so the catch only covers unexpected
                // failures.
                isWalletRecharge = Boolean.valueOf(jsonObject.get("isWalletRecharge"));
            } catch (Exception e) {
                isWalletRecharge = false;
                Log.exception(e);
            }
            try {

                NotificationTable notificationTable = new NotificationTable();
                notificationTable.setId(id);
                notificationTable.setTitle(title);
                notificationTable.setMessage(message);
                notificationTable.setType(type);
                notificationTable.setImageUrl(bitmap);
                notificationTable.setDescription(longDesc);
                notificationTable.setOrderId(pickUpReqId);

                // If the insert throws, it is logged here and the notification below is still
                // built and shown.
                NotificationRepository.getInstance(null).insert(notificationTable);
            } catch (Exception e) {
                Log.exception(e);
            }
            Intent contentIntent;
            // A stored true "isMobileDone" opens the target screen directly:
            // WalletRechargeActivity, flagged as deep-linked, when isWalletRecharge is true,
            // otherwise NotificationsActivity. When the flag is false or absent, the tap goes to
            // LoginActivity with GO_TO_NOTIFICATIONS set and the same extras. For example,
            // isWalletRecharge "TRUE" with isMobileDone true opens WalletRechargeActivity.
            if (PreferenceHandler.readBoolean(context, "isMobileDone", false)) {

                contentIntent = new Intent();
                if (isWalletRecharge) {
                    contentIntent.setClass(context, WalletRechargeActivity.class);
                    contentIntent.putExtra("KEY_IS_DEEP_LINKED", true);
                } else {
                    contentIntent.setClass(context, NotificationsActivity.class);
                }
                contentIntent.putExtra("type", type);
                contentIntent.putExtra("udf1",udf1);
                contentIntent.putExtra("title", title);
                contentIntent.putExtra("packageName", packageName);
                contentIntent.putExtra("message", message);
                contentIntent.putExtra("longDesc", longDesc);
                contentIntent.putExtra("id", id);
                contentIntent.putExtra("pickUpReqID", pickUpReqId);
                contentIntent.putExtra("fromNotification", true);

                showNotificationMessage(context, id, title, message, contentIntent, bitmap, longDesc, type, packageName);
            } else {
                contentIntent = new Intent(context, LoginActivity.class);
                contentIntent.putExtra("GO_TO_NOTIFICATIONS", true);
                contentIntent.putExtra("type", type);
                contentIntent.putExtra("title", title);
                contentIntent.putExtra("udf1",udf1);
                contentIntent.putExtra("packageName", packageName);
                contentIntent.putExtra("message", message);
                contentIntent.putExtra("longDesc", longDesc);
                contentIntent.putExtra("id", id);
                contentIntent.putExtra("pickUpReqID", pickUpReqId);
                contentIntent.putExtra("fromNotification", true);
                showNotificationMessage(context, id, title, message, contentIntent, bitmap, longDesc, type, packageName);
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends the FCM token to the server when a seller id is stored.
     *
     * @param token
     */
    public void sendRegistrationToServer(String token) {
        String url = WebAPIConstants.getBaseUrl() + "/job/fcm";
        String referralId = PreferenceHandler.readString(Core.getAppContext(), "sellerId", "");
        android.util.Log.e("TAG", "sendRegistrationToServer: " + referralId);
        if (referralId.length() > 0) {
            HashMap<String, String> params = BaseParams.getBasicReqParams(Core.getAppContext());
            params.put("userid", PreferenceHandler.readString(Core.getAppContext(), "sellerId", ""));
            params.put("fcm", token);
            params.put("os", "Android");
            callWebService(url, params, "/job/fcm", false, "true");
        }
    }

    /**
     * Gson serializes the BaseMessage so the receiver's custom metadata can be walked as plain
     * JSON. The path receiver.metadata.nameValuePairs follows how Gson writes an org.json
     * JSONObject field, whose inner map is stored under nameValuePairs.
     */
    public void showNotifcation(Context context, BaseMessage baseMessage, String title, String body) {
        NotificationUtils notificationUtils = new NotificationUtils(context);
        Intent intent = new Intent(context, CometChatMessageListActivity.class);

        String json = new Gson().toJson(baseMessage);
        android.util.Log.e("", "notification_Json: " + json);
        JSONObject object = null;
        try {
            object = new JSONObject(json);
            // If any of these three nested objects is missing, getJSONObject throws, and the catch
            // below drops the whole chat notification, not just these extras.
            JSONObject receiver = object.getJSONObject("receiver");
            JSONObject metaData = receiver.getJSONObject("metadata");
            JSONObject nameValuePairs = metaData.getJSONObject("nameValuePairs");
            String spName = nameValuePairs.optString("spFirstName");
            String custFirstName = nameValuePairs.optString("custFirstName");
            String orderId = nameValuePairs.optString("doId");

            Date now = new Date();
            int id = (int) now.getTime();
            intent.putExtra("type", baseMessage.getReceiverType());
            intent.putExtra("SP_NAME", spName);
            intent.putExtra("order_id", orderId);
            intent.putExtra("name", custFirstName);

            if (baseMessage.getMetadata() != null) {
                baseMessage.getMetadata().has("values");
            }
            // For a one-to-one message the sender's name overwrites the "name" extra set from
            // custFirstName, and for a group message the group's name does. Any other receiver
            // type keeps custFirstName.
            if (baseMessage.getReceiverType().equals("user")) {
                intent.putExtra("name", baseMessage.getSender().getName());
                intent.putExtra("uid", baseMessage.getSender().getUid());
                intent.putExtra("avatar", baseMessage.getSender().getAvatar());
                intent.putExtra("status", baseMessage.getSender().getStatus());
            } else if (baseMessage.getReceiverType().equals("group")) {
                // The cast depends on receiver type "group" meaning getReceiver returns a Group; a
                // mismatch throws ClassCastException, which the catch below logs.
                intent.putExtra("guid", ((Group) baseMessage.getReceiver()).getGuid());
                intent.putExtra("name", ((Group) baseMessage.getReceiver()).getName());
                intent.putExtra("group_description", ((Group) baseMessage.getReceiver()).getDescription());
                intent.putExtra("group_type", ((Group) baseMessage.getReceiver()).getGroupType());
                intent.putExtra("group_owner", ((Group) baseMessage.getReceiver()).getOwner());
                intent.putExtra("member_count", ((Group) baseMessage.getReceiver()).getMembersCount());
            }

            // NEW_TASK lets the activity start from a service context, and CLEAR_TASK clears the
            // task's existing activities when the notification is tapped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationUtils.showNotificationMessage(String.valueOf(NOTIFICATION_ID), title, body, intent);
        } catch (Exception e) {
            e.printStackTrace();

            android.util.Log.e("TAG_", " " + e.getMessage());
        }


    }

    /**
     * A non-null, non-empty image URL selects the image notification with longDesc; anything else
     * gives a plain one. If building either throws, the catch tries the plain form again, using
     * the notificationUtils field set just before.
     */
    public void showNotificationMessage(Context context, String id, String title, String message, Intent intent, String imageUrl, String longDesc, String type, String packageName) {
        try {
            if (imageUrl != null && !imageUrl.equals("")) {
                notificationUtils = new NotificationUtils(context);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationUtils.showNotificationMessageWithImage(id, title, message, intent, imageUrl, longDesc);
            } else {
                notificationUtils = new NotificationUtils(context);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationUtils.showNotificationMessage(id, title, message, intent);
            }
        } catch (Exception e) {
            notificationUtils.showNotificationMessage(id, title, message, intent);
        }
    }
}
