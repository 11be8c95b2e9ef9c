/*
 * Supplies Room with the concrete schema for GitnexDatabase. When Room opens the file it asks
 * createOpenDelegate for the delegate. The delegate creates the seven entity tables and Room's
 * master table on a new file, starts invalidation tracking on every open, and checks existing
 * tables column by column when validating. The table definitions in createAllTables, the expected
 * columns in onValidateSchema and the table lists in the tracker and in clearAllTables describe
 * the same seven tables and must change together. Each DAO is built at most once per database
 * instance and is bound to that instance.
 */
package org.zenrebex.gitnex.database.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.zenrebex.gitnex.database.dao.AppSettingsDao;
import org.zenrebex.gitnex.database.dao.AppSettingsDao_Impl;
import org.zenrebex.gitnex.database.dao.BookmarksDao;
import org.zenrebex.gitnex.database.dao.BookmarksDao_Impl;
import org.zenrebex.gitnex.database.dao.DraftsDao;
import org.zenrebex.gitnex.database.dao.DraftsDao_Impl;
import org.zenrebex.gitnex.database.dao.FilterDefaultsDao;
import org.zenrebex.gitnex.database.dao.FilterDefaultsDao_Impl;
import org.zenrebex.gitnex.database.dao.NotesDao;
import org.zenrebex.gitnex.database.dao.NotesDao_Impl;
import org.zenrebex.gitnex.database.dao.RepositoriesDao;
import org.zenrebex.gitnex.database.dao.RepositoriesDao_Impl;
import org.zenrebex.gitnex.database.dao.UserAccountsDao;
import org.zenrebex.gitnex.database.dao.UserAccountsDao_Impl;

/**
 * The implementation Room 2.7 would generate for GitnexDatabase: creates and checks the schema of
 * version 1 and hands out one instance of each DAO.
 */
public final class GitnexDatabase_Impl extends GitnexDatabase {
  /**
   * createAllTables writes this value into room_master_table, and Room compares the stored value
   * with it when it opens the file; a file holding another value does not pass that check.
   * Changing any table here without also changing this value and the version leaves old files
   * passing the hash check with a different schema.
   */
  private static final String IDENTITY_HASH = "5f1c2b7e9a4d4c0b8e3f6a2d1c9b7e40";

  /**
   * kotlin.lazy with the default synchronized mode builds the DAO on the first accessor call and
   * at most once, even when threads race. The same holds for the six fields below. Each DAO holds
   * this instance, so it keeps working against this database only.
   */
  private final Lazy<UserAccountsDao> _userAccountsDao = LazyKt.lazy(() -> new UserAccountsDao_Impl(this));

  private final Lazy<RepositoriesDao> _repositoriesDao = LazyKt.lazy(() -> new RepositoriesDao_Impl(this));

  private final Lazy<DraftsDao> _draftsDao = LazyKt.lazy(() -> new DraftsDao_Impl(this));

  private final Lazy<FilterDefaultsDao> _filterDefaultsDao = LazyKt.lazy(() -> new FilterDefaultsDao_Impl(this));

  private final Lazy<AppSettingsDao> _appSettingsDao = LazyKt.lazy(() -> new AppSettingsDao_Impl(this));

  private final Lazy<NotesDao> _notesDao = LazyKt.lazy(() -> new NotesDao_Impl(this));

  private final Lazy<BookmarksDao> _bookmarksDao = LazyKt.lazy(() -> new BookmarksDao_Impl(this));

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The version 1 must equal the version in @Database. The same hash is passed as both the
    // current and the legacy identity, so only that one value is accepted.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // There are no foreign keys. Repositories, Drafts, filterDefaults and bookmarks store an
        // account id as a plain integer, so the database itself ties no row to an account.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserAccounts` (`accountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountName` TEXT, `instanceUrl` TEXT, `userName` TEXT, `token` TEXT, `serverVersion` TEXT, `isLoggedIn` INTEGER NOT NULL, `maxResponseItems` INTEGER NOT NULL, `defaultPagingNumber` INTEGER NOT NULL, `maxAttachmentsSize` INTEGER NOT NULL, `maxNumberOfAttachments` INTEGER NOT NULL, `provider` TEXT, `proxyAuthUsername` TEXT, `proxyAuthPassword` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Repositories` (`repositoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repoAccountId` INTEGER NOT NULL, `repositoryOwner` TEXT, `repositoryName` TEXT, `mostVisited` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Drafts` (`draftId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftRepositoryId` INTEGER NOT NULL, `draftAccountId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `draftText` TEXT, `draftType` TEXT, `commentId` TEXT, `issueType` TEXT)");
        // The three-column primary key allows one row per account, group and filter. A second
        // insert with the same three keys conflicts, and the calling DAO decides how that is
        // resolved.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `filterDefaults` (`accountId` INTEGER NOT NULL, `groupKey` TEXT NOT NULL, `filterKey` TEXT NOT NULL, `value` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `groupKey`, `filterKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppSettings` (`settingId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settingKey` TEXT, `settingValue` TEXT, `settingDefault` TEXT)");
        // datetime and modified are nullable because the entity uses Integer rather than int.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Notes` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `datetime` INTEGER, `modified` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bookmarks` (`bookmarkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `type` TEXT, `owner` TEXT, `repo` TEXT, `section` TEXT, `itemId` TEXT, `subtitle` TEXT, `title` TEXT, `url` TEXT, `createdAt` INTEGER NOT NULL)");
        // Room's bookkeeping table. It is created last, after the entity tables it vouches for.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one hash row, even if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Room calls this when it recreates the schema destructively, before createAllTables.
      // room_master_table is left in place, and createAllTables then overwrites its row.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserAccounts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Repositories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Drafts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `filterDefaults`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Notes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bookmarks`");
      }

      // No seed rows, so a new file starts with all seven tables empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Hooks the invalidation tracker to this connection on every open. Without it, observed
      // queries would not learn about writes to the tables.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // The schema has no FTS tables, so this finds no triggers to drop; it only matters if one is
      // added.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables in a fixed order, UserAccounts through bookmarks, and returns at the
      // first mismatch. Its message then names only that table, even if later tables also differ.
      // For each table it builds the expected column map and compares it with the file through
      // __check. The last table's result is returned directly, valid or not.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The TableInfo.Column arguments are: name, SQL type, NOT NULL flag, position in the
        // primary key (1-based, 0 meaning not part of it), default value and origin. For example,
        // accountId gives INTEGER, true, 1, the single-column key, and isLoggedIn gives INTEGER,
        // true, 0. The map capacity equals the table's column count, here 14.
        final Map<String, TableInfo.Column> _columnsUserAccounts = new HashMap<String, TableInfo.Column>(14);
        _columnsUserAccounts.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("instanceUrl", new TableInfo.Column("instanceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("serverVersion", new TableInfo.Column("serverVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("maxResponseItems", new TableInfo.Column("maxResponseItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("defaultPagingNumber", new TableInfo.Column("defaultPagingNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("maxAttachmentsSize", new TableInfo.Column("maxAttachmentsSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("maxNumberOfAttachments", new TableInfo.Column("maxNumberOfAttachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("proxyAuthUsername", new TableInfo.Column("proxyAuthUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccounts.put("proxyAuthPassword", new TableInfo.Column("proxyAuthPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultUserAccounts = __check(connection, "UserAccounts", _columnsUserAccounts);
        if (!_resultUserAccounts.isValid) {
          return _resultUserAccounts;
        }
        final Map<String, TableInfo.Column> _columnsRepositories = new HashMap<String, TableInfo.Column>(5);
        _columnsRepositories.put("repositoryId", new TableInfo.Column("repositoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepositories.put("repoAccountId", new TableInfo.Column("repoAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepositories.put("repositoryOwner", new TableInfo.Column("repositoryOwner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepositories.put("repositoryName", new TableInfo.Column("repositoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepositories.put("mostVisited", new TableInfo.Column("mostVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultRepositories = __check(connection, "Repositories", _columnsRepositories);
        if (!_resultRepositories.isValid) {
          return _resultRepositories;
        }
        final Map<String, TableInfo.Column> _columnsDrafts = new HashMap<String, TableInfo.Column>(8);
        _columnsDrafts.put("draftId", new TableInfo.Column("draftId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("draftRepositoryId", new TableInfo.Column("draftRepositoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("draftAccountId", new TableInfo.Column("draftAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("draftText", new TableInfo.Column("draftText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("draftType", new TableInfo.Column("draftType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("commentId", new TableInfo.Column("commentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("issueType", new TableInfo.Column("issueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultDrafts = __check(connection, "Drafts", _columnsDrafts);
        if (!_resultDrafts.isValid) {
          return _resultDrafts;
        }
        final Map<String, TableInfo.Column> _columnsFilterDefaults = new HashMap<String, TableInfo.Column>(5);
        // Positions 1, 2 and 3 follow the order of PRIMARY KEY(accountId, groupKey, filterKey).
        // Reordering primaryKeys on the entity changes these positions, and an existing file would
        // then fail validation.
        _columnsFilterDefaults.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDefaults.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDefaults.put("filterKey", new TableInfo.Column("filterKey", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDefaults.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterDefaults.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultFilterDefaults = __check(connection, "filterDefaults", _columnsFilterDefaults);
        if (!_resultFilterDefaults.isValid) {
          return _resultFilterDefaults;
        }
        final Map<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsAppSettings.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("settingKey", new TableInfo.Column("settingKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("settingValue", new TableInfo.Column("settingValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("settingDefault", new TableInfo.Column("settingDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultAppSettings = __check(connection, "AppSettings", _columnsAppSettings);
        if (!_resultAppSettings.isValid) {
          return _resultAppSettings;
        }
        final Map<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsNotes.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here and for modified, matching the nullable INTEGER columns and the
        // Integer fields.
        _columnsNotes.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultNotes = __check(connection, "Notes", _columnsNotes);
        if (!_resultNotes.isValid) {
          return _resultNotes;
        }
        final Map<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(11);
        _columnsBookmarks.put("bookmarkId", new TableInfo.Column("bookmarkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("repo", new TableInfo.Column("repo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bookmarks is the last table, so its result, valid or not, is the result of the whole
        // check.
        return __check(connection, "bookmarks", _columnsBookmarks);
      }
    };
    return _openDelegate;
  }

  // Compares one table as found in the file with the columns the entity expects (no foreign keys
  // and no indices in this schema).
  @NonNull
  private static RoomOpenDelegate.ValidationResult __check(@NonNull final SQLiteConnection connection,
      @NonNull final String tableName, @NonNull final Map<String, TableInfo.Column> columns) {
    // The expected table has empty foreign key and index sets, because no entity declares any.
    // TableInfo.read collects the same details from the open file, so an index added only in the
    // file also makes the two differ.
    final TableInfo _info = new TableInfo(tableName, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(connection, tableName);
    // The message has the form "name(name).", then the expected and found descriptions on separate
    // lines. Room reports this text when it rejects the file.
    if (!_info.equals(_existing)) {
      return new RoomOpenDelegate.ValidationResult(false, tableName + "(" + tableName + ").\n"
          + " Expected:\n" + _info + "\n"
          + " Found:\n" + _existing);
    }
    // A valid result carries no message.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the seven
    // names listed are watched for changes.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserAccounts", "Repositories", "Drafts", "filterDefaults", "AppSettings", "Notes", "bookmarks");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of all seven tables in one call. false tells Room no table has foreign
    // keys, so it does not toggle foreign key enforcement around the deletes. room_master_table is
    // not listed, so the stored hash survives.
    super.performClear(false, "UserAccounts", "Repositories", "Drafts", "filterDefaults", "AppSettings", "Notes", "bookmarks");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // these against the converters given to the builder, and this file's builder call supplies
    // none.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserAccountsDao.class, UserAccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepositoriesDao.class, RepositoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftsDao.class, DraftsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterDefaultsDao.class, FilterDefaultsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingsDao.class, AppSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarksDao.class, BookmarksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, consistent with the single schema version.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Without auto-migrations, and with none added in the builder, Room has no path from any other
    // version to version 1.
    return new ArrayList<Migration>();
  }

  @Override
  public UserAccountsDao userAccountsDao() {
    // Returns the DAO built by the lazy field, the same object on every call.
    return _userAccountsDao.getValue();
  }

  @Override
  public RepositoriesDao repositoriesDao() {
    return _repositoriesDao.getValue();
  }

  @Override
  public DraftsDao draftsDao() {
    return _draftsDao.getValue();
  }

  @Override
  public FilterDefaultsDao filterDefaultsDao() {
    return _filterDefaultsDao.getValue();
  }

  @Override
  public AppSettingsDao appSettingsDao() {
    return _appSettingsDao.getValue();
  }

  @Override
  public NotesDao notesDao() {
    return _notesDao.getValue();
  }

  @Override
  public BookmarksDao bookmarksDao() {
    return _bookmarksDao.getValue();
  }
}
