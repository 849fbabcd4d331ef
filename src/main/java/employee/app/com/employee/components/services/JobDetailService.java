package employee.app.com.employee.components.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.JobDetailsActivity;

/**
 * Foreground service that JobDetailsActivity binds and restarts every minute by alarm while a job
 * screen is open. On each start it has the bound job screen check the connection, which re-runs
 * the screen's offline job details and signature upload when the network is gone.
 */
public class JobDetailService extends Service {
    private static final String CHANNEL_ID = "YES_MADAM";
    /**
     * SpTrackerService uses id 1 for its own notification.
     */
    private static final int NOTIFICATION_ID = 2;

    private final IBinder jobBind = new ServiceBinder();
    private JobDetailsActivity jobDetailsActivity;

    @Override
    public IBinder onBind(Intent intent) {
        return jobBind;
    }

    public class ServiceBinder extends Binder {
        public JobDetailService getService() {
            return JobDetailService.this;
        }

        public void setJobsInstance(JobDetailsActivity instance) {
            jobDetailsActivity = instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        makeForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (jobDetailsActivity != null) {
            jobDetailsActivity.isNetworkConnected();
        }
        return START_NOT_STICKY;
    }

    /**
     * The job screen unbinds when it is destroyed; it is not called after that.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        jobDetailsActivity = null;
        return super.onUnbind(intent);
    }

    /**
     * A service started with startForegroundService must go to the foreground at once.
     */
    private void makeForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle("JOB IN PROGRESS")
                .setSound(null)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }
}
