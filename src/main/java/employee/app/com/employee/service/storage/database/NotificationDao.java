/*
 * Room data-access layer for the Notifications table: inserts overwrite existing rows, and reads
 * return either one row by id or every row newest first.
 */
package employee.app.com.employee.service.storage.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Reads and writes the Notifications table. NotificationDao_Impl carries the SQL.
 */
@Dao
public abstract class NotificationDao {

    /**
     * REPLACE overwrites any stored row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(NotificationTable item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<NotificationTable> items);

    @Update
    public abstract void update(NotificationTable item);

    @Delete
    public abstract void delete(NotificationTable item);

    @Query("DELETE FROM Notifications")
    public abstract void deleteAll();

    /**
     * Room returns null when no row has that id.
     */
    @Query("SELECT * FROM Notifications WHERE id = :notificationId")
    public abstract NotificationTable retrieve(String notificationId);

    /**
     * Sorting by timeStamp descending puts the most recent notification first.
     */
    @Query("select * from Notifications order by timeStamp DESC")
    public abstract List<NotificationTable> retrieveAll();
}
