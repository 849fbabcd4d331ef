/*
 * Room implementation of NotificationDao over the "Notifications" table. The constructor prepares
 * one insert, one delete, one update and one delete-all statement bound to the given database;
 * each write method runs its statement inside a transaction. The two read methods build a query,
 * run it, and turn each cursor row into a NotificationTable through one shared converter that maps
 * columns by name.
 */
package employee.app.com.employee.service.storage.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao_Impl extends NotificationDao {
  /**
   * Owns transactions and statement compilation; every adapter below is created against this same
   * instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationTable> __insertionAdapterOfNotificationTable;

  private final EntityDeletionOrUpdateAdapter<NotificationTable> __deletionAdapterOfNotificationTable;

  private final EntityDeletionOrUpdateAdapter<NotificationTable> __updateAdapterOfNotificationTable;

  /**
   * Compiled once and reused; acquire and release must pair around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 14 in the order of the column list in the INSERT text.
    this.__insertionAdapterOfNotificationTable = new EntityInsertionAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an id that already exists overwrites that whole row instead
        // of failing.
        return "INSERT OR REPLACE INTO `Notifications`(`id`,`title`,`message`,`type`,`imageUrl`,`description`,`orderId`,`catId`,`subCatId`,`serviceId`,`isReferToFriend`,`subHeading`,`timeStamp`,`newNotification`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // id is declared NonNull on the entity, but a null still binds as SQL NULL, which the NOT
        // NULL column then rejects.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.getIsReferToFriend() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsReferToFriend());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubHeading());
        }
        // Primitive long, so it never needs a null branch and always satisfies NOT NULL.
        stmt.bindLong(13, value.getTimeStamp());
        final int _tmp;
        // SQLite has no boolean type; true is stored as 1 and false as 0, and the converter reads
        // it back as nonzero.
        _tmp = value.isNewNotification() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    // Matches by primary key only, so every other field of the passed object is ignored.
    this.__deletionAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT rolls back the statement on a constraint error; an id with no matching row
    // changes nothing.
    this.__updateAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // The 15th parameter is the WHERE id, bound to the same value as the SET id, so this
        // update can never change a row's id.
        return "UPDATE OR ABORT `Notifications` SET `id` = ?,`title` = ?,`message` = ?,`type` = ?,`imageUrl` = ?,`description` = ?,`orderId` = ?,`catId` = ?,`subCatId` = ?,`serviceId` = ?,`isReferToFriend` = ?,`subHeading` = ?,`timeStamp` = ?,`newNotification` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCatId());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.getIsReferToFriend() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsReferToFriend());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubHeading());
        }
        stmt.bindLong(13, value.getTimeStamp());
        final int _tmp;
        _tmp = value.isNewNotification() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // Repeats the id for the WHERE clause; parameters 1 to 14 are the new values.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Unlike the adapters, this statement takes no entity and no parameters and removes every row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notifications";
        return _query;
      }
    };
  }

  /**
   * Looks columns up by name, so it works for any SELECT on this table. A column missing from the
   * result (index -1) leaves a null string, 0 for timeStamp, or false for newNotification; for
   * example, a query returning only id gives an item with that id, null text fields, timeStamp 0
   * and newNotification false.
   */
  private NotificationTable __entityCursorConverter_employeeAppComEmployeeServiceStorageDatabaseNotificationTable(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfMessage = cursor.getColumnIndex("message");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfImageUrl = cursor.getColumnIndex("imageUrl");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfOrderId = cursor.getColumnIndex("orderId");
    final int _cursorIndexOfCatId = cursor.getColumnIndex("catId");
    final int _cursorIndexOfSubCatId = cursor.getColumnIndex("subCatId");
    final int _cursorIndexOfServiceId = cursor.getColumnIndex("serviceId");
    final int _cursorIndexOfIsReferToFriend = cursor.getColumnIndex("isReferToFriend");
    final int _cursorIndexOfSubHeading = cursor.getColumnIndex("subHeading");
    final int _cursorIndexOfTimeStamp = cursor.getColumnIndex("timeStamp");
    final int _cursorIndexOfNewNotification = cursor.getColumnIndex("newNotification");
    // Filled through setters, so NotificationTable needs a public no-argument constructor.
    final NotificationTable _item = new NotificationTable();
    final String _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
    } else {
      _tmpId = null;
    }
    _item.setId(_tmpId);
    final String _tmpTitle;
    if (_cursorIndexOfTitle != -1) {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    } else {
      _tmpTitle = null;
    }
    _item.setTitle(_tmpTitle);
    final String _tmpMessage;
    if (_cursorIndexOfMessage != -1) {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    } else {
      _tmpMessage = null;
    }
    _item.setMessage(_tmpMessage);
    final String _tmpType;
    if (_cursorIndexOfType != -1) {
      _tmpType = cursor.getString(_cursorIndexOfType);
    } else {
      _tmpType = null;
    }
    _item.setType(_tmpType);
    final String _tmpImageUrl;
    if (_cursorIndexOfImageUrl != -1) {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    } else {
      _tmpImageUrl = null;
    }
    _item.setImageUrl(_tmpImageUrl);
    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    } else {
      _tmpDescription = null;
    }
    _item.setDescription(_tmpDescription);
    final String _tmpOrderId;
    if (_cursorIndexOfOrderId != -1) {
      _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
    } else {
      _tmpOrderId = null;
    }
    _item.setOrderId(_tmpOrderId);
    final String _tmpCatId;
    if (_cursorIndexOfCatId != -1) {
      _tmpCatId = cursor.getString(_cursorIndexOfCatId);
    } else {
      _tmpCatId = null;
    }
    _item.setCatId(_tmpCatId);
    final String _tmpSubCatId;
    if (_cursorIndexOfSubCatId != -1) {
      _tmpSubCatId = cursor.getString(_cursorIndexOfSubCatId);
    } else {
      _tmpSubCatId = null;
    }
    _item.setSubCatId(_tmpSubCatId);
    final String _tmpServiceId;
    if (_cursorIndexOfServiceId != -1) {
      _tmpServiceId = cursor.getString(_cursorIndexOfServiceId);
    } else {
      _tmpServiceId = null;
    }
    _item.setServiceId(_tmpServiceId);
    final String _tmpIsReferToFriend;
    if (_cursorIndexOfIsReferToFriend != -1) {
      _tmpIsReferToFriend = cursor.getString(_cursorIndexOfIsReferToFriend);
    } else {
      _tmpIsReferToFriend = null;
    }
    _item.setIsReferToFriend(_tmpIsReferToFriend);
    final String _tmpSubHeading;
    if (_cursorIndexOfSubHeading != -1) {
      _tmpSubHeading = cursor.getString(_cursorIndexOfSubHeading);
    } else {
      _tmpSubHeading = null;
    }
    _item.setSubHeading(_tmpSubHeading);
    final long _tmpTimeStamp;
    if (_cursorIndexOfTimeStamp != -1) {
      _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
    } else {
      _tmpTimeStamp = 0;
    }
    _item.setTimeStamp(_tmpTimeStamp);
    final boolean _tmpNewNotification;
    if (_cursorIndexOfNewNotification != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfNewNotification);
      // Any nonzero value reads as true, so a stored 2 also becomes true.
      _tmpNewNotification = _tmp != 0;
    } else {
      _tmpNewNotification = false;
    }
    _item.setNewNotification(_tmpNewNotification);
    return _item;
  }

  /**
   * The adapter's return value (rows deleted) is dropped; deleting an id that is not stored is a
   * silent no-op.
   */
  @Override
  public void delete(NotificationTable item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationTable.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Without setTransactionSuccessful, endTransaction rolls back; the REPLACE semantics of the
   * adapter apply here.
   */
  @Override
  public void insert(NotificationTable item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationTable retrieve(String notificationId) {
    final String _sql = "SELECT * FROM Notifications WHERE id = ?";
    // Pooled query object with one argument slot; it must be released in the finally block to go
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" never matches in SQL, so this returns null.
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final NotificationTable _result;
      // Only the first row is read; since id is the primary key, at most one row can match. No
      // match returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_employeeAppComEmployeeServiceStorageDatabaseNotificationTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationTable> retrieveAll() {
    // Newest first when timeStamp grows with time; rows with equal timeStamp come back in no set
    // order.
    final String _sql = "select * from Notifications order by timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<NotificationTable> _result = new ArrayList<NotificationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationTable _item;
        _item = __entityCursorConverter_employeeAppComEmployeeServiceStorageDatabaseNotificationTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the id-keyed UPDATE; an item whose id is not stored leaves the table unchanged without
   * error.
   */
  @Override
  public void update(NotificationTable item) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationTable.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items go in under one transaction, so if any row fails the whole batch is rolled back;
   * duplicate ids within the list leave the last one stored.
   */
  @Override
  public void insert(List<NotificationTable> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationTable.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
