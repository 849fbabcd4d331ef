/*
 * Holds the single Room database for the process, whose only table is the notifications entity,
 * and hands out its data-access object.
 */
package employee.app.com.employee.service.storage.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.Room;

/**
 * Database class, responsible for carrying database related operations.
 */
@Database(entities = {NotificationTable.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    // Shared across callers; set once by getDatabase and never cleared.
    private static AppDatabase sInstance;

    // Synchronized so two threads cannot both see null and build two instances; when a schema
    // version has no migration, Room drops and recreates the tables, so stored notifications are
    // lost.
    public static synchronized AppDatabase getDatabase(final Context context) {
        if (sInstance == null) {
            sInstance = Room
                    .databaseBuilder(context, AppDatabase.class, "AppDatabase")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return sInstance;
    }

    public abstract NotificationDao notificationDao();
}
