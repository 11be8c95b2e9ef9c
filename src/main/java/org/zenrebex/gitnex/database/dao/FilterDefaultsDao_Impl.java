/*
 * Stores and reads per-account filter default rows in the filterDefaults SQLite table through
 * Room's connection API. The constructor builds one insert adapter, and upsert reuses it. Its
 * INSERT OR REPLACE statement overwrites any row that collides on a key or unique constraint. Each
 * read prepares its SQL on the connection that DBUtil.performBlocking hands in, binds arguments by
 * position, maps the five columns into FilterDefaults objects and closes the statement in a
 * finally block. Reads use read-only connections and writes run inside a transaction. Every method
 * blocks the calling thread until the database work ends.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.FilterDefaults;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDefaultsDao_Impl implements FilterDefaultsDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; it is held for
  // the life of the DAO.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by upsert; it supplies both the SQL and the column
  // binding for a FilterDefaults row.
  private final EntityInsertAdapter<FilterDefaults> __insertAdapterOfFilterDefaults;

  public FilterDefaultsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFilterDefaults = new EntityInsertAdapter<FilterDefaults>() {
      @Override
      protected @NonNull String createQuery() {
        // Placeholder order 1 to 5 must match the bind indexes below: accountId, groupKey,
        // filterKey, value, updatedAt. OR REPLACE makes a row that conflicts on a primary key or
        // unique constraint be deleted and replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `filterDefaults` (`accountId`,`groupKey`,`filterKey`,`value`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FilterDefaults entity) {
        statement.bindLong(1, entity.getAccountId());
        // A null text field is bound as SQL NULL instead of going to bindText, which takes a
        // non-null string; filterKey and value follow the same pattern.
        if (entity.getGroupKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGroupKey());
        }
        if (entity.getFilterKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFilterKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getValue());
        }
        // accountId and updatedAt are both bound as 64-bit integers; accountId widens from int
        // without loss.
        statement.bindLong(5, entity.getUpdatedAt());
      }
    };
  }

  @Override
  public void upsert(final FilterDefaults row) {
    // The flags ask for a writable connection inside a transaction, so the insert commits as one
    // unit or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFilterDefaults.insert(_connection, row);
      return null;
    });
  }

  @Override
  public @Nullable FilterDefaults get(final int accountId, @Nullable final String groupKey,
      @Nullable final String filterKey) {
    // LIMIT 1 caps the result at one row, so a single step below is enough. A null groupKey or
    // filterKey is bound as NULL, and because a comparison with NULL is never true in SQL, such a
    // call finds no row and returns null.
    final String _sql = "SELECT * FROM filterDefaults WHERE accountId = ? AND groupKey = ? AND filterKey = ? LIMIT 1";
    // Read-only connection without a transaction; the lambda's return value becomes the method's
    // result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        if (groupKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupKey);
        }
        _argIndex = 3;
        if (filterKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filterKey);
        }
        // Column positions are resolved by name once, before stepping; getColumnIndexOrThrow fails
        // fast if the result lacks any of the five columns.
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfGroupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupKey");
        final int _columnIndexOfFilterKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterKey");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final FilterDefaults _result;
        // step returns false when nothing matched, and the method then returns null instead of an
        // object.
        if (_stmt.step()) {
          final int _tmpAccountId;
          // Integers come back as 64-bit values and are narrowed to int; accountId was written
          // from an int, so it round-trips unchanged.
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          final String _tmpGroupKey;
          // isNull is checked first so that a NULL column becomes a Java null instead of whatever
          // getText would yield for it.
          if (_stmt.isNull(_columnIndexOfGroupKey)) {
            _tmpGroupKey = null;
          } else {
            _tmpGroupKey = _stmt.getText(_columnIndexOfGroupKey);
          }
          final String _tmpFilterKey;
          if (_stmt.isNull(_columnIndexOfFilterKey)) {
            _tmpFilterKey = null;
          } else {
            _tmpFilterKey = _stmt.getText(_columnIndexOfFilterKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new FilterDefaults(_tmpAccountId,_tmpGroupKey,_tmpFilterKey,_tmpValue,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // the constructor call throws.
        _stmt.close();
      }
    });
  }

  @Override
  public @NonNull List<FilterDefaults> getAllForGroup(final int accountId,
      @Nullable final String groupKey) {
    // Returns every row for the account and group in no set order, since there is no ORDER BY. It
    // returns an empty ArrayList, never null, when nothing matches, and a null groupKey also
    // yields an empty list.
    final String _sql = "SELECT * FROM filterDefaults WHERE accountId = ? AND groupKey = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        if (groupKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupKey);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfGroupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupKey");
        final int _columnIndexOfFilterKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterKey");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<FilterDefaults> _result = new ArrayList<FilterDefaults>();
        // Each step advances to the next row, and the loop ends when step returns false after the
        // last one.
        while (_stmt.step()) {
          final FilterDefaults _item;
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          final String _tmpGroupKey;
          if (_stmt.isNull(_columnIndexOfGroupKey)) {
            _tmpGroupKey = null;
          } else {
            _tmpGroupKey = _stmt.getText(_columnIndexOfGroupKey);
          }
          final String _tmpFilterKey;
          if (_stmt.isNull(_columnIndexOfFilterKey)) {
            _tmpFilterKey = null;
          } else {
            _tmpFilterKey = _stmt.getText(_columnIndexOfFilterKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _item = new FilterDefaults(_tmpAccountId,_tmpGroupKey,_tmpFilterKey,_tmpValue,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public @NonNull List<FilterDefaults> getAllForAccount(final int accountId) {
    // Matches all rows of one account whatever their group or filter key, including rows whose
    // keys are NULL; unordered, and an empty list when there are none.
    final String _sql = "SELECT * FROM filterDefaults WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfGroupKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupKey");
        final int _columnIndexOfFilterKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterKey");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<FilterDefaults> _result = new ArrayList<FilterDefaults>();
        while (_stmt.step()) {
          final FilterDefaults _item;
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          final String _tmpGroupKey;
          if (_stmt.isNull(_columnIndexOfGroupKey)) {
            _tmpGroupKey = null;
          } else {
            _tmpGroupKey = _stmt.getText(_columnIndexOfGroupKey);
          }
          final String _tmpFilterKey;
          if (_stmt.isNull(_columnIndexOfFilterKey)) {
            _tmpFilterKey = null;
          } else {
            _tmpFilterKey = _stmt.getText(_columnIndexOfFilterKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _item = new FilterDefaults(_tmpAccountId,_tmpGroupKey,_tmpFilterKey,_tmpValue,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final int accountId, @Nullable final String groupKey,
      @Nullable final String filterKey) {
    // Removes only rows matching all three keys. A null groupKey or filterKey matches nothing, so
    // the call then deletes no row. No count of deleted rows is reported.
    final String _sql = "DELETE FROM filterDefaults WHERE accountId = ? AND groupKey = ? AND filterKey = ?";
    // Writable connection inside a transaction, as for upsert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        if (groupKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupKey);
        }
        _argIndex = 3;
        if (filterKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filterKey);
        }
        // A DELETE yields no result rows, so one step runs it to completion.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllForAccount(final int accountId) {
    // Clears every row of one account in a single statement and transaction; an account with no
    // rows leaves the table unchanged.
    final String _sql = "DELETE FROM filterDefaults WHERE accountId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are listed because every column maps to an int, a long or a String.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
