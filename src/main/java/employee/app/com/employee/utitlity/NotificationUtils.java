package employee.app.com.employee.utitlity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import employee.app.com.employee.R;
import employee.app.com.employee.cometChat.Utils;

/**
 * Posts the app's notifications on one channel. A tap starts the given intent. The id names the
 * notification: a number is used as it is, other text by its hash, so a later notification with
 * the same id replaces the earlier one.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "app_notifications";

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void showNotificationMessage(String id, String title, String message, Intent intent) {
        show(id, builder(title, message, intent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message)));
    }

    /**
     * Shows the picture at imageUrl under the text, with longDesc as the expanded summary. When the
     * picture can't be fetched, the plain notification is shown.
     */
    public void showNotificationMessageWithImage(String id, String title, String message, Intent intent, String imageUrl, String longDesc) {
        Bitmap bitmap = Utils.getBitmapFromURL(imageUrl);
        if (bitmap == null) {
            showNotificationMessage(id, title, message, intent);
            return;
        }
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
        style.setSummaryText(TextUtils.isEmpty(longDesc) ? message : longDesc);
        show(id, builder(title, message, intent).setLargeIcon(bitmap).setStyle(style));
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
    }

    private void show(String id, NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        int notificationId;
        try {
            notificationId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            notificationId = id == null ? 0 : id.hashCode();
        }
        manager.notify(notificationId, builder.build());
    }
}
