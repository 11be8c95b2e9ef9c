package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.AppSettings;

/**
 * Room DAO for the AppSettings table, in the form Room 2.7 generates. Every call blocks on its own
 * connection through DBUtil.performBlocking.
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
        statement.bindLong(1, entity.getSettingId());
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
      return __insertAdapterOfAppSettings.insertAndReturnId(_connection, appSettings);
    });
  }

  @Override
  public AppSettings fetchSettingByKey(final String settingKey) {
    final String _sql = "SELECT * FROM AppSettings WHERE settingKey = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null key binds NULL, which "=" never matches, so the result is null.
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        final int _columnIndexOfSettingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingId");
        final int _columnIndexOfSettingKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingKey");
        final int _columnIndexOfSettingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingValue");
        final int _columnIndexOfSettingDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "settingDefault");
        final AppSettings _result;
        if (_stmt.step()) {
          _result = new AppSettings();
          _result.setSettingId((int) (_stmt.getLong(_columnIndexOfSettingId)));
          final String _tmpSettingKey;
          if (_stmt.isNull(_columnIndexOfSettingKey)) {
            _tmpSettingKey = null;
          } else {
            _tmpSettingKey = _stmt.getText(_columnIndexOfSettingKey);
          }
          _result.setSettingKey(_tmpSettingKey);
          final String _tmpSettingValue;
          if (_stmt.isNull(_columnIndexOfSettingValue)) {
            _tmpSettingValue = null;
          } else {
            _tmpSettingValue = _stmt.getText(_columnIndexOfSettingValue);
          }
          _result.setSettingValue(_tmpSettingValue);
          final String _tmpSettingDefault;
          if (_stmt.isNull(_columnIndexOfSettingDefault)) {
            _tmpSettingDefault = null;
          } else {
            _tmpSettingDefault = _stmt.getText(_columnIndexOfSettingDefault);
          }
          _result.setSettingDefault(_tmpSettingDefault);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer fetchSettingCountByKey(final String settingKey) {
    final String _sql = "SELECT count(settingId) FROM AppSettings WHERE settingKey = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (settingKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, settingKey);
        }
        // count() always gives one row, so a missing key gives 0.
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSettingValueByKey(final String settingValue, final String settingKey) {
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
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
