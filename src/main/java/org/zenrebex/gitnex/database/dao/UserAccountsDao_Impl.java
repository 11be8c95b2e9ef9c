/*
 * Stores and reads user account rows in a Room SQLite database, mapping each row's fourteen
 * columns to and from a UserAccount object. The insert is built once in the constructor as an
 * adapter and used only by createAccount. Each other query or update prepares its own SQL
 * statement on a connection lent by the shared RoomDatabase, binds parameters by position, steps
 * it and closes it in a finally block. Two methods return LiveData that re-runs its SELECT when
 * the UserAccounts table is invalidated. The remaining queries and updates block the caller
 * through DBUtil.performBlocking: reads run without a transaction, writes inside one.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * Its only state is the two final fields set in the constructor; all persistence goes through the
 * RoomDatabase it wraps, so the DAO itself keeps no caches or per-call data between calls.
 */
public final class UserAccountsDao_Impl implements UserAccountsDao {
  /**
   * Supplies the connections, transactions and invalidation tracker behind every method; the
   * caller passes it in and this class never closes it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by createAccount: holds the INSERT text and the rule for binding a UserAccount's
   * fields to its fourteen placeholders.
   */
  private final EntityInsertAdapter<UserAccount> __insertAdapterOfUserAccount;

  /**
   * Only stores the database and builds the adapter; no SQL runs until a DAO method is called.
   */
  public UserAccountsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserAccount = new EntityInsertAdapter<UserAccount>() {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, abort the
        // statement and throw instead of replacing the existing row. nullif(?, 0) turns an account
        // id of 0 into NULL, the value SQLite replaces with a fresh rowid when the column is the
        // integer primary key; an id of 7 is inserted as 7. The column list fixes placeholder
        // positions 1 to 14, which bind must follow in the same order.
        return "INSERT OR ABORT INTO `userAccounts` (`accountId`,`accountName`,`instanceUrl`,`userName`,`token`,`serverVersion`,`isLoggedIn`,`maxResponseItems`,`defaultPagingNumber`,`maxAttachmentsSize`,`maxNumberOfAttachments`,`provider`,`proxyAuthUsername`,`proxyAuthPassword`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in the column order of the INSERT text. Text columns bind SQL NULL
      // when the getter returns null, because bindText takes a non-null string. Numeric and flag
      // fields are primitives and are always bound as integers.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserAccount entity) {
        // Position 1 is the value nullif inspects, so an unset id of 0 reaches the table as NULL.
        statement.bindLong(1, entity.getAccountId());
        if (entity.getAccountName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAccountName());
        }
        if (entity.getInstanceUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getInstanceUrl());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserName());
        }
        if (entity.getToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getToken());
        }
        if (entity.getServerVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getServerVersion());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // logged-in queries below match on isLoggedIn = 1.
        final int _tmp = entity.isLoggedIn() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // The four limits are ints widened to long for binding without loss; the reads cast them
        // back to int.
        statement.bindLong(8, entity.getMaxResponseItems());
        statement.bindLong(9, entity.getDefaultPagingNumber());
        statement.bindLong(10, entity.getMaxAttachmentsSize());
        statement.bindLong(11, entity.getMaxNumberOfAttachments());
        // Positions 12 to 14 follow the same null-or-text rule as the earlier string fields.
        if (entity.getProvider() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProvider());
        }
        if (entity.getProxyAuthUsername() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getProxyAuthUsername());
        }
        if (entity.getProxyAuthPassword() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getProxyAuthPassword());
        }
      }
    };
  }

  /**
   * Returns the rowid that insertAndReturnId reports for the new row. When a constraint conflict
   * occurs, the ABORT clause makes the call throw and no row is written.
   */
  @Override
  public long createAccount(final UserAccount userAccounts) {
    // The arguments false and true mean not read-only and inside a transaction. The insert gets a
    // writer connection and is committed only when the block returns normally; an exception rolls
    // it back.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfUserAccount.insertAndReturnId(_connection, userAccounts);
    });
  }

  /**
   * Returns LiveData that runs the SELECT when observed and runs it again whenever a write
   * invalidates the UserAccounts table. Observers therefore get a fresh list after createAccount,
   * any update, login, logout or deleteAccount. The list is in ascending accountId order, and it
   * is empty rather than null when the table has no rows.
   */
  @NonNull
  @Override
  public LiveData<List<UserAccount>> getAllAccounts() {
    // The table-name array tells the invalidation tracker which changes re-trigger the query; a
    // query that also read another table would need that table listed too. The false argument runs
    // the query without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserAccounts"}, false, (_connection) -> {
      final String _sql = "SELECT * FROM UserAccounts ORDER BY accountId ASC";
      // Each run prepares a new statement on the connection lent for that run, and the finally
      // block closes it even when mapping a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once per run rather than per row, so the mapping
        // does not depend on column order in the table. getColumnIndexOrThrow throws when a name
        // is absent, so a renamed column fails loudly here instead of reading the wrong data.
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _columnIndexOfInstanceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceUrl");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
        final int _columnIndexOfIsLoggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedIn");
        final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
        final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
        final int _columnIndexOfMaxAttachmentsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAttachmentsSize");
        final int _columnIndexOfMaxNumberOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxNumberOfAttachments");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfProxyAuthUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthUsername");
        final int _columnIndexOfProxyAuthPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthPassword");
        final List<UserAccount> _result = new ArrayList<UserAccount>();
        // step() advances one row per call and returns false after the last one, which ends the
        // loop; zero rows give an empty list.
        while (_stmt.step()) {
          final UserAccount _item;
          _item = new UserAccount();
          final int _tmpAccountId;
          // SQLite integers come back as long and are cast to int, which keeps only the low 32
          // bits: a stored 4294967297 would read as 1.
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _item.setAccountId(_tmpAccountId);
          final String _tmpAccountName;
          // isNull is checked before getText so that SQL NULL maps to a Java null instead of a
          // string.
          if (_stmt.isNull(_columnIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName);
          }
          _item.setAccountName(_tmpAccountName);
          final String _tmpInstanceUrl;
          if (_stmt.isNull(_columnIndexOfInstanceUrl)) {
            _tmpInstanceUrl = null;
          } else {
            _tmpInstanceUrl = _stmt.getText(_columnIndexOfInstanceUrl);
          }
          _item.setInstanceUrl(_tmpInstanceUrl);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _item.setToken(_tmpToken);
          final String _tmpServerVersion;
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmpServerVersion = null;
          } else {
            _tmpServerVersion = _stmt.getText(_columnIndexOfServerVersion);
          }
          _item.setServerVersion(_tmpServerVersion);
          final boolean _tmpIsLoggedIn;
          final int _tmp;
          // Any nonzero stored value reads as true, e.g. 2 becomes true and only 0 is false; the
          // writes in this class only ever store 0 or 1 here.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLoggedIn));
          _tmpIsLoggedIn = _tmp != 0;
          _item.setLoggedIn(_tmpIsLoggedIn);
          final int _tmpMaxResponseItems;
          // The four limit columns are read with the same long-to-int cast and no null check, so a
          // NULL stored in one of them reads as 0.
          _tmpMaxResponseItems = (int) (_stmt.getLong(_columnIndexOfMaxResponseItems));
          _item.setMaxResponseItems(_tmpMaxResponseItems);
          final int _tmpDefaultPagingNumber;
          _tmpDefaultPagingNumber = (int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber));
          _item.setDefaultPagingNumber(_tmpDefaultPagingNumber);
          final int _tmpMaxAttachmentsSize;
          _tmpMaxAttachmentsSize = (int) (_stmt.getLong(_columnIndexOfMaxAttachmentsSize));
          _item.setMaxAttachmentsSize(_tmpMaxAttachmentsSize);
          final int _tmpMaxNumberOfAttachments;
          _tmpMaxNumberOfAttachments = (int) (_stmt.getLong(_columnIndexOfMaxNumberOfAttachments));
          _item.setMaxNumberOfAttachments(_tmpMaxNumberOfAttachments);
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          _item.setProvider(_tmpProvider);
          final String _tmpProxyAuthUsername;
          if (_stmt.isNull(_columnIndexOfProxyAuthUsername)) {
            _tmpProxyAuthUsername = null;
          } else {
            _tmpProxyAuthUsername = _stmt.getText(_columnIndexOfProxyAuthUsername);
          }
          _item.setProxyAuthUsername(_tmpProxyAuthUsername);
          final String _tmpProxyAuthPassword;
          if (_stmt.isNull(_columnIndexOfProxyAuthPassword)) {
            _tmpProxyAuthPassword = null;
          } else {
            _tmpProxyAuthPassword = _stmt.getText(_columnIndexOfProxyAuthPassword);
          }
          _item.setProxyAuthPassword(_tmpProxyAuthPassword);
          // A new UserAccount is created for every row, so no object is shared between rows or
          // between runs.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same observation setup as getAllAccounts, but limited to rows whose isLoggedIn is exactly 1. A
   * login or logout call changes which accounts observers see, with no other signal needed.
   */
  @NonNull
  @Override
  public LiveData<List<UserAccount>> getAllLoggedInAccounts() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserAccounts"}, false, (_connection) -> {
      // Ordering by accountId keeps the list stable between runs. An account's position shifts
      // only when an account with a smaller id is added, deleted or logged out.
      final String _sql = "SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _columnIndexOfInstanceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceUrl");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
        final int _columnIndexOfIsLoggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedIn");
        final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
        final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
        final int _columnIndexOfMaxAttachmentsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAttachmentsSize");
        final int _columnIndexOfMaxNumberOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxNumberOfAttachments");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfProxyAuthUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthUsername");
        final int _columnIndexOfProxyAuthPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthPassword");
        // Built anew on each run and handed to LiveData, which passes it to active observers.
        final List<UserAccount> _result = new ArrayList<UserAccount>();
        while (_stmt.step()) {
          final UserAccount _item;
          _item = new UserAccount();
          final int _tmpAccountId;
          // Same int cast as in getAllAccounts, so ids above the int range would wrap in the same
          // way.
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _item.setAccountId(_tmpAccountId);
          final String _tmpAccountName;
          if (_stmt.isNull(_columnIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName);
          }
          _item.setAccountName(_tmpAccountName);
          final String _tmpInstanceUrl;
          if (_stmt.isNull(_columnIndexOfInstanceUrl)) {
            _tmpInstanceUrl = null;
          } else {
            _tmpInstanceUrl = _stmt.getText(_columnIndexOfInstanceUrl);
          }
          _item.setInstanceUrl(_tmpInstanceUrl);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _item.setToken(_tmpToken);
          final String _tmpServerVersion;
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmpServerVersion = null;
          } else {
            _tmpServerVersion = _stmt.getText(_columnIndexOfServerVersion);
          }
          _item.setServerVersion(_tmpServerVersion);
          final boolean _tmpIsLoggedIn;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLoggedIn));
          _tmpIsLoggedIn = _tmp != 0;
          _item.setLoggedIn(_tmpIsLoggedIn);
          final int _tmpMaxResponseItems;
          _tmpMaxResponseItems = (int) (_stmt.getLong(_columnIndexOfMaxResponseItems));
          _item.setMaxResponseItems(_tmpMaxResponseItems);
          final int _tmpDefaultPagingNumber;
          _tmpDefaultPagingNumber = (int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber));
          _item.setDefaultPagingNumber(_tmpDefaultPagingNumber);
          final int _tmpMaxAttachmentsSize;
          _tmpMaxAttachmentsSize = (int) (_stmt.getLong(_columnIndexOfMaxAttachmentsSize));
          _item.setMaxAttachmentsSize(_tmpMaxAttachmentsSize);
          final int _tmpMaxNumberOfAttachments;
          _tmpMaxNumberOfAttachments = (int) (_stmt.getLong(_columnIndexOfMaxNumberOfAttachments));
          _item.setMaxNumberOfAttachments(_tmpMaxNumberOfAttachments);
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          _item.setProvider(_tmpProvider);
          final String _tmpProxyAuthUsername;
          if (_stmt.isNull(_columnIndexOfProxyAuthUsername)) {
            _tmpProxyAuthUsername = null;
          } else {
            _tmpProxyAuthUsername = _stmt.getText(_columnIndexOfProxyAuthUsername);
          }
          _item.setProxyAuthUsername(_tmpProxyAuthUsername);
          final String _tmpProxyAuthPassword;
          if (_stmt.isNull(_columnIndexOfProxyAuthPassword)) {
            _tmpProxyAuthPassword = null;
          } else {
            _tmpProxyAuthPassword = _stmt.getText(_columnIndexOfProxyAuthPassword);
          }
          _item.setProxyAuthPassword(_tmpProxyAuthPassword);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking counterpart of getAllAccounts. It runs the same SELECT once on the calling thread and
   * returns a snapshot that does not follow later changes. Room rejects such blocking calls from
   * the main thread unless the database was built to allow them.
   */
  @NonNull
  @Override
  public List<UserAccount> userAccounts() {
    // The arguments true and false mean read-only and no transaction, so a reader connection is
    // used; every write method below passes false and true instead.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM UserAccounts ORDER BY accountId ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _columnIndexOfInstanceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceUrl");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
        final int _columnIndexOfIsLoggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedIn");
        final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
        final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
        final int _columnIndexOfMaxAttachmentsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAttachmentsSize");
        final int _columnIndexOfMaxNumberOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxNumberOfAttachments");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfProxyAuthUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthUsername");
        final int _columnIndexOfProxyAuthPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthPassword");
        // Unlike the LiveData version, this list goes straight back to the caller once the
        // connection block returns.
        final List<UserAccount> _result = new ArrayList<UserAccount>();
        while (_stmt.step()) {
          final UserAccount _item;
          _item = new UserAccount();
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _item.setAccountId(_tmpAccountId);
          final String _tmpAccountName;
          if (_stmt.isNull(_columnIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName);
          }
          _item.setAccountName(_tmpAccountName);
          final String _tmpInstanceUrl;
          if (_stmt.isNull(_columnIndexOfInstanceUrl)) {
            _tmpInstanceUrl = null;
          } else {
            _tmpInstanceUrl = _stmt.getText(_columnIndexOfInstanceUrl);
          }
          _item.setInstanceUrl(_tmpInstanceUrl);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _item.setToken(_tmpToken);
          final String _tmpServerVersion;
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmpServerVersion = null;
          } else {
            _tmpServerVersion = _stmt.getText(_columnIndexOfServerVersion);
          }
          _item.setServerVersion(_tmpServerVersion);
          final boolean _tmpIsLoggedIn;
          final int _tmp;
          // The flag is decoded the same way as in the other reads: any nonzero value is true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLoggedIn));
          _tmpIsLoggedIn = _tmp != 0;
          _item.setLoggedIn(_tmpIsLoggedIn);
          final int _tmpMaxResponseItems;
          _tmpMaxResponseItems = (int) (_stmt.getLong(_columnIndexOfMaxResponseItems));
          _item.setMaxResponseItems(_tmpMaxResponseItems);
          final int _tmpDefaultPagingNumber;
          _tmpDefaultPagingNumber = (int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber));
          _item.setDefaultPagingNumber(_tmpDefaultPagingNumber);
          final int _tmpMaxAttachmentsSize;
          _tmpMaxAttachmentsSize = (int) (_stmt.getLong(_columnIndexOfMaxAttachmentsSize));
          _item.setMaxAttachmentsSize(_tmpMaxAttachmentsSize);
          final int _tmpMaxNumberOfAttachments;
          _tmpMaxNumberOfAttachments = (int) (_stmt.getLong(_columnIndexOfMaxNumberOfAttachments));
          _item.setMaxNumberOfAttachments(_tmpMaxNumberOfAttachments);
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          _item.setProvider(_tmpProvider);
          final String _tmpProxyAuthUsername;
          if (_stmt.isNull(_columnIndexOfProxyAuthUsername)) {
            _tmpProxyAuthUsername = null;
          } else {
            _tmpProxyAuthUsername = _stmt.getText(_columnIndexOfProxyAuthUsername);
          }
          _item.setProxyAuthUsername(_tmpProxyAuthUsername);
          final String _tmpProxyAuthPassword;
          if (_stmt.isNull(_columnIndexOfProxyAuthPassword)) {
            _tmpProxyAuthPassword = null;
          } else {
            _tmpProxyAuthPassword = _stmt.getText(_columnIndexOfProxyAuthPassword);
          }
          _item.setProxyAuthPassword(_tmpProxyAuthPassword);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking snapshot of the logged-in accounts in accountId order. Returns an empty list when
   * every account is logged out or none exist.
   */
  @NonNull
  @Override
  public List<UserAccount> loggedInUserAccounts() {
    // Same read-only, no-transaction mode as userAccounts.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Filters on exactly 1, the value login writes and logout clears.
      final String _sql = "SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _columnIndexOfInstanceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceUrl");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
        final int _columnIndexOfIsLoggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedIn");
        final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
        final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
        final int _columnIndexOfMaxAttachmentsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAttachmentsSize");
        final int _columnIndexOfMaxNumberOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxNumberOfAttachments");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfProxyAuthUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthUsername");
        final int _columnIndexOfProxyAuthPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthPassword");
        final List<UserAccount> _result = new ArrayList<UserAccount>();
        // Each matching row becomes one UserAccount, filled field by field as in the other list
        // queries.
        while (_stmt.step()) {
          final UserAccount _item;
          _item = new UserAccount();
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _item.setAccountId(_tmpAccountId);
          final String _tmpAccountName;
          if (_stmt.isNull(_columnIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName);
          }
          _item.setAccountName(_tmpAccountName);
          final String _tmpInstanceUrl;
          if (_stmt.isNull(_columnIndexOfInstanceUrl)) {
            _tmpInstanceUrl = null;
          } else {
            _tmpInstanceUrl = _stmt.getText(_columnIndexOfInstanceUrl);
          }
          _item.setInstanceUrl(_tmpInstanceUrl);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _item.setToken(_tmpToken);
          final String _tmpServerVersion;
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmpServerVersion = null;
          } else {
            _tmpServerVersion = _stmt.getText(_columnIndexOfServerVersion);
          }
          _item.setServerVersion(_tmpServerVersion);
          final boolean _tmpIsLoggedIn;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLoggedIn));
          _tmpIsLoggedIn = _tmp != 0;
          _item.setLoggedIn(_tmpIsLoggedIn);
          final int _tmpMaxResponseItems;
          _tmpMaxResponseItems = (int) (_stmt.getLong(_columnIndexOfMaxResponseItems));
          _item.setMaxResponseItems(_tmpMaxResponseItems);
          final int _tmpDefaultPagingNumber;
          _tmpDefaultPagingNumber = (int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber));
          _item.setDefaultPagingNumber(_tmpDefaultPagingNumber);
          final int _tmpMaxAttachmentsSize;
          _tmpMaxAttachmentsSize = (int) (_stmt.getLong(_columnIndexOfMaxAttachmentsSize));
          _item.setMaxAttachmentsSize(_tmpMaxAttachmentsSize);
          final int _tmpMaxNumberOfAttachments;
          _tmpMaxNumberOfAttachments = (int) (_stmt.getLong(_columnIndexOfMaxNumberOfAttachments));
          _item.setMaxNumberOfAttachments(_tmpMaxNumberOfAttachments);
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          _item.setProvider(_tmpProvider);
          final String _tmpProxyAuthUsername;
          if (_stmt.isNull(_columnIndexOfProxyAuthUsername)) {
            _tmpProxyAuthUsername = null;
          } else {
            _tmpProxyAuthUsername = _stmt.getText(_columnIndexOfProxyAuthUsername);
          }
          _item.setProxyAuthUsername(_tmpProxyAuthUsername);
          final String _tmpProxyAuthPassword;
          if (_stmt.isNull(_columnIndexOfProxyAuthPassword)) {
            _tmpProxyAuthPassword = null;
          } else {
            _tmpProxyAuthPassword = _stmt.getText(_columnIndexOfProxyAuthPassword);
          }
          _item.setProxyAuthPassword(_tmpProxyAuthPassword);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts only the accounts whose isLoggedIn is 1, not every row. COUNT without GROUP BY yields
   * exactly one row, so with two logged-in accounts the result is 2, and with none it is 0 rather
   * than null.
   */
  @Nullable
  @Override
  public Integer getCount() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(accountId) FROM UserAccounts WHERE isLoggedIn = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // The single aggregate row is read here; the else branch covers a step that returns no
        // row.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // Column 0 is the only column of the COUNT result; its long value is narrowed to int.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reports whether any row has exactly this accountName. Under SQLite's default BINARY collation
   * the match is case-sensitive, so "Work" and "work" differ, unless the column declares another
   * collation. LIMIT 1 caps the rows of the result, not the rows counted: three matches give a
   * count of 3 and the answer true.
   */
  @Nullable
  @Override
  public Boolean userAccountExists(final String accountName) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(accountId) FROM UserAccounts WHERE accountName = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds SQL NULL, and accountName = NULL is never true in SQL. The count is
        // then 0 and the answer false, even when some rows do have a null name.
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountName);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            // Any nonzero count means the name is taken; 0 means it is free.
            _result = _tmp != 0;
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

  /**
   * Returns the first row whose name matches exactly, or null when none does. There is no ORDER
   * BY, so if several rows share a name, SQLite decides which one comes back; getAccountById picks
   * a row by id instead.
   */
  @Nullable
  @Override
  public UserAccount getAccountByName(final String accountName) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM UserAccounts WHERE accountName = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in userAccountExists, a null name matches no row, so the method returns null.
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountName);
        }
        // The prepared statement already knows its result columns, so looking them up after
        // binding but before stepping works.
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _columnIndexOfInstanceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceUrl");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
        final int _columnIndexOfIsLoggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedIn");
        final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
        final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
        final int _columnIndexOfMaxAttachmentsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAttachmentsSize");
        final int _columnIndexOfMaxNumberOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxNumberOfAttachments");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfProxyAuthUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthUsername");
        final int _columnIndexOfProxyAuthPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthPassword");
        final UserAccount _result;
        // A single step: true means a matching row, whose columns are copied below; false leads to
        // the null result.
        if (_stmt.step()) {
          _result = new UserAccount();
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _result.setAccountId(_tmpAccountId);
          final String _tmpAccountName;
          if (_stmt.isNull(_columnIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName);
          }
          _result.setAccountName(_tmpAccountName);
          final String _tmpInstanceUrl;
          if (_stmt.isNull(_columnIndexOfInstanceUrl)) {
            _tmpInstanceUrl = null;
          } else {
            _tmpInstanceUrl = _stmt.getText(_columnIndexOfInstanceUrl);
          }
          _result.setInstanceUrl(_tmpInstanceUrl);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _result.setToken(_tmpToken);
          final String _tmpServerVersion;
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmpServerVersion = null;
          } else {
            _tmpServerVersion = _stmt.getText(_columnIndexOfServerVersion);
          }
          _result.setServerVersion(_tmpServerVersion);
          final boolean _tmpIsLoggedIn;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLoggedIn));
          _tmpIsLoggedIn = _tmp != 0;
          _result.setLoggedIn(_tmpIsLoggedIn);
          final int _tmpMaxResponseItems;
          _tmpMaxResponseItems = (int) (_stmt.getLong(_columnIndexOfMaxResponseItems));
          _result.setMaxResponseItems(_tmpMaxResponseItems);
          final int _tmpDefaultPagingNumber;
          _tmpDefaultPagingNumber = (int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber));
          _result.setDefaultPagingNumber(_tmpDefaultPagingNumber);
          final int _tmpMaxAttachmentsSize;
          _tmpMaxAttachmentsSize = (int) (_stmt.getLong(_columnIndexOfMaxAttachmentsSize));
          _result.setMaxAttachmentsSize(_tmpMaxAttachmentsSize);
          final int _tmpMaxNumberOfAttachments;
          _tmpMaxNumberOfAttachments = (int) (_stmt.getLong(_columnIndexOfMaxNumberOfAttachments));
          _result.setMaxNumberOfAttachments(_tmpMaxNumberOfAttachments);
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          _result.setProvider(_tmpProvider);
          final String _tmpProxyAuthUsername;
          if (_stmt.isNull(_columnIndexOfProxyAuthUsername)) {
            _tmpProxyAuthUsername = null;
          } else {
            _tmpProxyAuthUsername = _stmt.getText(_columnIndexOfProxyAuthUsername);
          }
          _result.setProxyAuthUsername(_tmpProxyAuthUsername);
          final String _tmpProxyAuthPassword;
          if (_stmt.isNull(_columnIndexOfProxyAuthPassword)) {
            _tmpProxyAuthPassword = null;
          } else {
            _tmpProxyAuthPassword = _stmt.getText(_columnIndexOfProxyAuthPassword);
          }
          _result.setProxyAuthPassword(_tmpProxyAuthPassword);
        } else {
          _result = null;
        }
        // Null here means no row carried the requested name.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up one account by its id. Returns null when no row has that id, for example after
   * deleteAccount has removed it.
   */
  @Nullable
  @Override
  public UserAccount getAccountById(final int accountId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM UserAccounts WHERE accountId = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding.
        _stmt.bindLong(_argIndex, accountId);
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _columnIndexOfInstanceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceUrl");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
        final int _columnIndexOfIsLoggedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoggedIn");
        final int _columnIndexOfMaxResponseItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxResponseItems");
        final int _columnIndexOfDefaultPagingNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultPagingNumber");
        final int _columnIndexOfMaxAttachmentsSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxAttachmentsSize");
        final int _columnIndexOfMaxNumberOfAttachments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxNumberOfAttachments");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfProxyAuthUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthUsername");
        final int _columnIndexOfProxyAuthPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proxyAuthPassword");
        final UserAccount _result;
        // At most one row is read, since the query ends with LIMIT 1.
        if (_stmt.step()) {
          _result = new UserAccount();
          final int _tmpAccountId;
          _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          _result.setAccountId(_tmpAccountId);
          final String _tmpAccountName;
          if (_stmt.isNull(_columnIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName);
          }
          _result.setAccountName(_tmpAccountName);
          final String _tmpInstanceUrl;
          if (_stmt.isNull(_columnIndexOfInstanceUrl)) {
            _tmpInstanceUrl = null;
          } else {
            _tmpInstanceUrl = _stmt.getText(_columnIndexOfInstanceUrl);
          }
          _result.setInstanceUrl(_tmpInstanceUrl);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _result.setToken(_tmpToken);
          final String _tmpServerVersion;
          if (_stmt.isNull(_columnIndexOfServerVersion)) {
            _tmpServerVersion = null;
          } else {
            _tmpServerVersion = _stmt.getText(_columnIndexOfServerVersion);
          }
          _result.setServerVersion(_tmpServerVersion);
          final boolean _tmpIsLoggedIn;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLoggedIn));
          _tmpIsLoggedIn = _tmp != 0;
          _result.setLoggedIn(_tmpIsLoggedIn);
          final int _tmpMaxResponseItems;
          _tmpMaxResponseItems = (int) (_stmt.getLong(_columnIndexOfMaxResponseItems));
          _result.setMaxResponseItems(_tmpMaxResponseItems);
          final int _tmpDefaultPagingNumber;
          _tmpDefaultPagingNumber = (int) (_stmt.getLong(_columnIndexOfDefaultPagingNumber));
          _result.setDefaultPagingNumber(_tmpDefaultPagingNumber);
          final int _tmpMaxAttachmentsSize;
          _tmpMaxAttachmentsSize = (int) (_stmt.getLong(_columnIndexOfMaxAttachmentsSize));
          _result.setMaxAttachmentsSize(_tmpMaxAttachmentsSize);
          final int _tmpMaxNumberOfAttachments;
          _tmpMaxNumberOfAttachments = (int) (_stmt.getLong(_columnIndexOfMaxNumberOfAttachments));
          _result.setMaxNumberOfAttachments(_tmpMaxNumberOfAttachments);
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          _result.setProvider(_tmpProvider);
          final String _tmpProxyAuthUsername;
          if (_stmt.isNull(_columnIndexOfProxyAuthUsername)) {
            _tmpProxyAuthUsername = null;
          } else {
            _tmpProxyAuthUsername = _stmt.getText(_columnIndexOfProxyAuthUsername);
          }
          _result.setProxyAuthUsername(_tmpProxyAuthUsername);
          final String _tmpProxyAuthPassword;
          if (_stmt.isNull(_columnIndexOfProxyAuthPassword)) {
            _tmpProxyAuthPassword = null;
          } else {
            _tmpProxyAuthPassword = _stmt.getText(_columnIndexOfProxyAuthPassword);
          }
          _result.setProxyAuthPassword(_tmpProxyAuthPassword);
        } else {
          _result = null;
        }
        // Null when the id matched nothing; otherwise a new UserAccount filled from that row.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes one column on the row with the given id. No affected-row count comes back, so an id
   * with no row changes nothing and raises no error. A null version stores SQL NULL, which later
   * reads back as a null serverVersion.
   */
  @Override
  public void updateServerVersion(final String serverVersion, final int accountId) {
    // Same write mode as createAccount: if step throws, the transaction rolls back and the
    // exception reaches the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET serverVersion = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex is set to each placeholder's fixed position in the SQL text; reordering the
        // SET clauses would mean renumbering these.
        int _argIndex = 1;
        if (serverVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serverVersion);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        // step() executes the UPDATE once; it yields no rows, so its false return is ignored.
        _stmt.step();
        // performBlocking's block must return a value, so the write methods return null.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets both paging limits on one row in a single statement, so a reader never sees one limit
   * changed without the other. Both values are stored as given with no range check, so 0 or a
   * negative number is written as is.
   */
  @Override
  public void updateServerPagingLimit(final int maxResponseItems, final int defaultPagingNumber,
      final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET maxResponseItems = ?, defaultPagingNumber = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxResponseItems);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultPagingNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same pattern for the two attachment limits: one UPDATE of both columns, keyed by accountId,
   * with the values stored unchecked.
   */
  @Override
  public void updateGeneralAttachmentSettings(final int maxAttachmentsSize,
      final int maxNumberOfAttachments, final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET maxAttachmentsSize = ?, maxNumberOfAttachments = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxAttachmentsSize);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxNumberOfAttachments);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Renames the account with this id without checking whether the new name is already in use. If
   * two rows end up sharing a name, getAccountByName returns only one of them and
   * updateAccountTokenByAccountName changes both.
   */
  @Override
  public void updateAccountName(final String accountName, final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET accountName = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Replaces one account's stored token. The parameters come id first, then token, unlike the
   * other id-keyed updates here, while the SQL still binds the token at position 1 and the id at
   * position 2.
   */
  @Override
  public void updateAccountToken(final int accountId, final String token) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET token = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, token);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Updates every row whose name equals accountName, not just one. When no row matches, or the
   * name is null, nothing changes.
   */
  @Override
  public void updateAccountTokenByAccountName(final String accountName, final String token) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET token = ? WHERE accountName = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, token);
        }
        _argIndex = 2;
        // The name is bound second because it fills the WHERE placeholder that follows the SET
        // value.
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountName);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes the instance URL and the token together in one statement, so no reader sees the new
   * URL paired with the old token.
   */
  @Override
  public void updateHostInfo(final String instanceUrl, final String token, final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET instanceUrl = ?, token = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (instanceUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instanceUrl);
        }
        _argIndex = 2;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, token);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the stored user name for one account; a null stores SQL NULL.
   */
  @Override
  public void updateUserName(final String userName, final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET userName = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Rewrites four columns in one UPDATE. Every argument is written, so a null for any of them
   * clears that column instead of leaving it unchanged; to keep a field, pass its current value.
   */
  @Override
  public void updateAll(final String instanceUrl, final String token, final String userName,
      final String serverVersion, final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET instanceUrl = ?, token = ?, userName = ?, serverVersion = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (instanceUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, instanceUrl);
        }
        _argIndex = 2;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, token);
        }
        _argIndex = 3;
        if (userName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userName);
        }
        _argIndex = 4;
        if (serverVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serverVersion);
        }
        // The id takes the last position, 5, after the four SET values.
        _argIndex = 5;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Clears the logged-in flag but keeps the row and its token, so login can restore the account.
   * Until then, the logged-in queries, both blocking and LiveData, and getCount leave it out.
   */
  @Override
  public void logout(final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET isLoggedIn = 0 WHERE accountId = ?";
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

  /**
   * Sets the flag to 1, the exact value the logged-in queries and getCount filter on. Calling it
   * for an account already logged in, or for a missing id, has no visible effect.
   */
  @Override
  public void login(final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET isLoggedIn = 1 WHERE accountId = ?";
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

  /**
   * Removes the row outright. Unlike logout, login can't bring the account back afterwards, and
   * getAccountById returns null for that id.
   */
  @Override
  public void deleteAccount(final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM UserAccounts WHERE accountId = ?";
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

  /**
   * Sets the provider text for one account; a null stores SQL NULL.
   */
  @Override
  public void updateProvider(final String provider, final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET provider = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (provider == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, provider);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the proxy username and password in one statement; passing null for both clears them to
   * NULL.
   */
  @Override
  public void updateProxyAuthCredentials(final String username, final String password,
      final int accountId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE UserAccounts SET proxyAuthUsername = ?, proxyAuthPassword = ? WHERE accountId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        _argIndex = 2;
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, password);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because every mapped column is a string, int or boolean that the
   * statements bind and read directly, so this DAO needs no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
