/*
 * Styles the notifications MoEngage builds for pushes: onCreateNotification takes the builder the
 * superclass filled from the payload and passes it through sendNotification, which adds the app's
 * icon, tune, auto-cancel and a tap that opens NewHomeBottomNavActivity, then returns that same
 * builder. On Android O and later it also registers channel "CH_ID" with the tune, because from O
 * on the sound and importance come from the channel the builder names. The other two overrides
 * only call the superclass.
 */
package employee.app.com.employee.analytics.moengage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.moengage.pushbase.push.PushMessageListener;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.core.Core;

import model.PushPayload;

/**
 * Renders every MoEngage push with its own title and text, the launcher icon, custom tune, and a
 * tap that opens the home screen.
 */
public class CustomPushMessageListener extends PushMessageListener {


    Uri sound = Uri.parse("android.resource://" + Core.getAppContext().getPackageName() + "/" + R.raw.tune);
    String channeName = "MOENAGEGE";
    String channelId = "100090";


    @Override
    public NotificationCompat.Builder onCreateNotification(Context context, PushPayload pushPayload) {
        // The SDK's builder carries the payload's own title and text; the app's look is set on it.
        return sendNotification(super.onCreateNotification(context, pushPayload));

    }

    /**
     * Changes the builder it is given and returns that same object, so the SDK posts the
     * notification with the payload's title and text plus these settings.
     */
    private NotificationCompat.Builder sendNotification(NotificationCompat.Builder notificationBuilder) {
        Intent intent = new Intent(Core.getAppContext(), NewHomeBottomNavActivity.class);
        // With CLEAR_TOP, activities above an existing home screen in the task are closed, so a
        // tap lands on that home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = null;
        // Request code 0 and an intent with no extras mean every push resolves to the same
        // PendingIntent; a mutability flag is required when targeting Android 12 and later.
        pendingIntent = PendingIntent.getActivity(Core.getAppContext(), 0 /* Request code */, intent, PendingIntent.FLAG_MUTABLE);

        Uri soundUri = Uri.parse("android.resource://" + Core.getAppContext().getPackageName() + "/" + R.raw.tune);


        notificationBuilder.setChannelId("CH_ID")
                .setSmallIcon(R.mipmap.ic_launcher)

                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) Core.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later the channel's sound wins over setSound on the builder, so the tune has to
        // be attached to the channel that the builder names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            if (soundUri != null) {
                // Creating an Audio Attribute
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel("CH_ID", "Testing_Audio",
                        NotificationManager.IMPORTANCE_HIGH);
                // Adding the created sound

                mChannel.setSound(soundUri, audioAttributes);
                // Creating a channel whose id already exists does not change its sound, so the
                // tune set on the first creation stays in force.
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        return notificationBuilder;
    }

    @Override
    public void handleCustomAction(Context context, String action) {
        super.handleCustomAction(context, action);
    }

    @Override
    public void onNotificationReceived(Context context, Bundle extras) {
        super.onNotificationReceived(context, extras);
    }
}
