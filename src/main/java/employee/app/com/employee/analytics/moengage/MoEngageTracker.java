/*
 * Keeps one tracker that sets up the MoEngage SDK and routes incoming pushes. The private
 * constructor, run once through getInstance, builds and starts the SDK config and fetches
 * AnalyticsHelper. If a user is logged in it identifies them, installs CustomPushMessageListener,
 * and registers Firebase push and token listeners. For each push, the data map is saved in
 * cometChatJson. Its "message" entry is turned into a CometChat message and shown by
 * showNotifcation, which reads title and alert from cometChatJson, so that field must be set
 * first. The push is then passed to MyAndroidFirebaseMsgService.parsePushJson. The public methods
 * pass login state, install state, screen events and profile fields on to AnalyticsHelper.
 */
package employee.app.com.employee.analytics.moengage;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.cometchat.pro.core.Call;
import com.cometchat.pro.helpers.CometChatHelper;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.Group;
import com.cometchat.pro.models.MediaMessage;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.moengage.core.MoEngage;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import analytics.AnalyticsHelper;

import employee.app.com.employee.CallNotificationAction;
import employee.app.com.employee.R;
import employee.app.com.employee.cometChat.Utils;
import employee.app.com.employee.cometChat.message.CometChatMessageListActivity;
import employee.app.com.employee.components.services.MyAndroidFirebaseMsgService;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.NotificationUtils;
import employee.app.com.employee.utitlity.PreferenceHandler;

import firebase.FirebasePushHelper;

import listener.PushListener;

import model.PushToken;

import org.json.JSONException;
import org.json.JSONObject;

import pushbase.PushHelper;

import settings.LoggingSettings;
import settings.NotificationSettings;
import settings.PushSettings;
import settings.TrackingSettings;

import token.TokenListener;

import tracking.EventProperties;
import tracking.IdentifierTracking;

public class MoEngageTracker {
    private static final String APP_ID = "YOUR_MOENGAGE_APP_ID";
    /**
     * The tag takes NotificationUtils' name, so its log lines carry that class name rather than
     * this one.
     */
    String TAG = NotificationUtils.class.getSimpleName();
    /**
     * Every chat notification gets this group key, so the system can bundle them together.
     */
    private static final String GROUP_ID = "group_id";
    private static final int REQUEST_CODE = 12;
    private static final int NOTIFICATION_ID = 18976;
    /**
     * Set by the first getInstance call; building it starts the SDK and registers the listeners,
     * so that first call does all the setup.
     */
    private static MoEngageTracker instance;

    private final AnalyticsHelper moEHelper;
    private Call call;
    private boolean isCall;
    private int count;
    /**
     * Holds the data map of the push now being handled; showNotifcation reads "title" and "alert"
     * from it, and each new push replaces it.
     */
    private JSONObject cometChatJson;

    private MoEngageTracker() {
        MoEngage.Builder builder = new MoEngage.Builder(Core.getInstance(), APP_ID);
        builder.b(new TrackingSettings(true, true));

        builder.d(new LoggingSettings(5, false));
        try {


            // If building the notification settings throws, the error is logged and setup goes on
            // without them being passed to the builder.
            builder.e(new NotificationSettings(R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.color.colorPrimary,
                    true,
                    true,
                    true));

        } catch (Exception ex) {
            Log.exception(ex);
        }
        builder.c(new PushSettings(true));


        MoEngage.c(builder.a());
        moEHelper = AnalyticsHelper.getInstance(getContext());
        // Only a user who is already logged in is identified at startup; after a later login,
        // userIdentification must be called directly.
        if (App.getInstance().isLoggedIn()) {
            userIdentification();
        }


        // Custom notification rendering for MoEngage pushes
        PushHelper.getInstance().setMessageListener(new CustomPushMessageListener());


        FirebasePushHelper.getInstance().addPushListener(new PushListener() {
            @Override
            public void onPushReceived(RemoteMessage message) {

                android.util.Log.e("TAG", "N_MoEngageTracker: " + message.getData().get("message"));
                android.util.Log.e("TAG", "N_MoEngageTracker: " + new Gson().toJson(message.getNotification()));
                // Set before showNotifcation runs on the next lines, because that method builds
                // its title and text from this object.
                cometChatJson = new JSONObject(message.getData());
                try {

                    // If the "message" value is not valid JSON, the exception is logged and
                    // parsePushJson below still runs for that push.
                    JSONObject jsonObject = new JSONObject(message.getData().get("message"));
                    BaseMessage baseMessage = CometChatHelper.processMessage(jsonObject);
                    showNotifcation(baseMessage);


                } catch (Exception e) {
                    Log.exception(e);
                }


                // Runs after the chat notification step, whether or not it succeeded.
                new MyAndroidFirebaseMsgService().parsePushJson(getContext(), message.getData());
            }

        });

        // Saves each new token under the "token" preference and sends it to the server; token + ""
        // uses the token's toString, and a null token becomes the text "null".
        FirebasePushHelper.getInstance().addTokenListener(new TokenListener() {
            @Override
            public void onTokenAvailable(PushToken token) {

                try {
                    if (getContext() != null) {
                        android.util.Log.e("TAG", "onTokenAvailabletoken: " + token);
                    }
                    PreferenceHandler.writeString(getContext(), "token", token + "");
                    new MyAndroidFirebaseMsgService().sendRegistrationToServer(token + "");
                } catch (
                        NullPointerException e) {
                    android.util.Log.e("TAG", "onTokenAvailable: " + e);
                }
            }
        });
    }

    /**
     * Switches device id, advertising id and Android id tracking together; none of them can be set
     * on its own through this method.
     */
    public static void enableAdIdTracking(Context context, boolean enabled) {
        if (enabled) {
            IdentifierTracking.enableDeviceIdTracking(context);
            IdentifierTracking.enableAdIdTracking(context);
            IdentifierTracking.enableAndroidIdTracking(context);
        } else {
            IdentifierTracking.disableDeviceIdTracking(context);
            IdentifierTracking.disableAdIdTracking(context);
            IdentifierTracking.disableAndroidIdTracking(context);
        }
    }

    /**
     * Reads the session id from call, so call must be set before this runs; NEW_TASK is needed
     * because the intent is started from the application context.
     */
    private Intent getCallIntent(String action) {
        Intent intent = new Intent(getContext(), CallNotificationAction.class);
        intent.putExtra("sessionId", call.getSessionId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(action);
        return intent;
    }


    /**
     * All work here uses the application context, so no activity is kept alive by this singleton.
     */
    private Context getContext() {
        return Core.getAppContext();
    }

    public static MoEngageTracker getInstance() {
        if (instance == null) {
            instance = new MoEngageTracker();
        }
        return instance;
    }

    /**
     * Builds and posts a chat notification for a CometChat message. Gson writes the receiver's
     * metadata JSONObject as its inner map, which is why the path goes through "nameValuePairs". A
     * missing receiver, metadata or orderId, or a missing title or alert in cometChatJson, throws
     * and ends in the catch, so nothing is shown. optString gives "" for an absent spFirstName,
     * custFirstName or doId.
     */
    private void showNotifcation(BaseMessage message) {
        String json = new Gson().toJson(message);
        String channelName = "Example Chat";
        String notificationGroup = "msg";
        String SP_NAME = "";

        Uri soundUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.tune);

        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("receiver").getJSONObject("metadata").getJSONObject("nameValuePairs");
            SP_NAME = jsonObject.optString("spFirstName");
            String rcv_name = jsonObject.optString("custFirstName");
            String order_id = jsonObject.optString("doId");
            long tsLong = System.currentTimeMillis();

            Intent notificationIntent = new Intent(getContext(), CometChatMessageListActivity.class);
            notificationIntent.putExtra("type", message.getReceiverType());
            notificationIntent.putExtra("SP_NAME", SP_NAME);
            notificationIntent.putExtra("order_id", order_id);
            notificationIntent.putExtra("name", rcv_name);
            // A "user" receiver adds the sender's uid, avatar and status; a "group" receiver adds
            // the group's details; any other type gets only the common extras.
            if (message.getReceiverType().equals("user")) {
                notificationIntent.putExtra("name", rcv_name);
                notificationIntent.putExtra("uid", message.getSender().getUid());
                notificationIntent.putExtra("avatar", message.getSender().getAvatar());
                notificationIntent.putExtra("status", message.getSender().getStatus());
            } else if (message.getReceiverType().equals("group")) {
                notificationIntent.putExtra("guid", ((Group) message.getReceiver()).getGuid());
                notificationIntent.putExtra("name", rcv_name);
                notificationIntent.putExtra("group_description", ((Group) message.getReceiver()).getDescription());
                notificationIntent.putExtra("group_type", ((Group) message.getReceiver()).getGroupType());
                notificationIntent.putExtra("group_owner", ((Group) message.getReceiver()).getOwner());
                notificationIntent.putExtra("member_count", ((Group) message.getReceiver()).getMembersCount());
            }

            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Every step that posts is inside this branch, so below Android O the method returns
            // without showing anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The id and the name are both "Example Chat", and the channel is created again on
                // each message; when it already exists that call leaves its settings as they were.
                NotificationChannel notificationChannel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // Each order gets its own PendingIntent, keyed like the notification id below.
                // FLAG_UPDATE_CURRENT replaces its extras with the newest message for that order.
                PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), Integer.parseInt(jsonObject.getString("orderId")), notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getContext(), channelName)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(cometChatJson.getString("title") + " #" + order_id).setContentText(cometChatJson.getString("alert"))
                        .setColor(getContext().getResources().getColor(R.color.colorPrimary))
                        .setGroup(GROUP_ID).setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                // For image messages the attachment's file URL is loaded as a bitmap and shown as
                // a big-picture style.
                if (message.getType().equals("image")) {
                    mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(Utils.getBitmapFromURL(((MediaMessage) message).getAttachment().getFileUrl())));
                }

                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);
                mBuilder.setPriority(Notification.PRIORITY_HIGH);
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setAutoCancel(true);
                mBuilder.setChannelId(channelName);
                mBuilder.setSound(soundUri);
                mBuilder.setCategory(notificationGroup);
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);

                // orderId is also the notification id: for example, orderId "4521" gives id 4521,
                // so a newer message for that order replaces the one shown. A non-numeric orderId
                // throws and is caught. If the permission is not granted, the notification is
                // dropped without any message.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    // You have permission, you can send notifications
                    notificationManager.notify(Integer.parseInt(jsonObject.getString("orderId")), mBuilder.build());
                }


            }
        } catch (Exception e) {
            // Any failure is printed and logged and no notification appears; the exception does
            // not reach the push listener.
            e.printStackTrace();
            android.util.Log.e("TAG_", " " + e.getMessage());
        }
    }

    public void logout() {
        moEHelper.logoutUser();
    }

    public void setAppUpdated() {
        moEHelper.setAppStatus(AppStatus.UPDATE);
    }

    public void setFreshInstall() {
        moEHelper.setAppStatus(AppStatus.INSTALL);
    }

    public void trackScreen(String name) {
        // The event name is the screen name, an underscore and Constants.OPEN, for example "Cart"
        // followed by "_" and that constant, and it is sent with no properties.
        moEHelper.trackEvent(name + "_" + Constants.OPEN, new EventProperties());
    }

    /**
     * Reads the stored seller profile, using "" for any missing value, and sends it to MoEngage.
     * The same name is set as both the full name and the first name. An empty gender is skipped,
     * "female" in any letter case maps to FEMALE, and any other non-empty value, such as "Other",
     * maps to MALE.
     */
    public void userIdentification() {
        String customerID = PreferenceHandler.readString(Core.getAppContext(), "sellerId", "");
        String userName = PreferenceHandler.readString(Core.getAppContext(), "sellerName", "");
        String userEmail = PreferenceHandler.readString(Core.getAppContext(), "sellerEmail", "");
        String userPhone = PreferenceHandler.readString(Core.getAppContext(), "mobile", "");
        String userGender = PreferenceHandler.readString(Core.getAppContext(), "gender", "");


        moEHelper.setUniqueId(customerID);
        moEHelper.setFullName(userName);
        moEHelper.setFirstName(userName);
        moEHelper.setEmail(userEmail);
        moEHelper.setNumber(userPhone);

        if (!TextUtils.isEmpty(userGender)) {
            if (userGender.equalsIgnoreCase("Female")) {
                moEHelper.setGender(UserGender.FEMALE);

            } else {
                moEHelper.setGender(UserGender.MALE);
            }
        }
    }
}
