package employee.app.com.employee.service.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.d_2;
import androidx.room.g_2;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile NotificationDao _notificationDao;

  @Override
  public j1.c_2 createOpenHelper(androidx.room.a_2 configuration) {
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(1) {
      @Override
      public void createAllTables(j1.b_2 _db) {
        // Keep this schema in step with the expected columns in validateMigration and with
        // NotificationTable. timeStamp and newNotification are NOT NULL because they hold
        // primitives.
        _db.f("CREATE TABLE IF NOT EXISTS `Notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `type` TEXT, `imageUrl` TEXT, `description` TEXT, `orderId` TEXT, `catId` TEXT, `subCatId` TEXT, `serviceId` TEXT, `isReferToFriend` TEXT, `subHeading` TEXT, `timeStamp` INTEGER NOT NULL, `newNotification` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must stay identical to the first one passed to the open callback below.
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c5b778eb8430ada56e9cda3e18c76eef\")");
      }

      @Override
      public void dropAllTables(j1.b_2 _db) {
        _db.f("DROP TABLE IF EXISTS `Notifications`");
      }

      @Override
      public void onCreate(j1.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(j1.b_2 _db) {
        // Set before the invalidation tracker and callbacks run, so they see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void validateMigration(j1.b_2 _db) {
        // Expected shape of Notifications. Any difference from the table on disk in column type,
        // nullability or key throws below, and the message shows both shapes.
        final HashMap<String, h1.a_2.a_3> _columnsNotifications = new HashMap<String, h1.a_2.a_3>(14);
        _columnsNotifications.put("id", new h1.a_2.a_3("id", "TEXT", true, 1));
        _columnsNotifications.put("title", new h1.a_2.a_3("title", "TEXT", false, 0));
        _columnsNotifications.put("message", new h1.a_2.a_3("message", "TEXT", false, 0));
        _columnsNotifications.put("type", new h1.a_2.a_3("type", "TEXT", false, 0));
        _columnsNotifications.put("imageUrl", new h1.a_2.a_3("imageUrl", "TEXT", false, 0));
        _columnsNotifications.put("description", new h1.a_2.a_3("description", "TEXT", false, 0));
        _columnsNotifications.put("orderId", new h1.a_2.a_3("orderId", "TEXT", false, 0));
        _columnsNotifications.put("catId", new h1.a_2.a_3("catId", "TEXT", false, 0));
        _columnsNotifications.put("subCatId", new h1.a_2.a_3("subCatId", "TEXT", false, 0));
        _columnsNotifications.put("serviceId", new h1.a_2.a_3("serviceId", "TEXT", false, 0));
        _columnsNotifications.put("isReferToFriend", new h1.a_2.a_3("isReferToFriend", "TEXT", false, 0));
        _columnsNotifications.put("subHeading", new h1.a_2.a_3("subHeading", "TEXT", false, 0));
        _columnsNotifications.put("timeStamp", new h1.a_2.a_3("timeStamp", "INTEGER", true, 0));
        _columnsNotifications.put("newNotification", new h1.a_2.a_3("newNotification", "INTEGER", true, 0));
        final HashSet<h1.a_2.b_2> _foreignKeysNotifications = new HashSet<h1.a_2.b_2>(0);
        final HashSet<h1.a_2.d_2> _indicesNotifications = new HashSet<h1.a_2.d_2>(0);
        final h1.a_2 _infoNotifications = new h1.a_2("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final h1.a_2 _existingNotifications = h1.a_2.a(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle Notifications(employee.app.com.employee.service.storage.database.NotificationTable).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
      }
    }, "c5b778eb8430ada56e9cda3e18c76eef", "a11da6d267431f36637d4e333c81ec6d");
    final j1.c_2.b_2 _sqliteConfig = j1.c_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final j1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public d_2 createInvalidationTracker() {
    // Only Notifications is tracked, so a new table must be added here too.
    return new d_2(this, "Notifications");
  }

  @Override
  public void clearAllTables() {
    // Callers must be off the main thread.
    super.assertNotMainThread();
    final j1.b_2 _db = super.getOpenHelper().b();
    try {
      super.beginTransaction();
      _db.f("DELETE FROM `Notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after endTransaction, because SQLite refuses VACUUM inside a
      // transaction. The checkpoint cursor is closed at once since only its side effect is wanted.
      _db.B("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.T()) {
        _db.f("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each creating a DAO.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
