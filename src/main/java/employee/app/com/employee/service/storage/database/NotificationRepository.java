package employee.app.com.employee.service.storage.database;

import android.os.Handler;
import android.os.Looper;

import employee.app.com.employee.core.Core;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stored notifications, read and written off the main thread. One instance serves the app;
 * getInstance with a callback makes that callback the one told about changes, while
 * getInstance(null) keeps the current one.
 */
public class NotificationRepository {

    private static NotificationRepository sInstance;

    private final NotificationDao mDao;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Callback mCallback;

    private NotificationRepository() {
        mDao = AppDatabase.getDatabase(Core.getAppContext()).notificationDao();
    }

    public static synchronized NotificationRepository getInstance(Callback callback) {
        if (sInstance == null) {
            sInstance = new NotificationRepository();
        }
        if (callback != null) {
            sInstance.mCallback = callback;
        }
        return sInstance;
    }

    /**
     * Reads every notification, newest first, and hands the list to the callback on the main
     * thread.
     */
    public void getAllNotifications() {
        mExecutor.execute(() -> {
            final List<NotificationTable> notifications = mDao.retrieveAll();
            mMainHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.onFetchNotifications(notifications);
                }
            });
        });
    }

    /**
     * Stores a received notification as new (unread), stamped with the time it arrived unless it
     * has one. The callback's onNewNotification runs on the worker thread.
     */
    public void insert(final NotificationTable notification) {
        mExecutor.execute(() -> {
            if (notification.getTimeStamp() == 0) {
                notification.setTimeStamp(System.currentTimeMillis());
            }
            notification.setNewNotification(true);
            mDao.insert(notification);
            if (mCallback != null) {
                mCallback.onNewNotification();
            }
        });
    }

    /**
     * Marks every stored notification as read, then tells the callback on the main thread.
     */
    public void markAllRead() {
        mExecutor.execute(() -> {
            for (NotificationTable notification : mDao.retrieveAll()) {
                if (notification.isNewNotification()) {
                    notification.setNewNotification(false);
                    mDao.update(notification);
                }
            }
            mMainHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.onClearNotifications();
                }
            });
        });
    }

    public interface Callback {
        void onFetchNotifications(List<NotificationTable> notificationTables);

        void onNewNotification();

        void onClearNotifications();
    }
}
