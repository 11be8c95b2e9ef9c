/*
 * Implements AppSettingsDao over a RoomDatabase by running each call as a block through
 * DBUtil.performBlocking. Reads run read-only without a transaction, and writes run writable
 * inside one. Inserts use one EntityInsertAdapter built in the constructor, which supplies the SQL
 * once and binds an AppSettings into it on each call. The update prepares, binds and steps its own
 * statement.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.AppSettings;

import unnamed.DbQueryFunction;

/**
 * Room DAO for the AppSettings table, in the form Room 2.7 generates. Every call blocks on its own
 * connection through DBUtil.performBlocking; reads by key run the first commit's DbQueryFunction 0 and 2.
 */
public final class AppSettingsDao_Impl implements AppSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppSettings> __insertAdapterOfAppSettings;

  public AppSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppSettings = new EntityInsertAdapter<AppSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A settingId of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `AppSettings` (`settingId`,`settingKey`,`settingValue`,`settingDefault`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        // Always bound, even when the id is 0; the SQL decides whether the value is kept.
        statement.bindLong(1, entity.getSettingId());
        // Each text column is bound as NULL when the Java field is null, so null fields are stored
        // as SQL NULL rather than as text.
        if (entity.getSettingKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSettingKey());
        }
        if (entity.getSettingValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSettingValue());
        }
        if (entity.getSettingDefault() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSettingDefault());
        }
      }
    };
  }

  @Override
  public long insertNewSetting(final AppSettings appSettings) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the rowid of the inserted row; under INSERT OR ABORT, a constraint failure undoes
      // the insert and throws.
      return __insertAdapterOfAppSettings.insertAndReturnId(_connection, appSettings);
    });
  }

  @Override
  public AppSettings fetchSettingByKey(final String settingKey) {
    // The cast relies on DbQueryFunction mode 0 returning an AppSettings or null.
    return (AppSettings) DBUtil.performBlocking(__db, true, false, new DbQueryFunction(settingKey, (byte) 0));
  }

  @Override
  public Integer fetchSettingCountByKey(final String settingKey) {
    return (Integer) DBUtil.performBlocking(__db, true, false, new DbQueryFunction(settingKey, (byte) 2));
  }

  @Override
  public void updateSettingValueByKey(final String settingValue, final String settingKey) {
    // The parameters are bound by position: the value to the first ?, the key to the second.
    final String _sql = "UPDATE AppSettings SET settingValue = ? WHERE settingKey = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (settingValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingValue);
        }
        _argIndex = 2;
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        // A single step runs the UPDATE; it yields no rows, so the result of step is ignored.
        _stmt.step();
        return null;
      } finally {
        // The finally block closes the statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column is plain text or a long.
    return Collections.emptyList();
  }
}
