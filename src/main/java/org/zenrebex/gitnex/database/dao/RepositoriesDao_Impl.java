/*
 * Maps rows of the Repositories table to Repository objects and back, for SQLite through Room's
 * connection API. Writes and one-off lookups run synchronously through DBUtil.performBlocking on
 * the shared RoomDatabase and return only when the statement has finished. The three list queries
 * instead return LiveData built by the invalidation tracker, so their SQL runs again whenever the
 * Repositories table changes. Each query prepares its own statement, binds the arguments in the
 * order the placeholders appear, and closes the statement in a finally block. The read methods
 * copy the same five columns into a Repository the same way.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zenrebex.gitnex.database.models.Repository;

/**
 * Holds no mutable state of its own; every method works through the same database handle and the
 * single insert adapter built in the constructor, so instances can be shared as long as the
 * database is open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoriesDao_Impl implements RepositoriesDao {
    // Connection source for every method. Blocking calls take a connection from it directly, and
    // the LiveData queries register with its invalidation tracker so they are told when
    // Repositories changes.
    private final RoomDatabase db;

    // Built once and reused for every insert; it caches the INSERT text and fills the statement
    // from a Repository through bind.
    private final EntityInsertAdapter<Repository> __insertAdapterOfRepository;

    // Only stores the database and builds the insert adapter; nothing touches the database until a
    // method is called.
    public RepositoriesDao_Impl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.__insertAdapterOfRepository = new EntityInsertAdapter<Repository>() {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns a repositoryId of 0 into SQL NULL and passes any other id
                // unchanged. OR ABORT makes a constraint clash, such as an existing id, fail this
                // statement with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `Repositories` (`repositoryId`,`repoAccountId`,`repositoryOwner`,`repositoryName`,`mostVisited`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Placeholder positions here must match the column list in createQuery: 1 id, 2
            // account, 3 owner, 4 name, 5 visit count.
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                                @NonNull final Repository entity) {
                // An entity whose id is 0 binds 0 here, and the SQL nullif then sends NULL; an id
                // of 7 binds and stores 7.
                statement.bindLong(1, entity.getRepositoryId());
                statement.bindLong(2, entity.getRepoAccountId());
                // Text columns bind explicit NULL for a null field, since bindText takes only a
                // non-null string.
                if (entity.getRepositoryOwner() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getRepositoryOwner());
                }
                if (entity.getRepositoryName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getRepositoryName());
                }
                statement.bindLong(5, entity.getMostVisited());
            }
        };
    }

    @Override
    public long newRepository(final Repository repositories) {
        // The flags ask for a writable connection with the insert wrapped in a transaction; the
        // call blocks the caller until the transaction ends.
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            // Returns the row id of the new row, or propagates the exception when OR ABORT stops
            // the insert.
            return __insertAdapterOfRepository.insertAndReturnId(_connection, repositories);
        });
    }

    @NonNull
    @Override
    public LiveData<List<Repository>> fetchAllRepositories() {
        // Rows come back sorted by ascending repositoryId, so the list order is stable between
        // emissions.
        final String _sql = "SELECT * FROM Repositories ORDER BY repositoryId ASC";
        // Watches only the Repositories table; any insert, update or delete there makes active
        // observers get a freshly queried list. The false flag runs the read outside a
        // transaction.
        return db.getInvalidationTracker().createLiveData(new String[] {"Repositories"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            // The finally block closes the statement even when a column lookup or step throws, so
            // a failed query does not leak it.
            try {
                // Column positions are looked up by name once per run, before the loop, and a
                // missing column throws at once instead of reading the wrong field.
                final int _columnIndexOfRepositoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryId");
                final int _columnIndexOfRepoAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repoAccountId");
                final int _columnIndexOfRepositoryOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryOwner");
                final int _columnIndexOfRepositoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryName");
                final int _columnIndexOfMostVisited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostVisited");
                final List<Repository> _result = new ArrayList<Repository>();
                // Each step moves to the next row until none remain; an empty table yields an
                // empty list, not null.
                while (_stmt.step()) {
                    final Repository _item;
                    _item = new Repository();
                    final int _tmpRepositoryId;
                    // SQLite hands back 64-bit integers, and the cast keeps only the low 32 bits,
                    // so a stored value above Integer.MAX_VALUE would come back changed.
                    _tmpRepositoryId = (int) (_stmt.getLong(_columnIndexOfRepositoryId));
                    _item.setRepositoryId(_tmpRepositoryId);
                    final int _tmpRepoAccountId;
                    _tmpRepoAccountId = (int) (_stmt.getLong(_columnIndexOfRepoAccountId));
                    _item.setRepoAccountId(_tmpRepoAccountId);
                    final String _tmpRepositoryOwner;
                    // A NULL column is checked first and copied as a null field, because the text
                    // getter is not meant for NULL cells.
                    if (_stmt.isNull(_columnIndexOfRepositoryOwner)) {
                        _tmpRepositoryOwner = null;
                    } else {
                        _tmpRepositoryOwner = _stmt.getText(_columnIndexOfRepositoryOwner);
                    }
                    _item.setRepositoryOwner(_tmpRepositoryOwner);
                    final String _tmpRepositoryName;
                    if (_stmt.isNull(_columnIndexOfRepositoryName)) {
                        _tmpRepositoryName = null;
                    } else {
                        _tmpRepositoryName = _stmt.getText(_columnIndexOfRepositoryName);
                    }
                    _item.setRepositoryName(_tmpRepositoryName);
                    final int _tmpMostVisited;
                    // The visit count is copied as stored; a row with 0 is returned here too,
                    // unlike fetchAllMostVisited.
                    _tmpMostVisited = (int) (_stmt.getLong(_columnIndexOfMostVisited));
                    _item.setMostVisited(_tmpMostVisited);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @NonNull
    @Override
    public LiveData<List<Repository>> getAllRepositoriesByAccountDao(final int repoAccountId) {
        // Unlike fetchAllRepositories there is no ORDER BY, so row order is whatever SQLite
        // returns and callers should not rely on it.
        final String _sql = "SELECT * FROM Repositories WHERE repoAccountId = ?";
        return db.getInvalidationTracker().createLiveData(new String[] {"Repositories"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Statement parameters are 1-based while result columns are 0-based, so the
                // account id fills the single placeholder at index 1.
                _stmt.bindLong(_argIndex, repoAccountId);
                final int _columnIndexOfRepositoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryId");
                final int _columnIndexOfRepoAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repoAccountId");
                final int _columnIndexOfRepositoryOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryOwner");
                final int _columnIndexOfRepositoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryName");
                final int _columnIndexOfMostVisited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostVisited");
                final List<Repository> _result = new ArrayList<Repository>();
                while (_stmt.step()) {
                    final Repository _item;
                    _item = new Repository();
                    final int _tmpRepositoryId;
                    _tmpRepositoryId = (int) (_stmt.getLong(_columnIndexOfRepositoryId));
                    _item.setRepositoryId(_tmpRepositoryId);
                    final int _tmpRepoAccountId;
                    _tmpRepoAccountId = (int) (_stmt.getLong(_columnIndexOfRepoAccountId));
                    _item.setRepoAccountId(_tmpRepoAccountId);
                    final String _tmpRepositoryOwner;
                    if (_stmt.isNull(_columnIndexOfRepositoryOwner)) {
                        _tmpRepositoryOwner = null;
                    } else {
                        _tmpRepositoryOwner = _stmt.getText(_columnIndexOfRepositoryOwner);
                    }
                    _item.setRepositoryOwner(_tmpRepositoryOwner);
                    final String _tmpRepositoryName;
                    if (_stmt.isNull(_columnIndexOfRepositoryName)) {
                        _tmpRepositoryName = null;
                    } else {
                        _tmpRepositoryName = _stmt.getText(_columnIndexOfRepositoryName);
                    }
                    _item.setRepositoryName(_tmpRepositoryName);
                    final int _tmpMostVisited;
                    _tmpMostVisited = (int) (_stmt.getLong(_columnIndexOfMostVisited));
                    _item.setMostVisited(_tmpMostVisited);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Integer checkRepositoryDao(final int repoAccountId, final String repositoryOwner,
                                      final String repositoryName) {
        // Counts matching rows rather than loading them. For example, 0 means no such repository
        // is stored for that account, and 1 means one match; nothing in the table shown here stops
        // duplicates from giving a larger number.
        final String _sql = "SELECT count(repositoryId) FROM Repositories WHERE repoAccountId = ? AND repositoryOwner = ? AND repositoryName = ?";
        // Read-only and outside a transaction; the caller blocks until the count is read.
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repoAccountId);
                _argIndex = 2;
                // A null owner or name binds NULL, and because "= NULL" is never true in SQL, such
                // a call matches no row and counts 0.
                if (repositoryOwner == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryOwner);
                }
                _argIndex = 3;
                if (repositoryName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryName);
                }
                final Integer _result;
                // An aggregate count always produces one row, so in practice the first branch runs
                // and column 0 holds the count. The null results cover a NULL cell or an empty
                // result.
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
    public Repository getSingleRepositoryDao(final int repoAccountId, final String repositoryOwner,
                                             final String repositoryName) {
        // Same filter as checkRepositoryDao, but loads the row itself; null owner or name again
        // matches nothing.
        final String _sql = "SELECT * FROM Repositories WHERE repoAccountId = ? AND repositoryOwner = ? AND repositoryName = ?";
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repoAccountId);
                _argIndex = 2;
                if (repositoryOwner == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryOwner);
                }
                _argIndex = 3;
                if (repositoryName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryName);
                }
                // Column lookups happen before step, so they also run, and can throw, when no row
                // matches.
                final int _columnIndexOfRepositoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryId");
                final int _columnIndexOfRepoAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repoAccountId");
                final int _columnIndexOfRepositoryOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryOwner");
                final int _columnIndexOfRepositoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryName");
                final int _columnIndexOfMostVisited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostVisited");
                final Repository _result;
                // Only the first row is read. If several rows share account, owner and name, which
                // one comes back is not fixed because the query has no ORDER BY.
                if (_stmt.step()) {
                    _result = new Repository();
                    final int _tmpRepositoryId;
                    _tmpRepositoryId = (int) (_stmt.getLong(_columnIndexOfRepositoryId));
                    _result.setRepositoryId(_tmpRepositoryId);
                    final int _tmpRepoAccountId;
                    _tmpRepoAccountId = (int) (_stmt.getLong(_columnIndexOfRepoAccountId));
                    _result.setRepoAccountId(_tmpRepoAccountId);
                    final String _tmpRepositoryOwner;
                    if (_stmt.isNull(_columnIndexOfRepositoryOwner)) {
                        _tmpRepositoryOwner = null;
                    } else {
                        _tmpRepositoryOwner = _stmt.getText(_columnIndexOfRepositoryOwner);
                    }
                    _result.setRepositoryOwner(_tmpRepositoryOwner);
                    final String _tmpRepositoryName;
                    if (_stmt.isNull(_columnIndexOfRepositoryName)) {
                        _tmpRepositoryName = null;
                    } else {
                        _tmpRepositoryName = _stmt.getText(_columnIndexOfRepositoryName);
                    }
                    _result.setRepositoryName(_tmpRepositoryName);
                    final int _tmpMostVisited;
                    _tmpMostVisited = (int) (_stmt.getLong(_columnIndexOfMostVisited));
                    _result.setMostVisited(_tmpMostVisited);
                } else {
                    // No matching row gives null, so callers must null-check before use.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Repository fetchRepositoryByIdDao(final int repositoryId) {
        // Looks up by id alone, across all accounts; a missing id returns null.
        final String _sql = "SELECT * FROM Repositories WHERE repositoryId = ?";
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repositoryId);
                final int _columnIndexOfRepositoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryId");
                final int _columnIndexOfRepoAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repoAccountId");
                final int _columnIndexOfRepositoryOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryOwner");
                final int _columnIndexOfRepositoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryName");
                final int _columnIndexOfMostVisited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostVisited");
                final Repository _result;
                if (_stmt.step()) {
                    _result = new Repository();
                    final int _tmpRepositoryId;
                    _tmpRepositoryId = (int) (_stmt.getLong(_columnIndexOfRepositoryId));
                    _result.setRepositoryId(_tmpRepositoryId);
                    final int _tmpRepoAccountId;
                    _tmpRepoAccountId = (int) (_stmt.getLong(_columnIndexOfRepoAccountId));
                    _result.setRepoAccountId(_tmpRepoAccountId);
                    final String _tmpRepositoryOwner;
                    if (_stmt.isNull(_columnIndexOfRepositoryOwner)) {
                        _tmpRepositoryOwner = null;
                    } else {
                        _tmpRepositoryOwner = _stmt.getText(_columnIndexOfRepositoryOwner);
                    }
                    _result.setRepositoryOwner(_tmpRepositoryOwner);
                    final String _tmpRepositoryName;
                    if (_stmt.isNull(_columnIndexOfRepositoryName)) {
                        _tmpRepositoryName = null;
                    } else {
                        _tmpRepositoryName = _stmt.getText(_columnIndexOfRepositoryName);
                    }
                    _result.setRepositoryName(_tmpRepositoryName);
                    final int _tmpMostVisited;
                    _tmpMostVisited = (int) (_stmt.getLong(_columnIndexOfMostVisited));
                    _result.setMostVisited(_tmpMostVisited);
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
    public Repository fetchRepositoryByAccountIdByRepositoryIdDao(final int repositoryId,
                                                                  final int repoAccountId) {
        // Adds the account to the id lookup, so an id that belongs to another account returns null
        // here even though fetchRepositoryByIdDao would find it.
        final String _sql = "SELECT * FROM Repositories WHERE repositoryId = ? AND repoAccountId = ?";
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repositoryId);
                _argIndex = 2;
                // Parameter order follows the SQL, id first and account second, which matches the
                // method's own argument order.
                _stmt.bindLong(_argIndex, repoAccountId);
                final int _columnIndexOfRepositoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryId");
                final int _columnIndexOfRepoAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repoAccountId");
                final int _columnIndexOfRepositoryOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryOwner");
                final int _columnIndexOfRepositoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryName");
                final int _columnIndexOfMostVisited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostVisited");
                final Repository _result;
                if (_stmt.step()) {
                    _result = new Repository();
                    final int _tmpRepositoryId;
                    _tmpRepositoryId = (int) (_stmt.getLong(_columnIndexOfRepositoryId));
                    _result.setRepositoryId(_tmpRepositoryId);
                    final int _tmpRepoAccountId;
                    _tmpRepoAccountId = (int) (_stmt.getLong(_columnIndexOfRepoAccountId));
                    _result.setRepoAccountId(_tmpRepoAccountId);
                    final String _tmpRepositoryOwner;
                    if (_stmt.isNull(_columnIndexOfRepositoryOwner)) {
                        _tmpRepositoryOwner = null;
                    } else {
                        _tmpRepositoryOwner = _stmt.getText(_columnIndexOfRepositoryOwner);
                    }
                    _result.setRepositoryOwner(_tmpRepositoryOwner);
                    final String _tmpRepositoryName;
                    if (_stmt.isNull(_columnIndexOfRepositoryName)) {
                        _tmpRepositoryName = null;
                    } else {
                        _tmpRepositoryName = _stmt.getText(_columnIndexOfRepositoryName);
                    }
                    _result.setRepositoryName(_tmpRepositoryName);
                    final int _tmpMostVisited;
                    _tmpMostVisited = (int) (_stmt.getLong(_columnIndexOfMostVisited));
                    _result.setMostVisited(_tmpMostVisited);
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
    public LiveData<List<Repository>> fetchAllMostVisited(final int repoAccountId) {
        // Keeps only rows with a positive visit count for one account, highest count first, and
        // caps the list at 50. For example, counts 5, 0 and 12 yield two items in the order 12, 5;
        // rows with equal counts have no fixed order.
        final String _sql = "SELECT * FROM Repositories WHERE mostVisited > 0  AND repoAccountId = ? ORDER BY mostVisited DESC LIMIT 50";
        return db.getInvalidationTracker().createLiveData(new String[] {"Repositories"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repoAccountId);
                final int _columnIndexOfRepositoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryId");
                final int _columnIndexOfRepoAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repoAccountId");
                final int _columnIndexOfRepositoryOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryOwner");
                final int _columnIndexOfRepositoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repositoryName");
                final int _columnIndexOfMostVisited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mostVisited");
                final List<Repository> _result = new ArrayList<Repository>();
                // Fewer than 50 qualifying rows simply give a shorter list; none gives an empty
                // list.
                while (_stmt.step()) {
                    final Repository _item;
                    _item = new Repository();
                    final int _tmpRepositoryId;
                    _tmpRepositoryId = (int) (_stmt.getLong(_columnIndexOfRepositoryId));
                    _item.setRepositoryId(_tmpRepositoryId);
                    final int _tmpRepoAccountId;
                    _tmpRepoAccountId = (int) (_stmt.getLong(_columnIndexOfRepoAccountId));
                    _item.setRepoAccountId(_tmpRepoAccountId);
                    final String _tmpRepositoryOwner;
                    if (_stmt.isNull(_columnIndexOfRepositoryOwner)) {
                        _tmpRepositoryOwner = null;
                    } else {
                        _tmpRepositoryOwner = _stmt.getText(_columnIndexOfRepositoryOwner);
                    }
                    _item.setRepositoryOwner(_tmpRepositoryOwner);
                    final String _tmpRepositoryName;
                    if (_stmt.isNull(_columnIndexOfRepositoryName)) {
                        _tmpRepositoryName = null;
                    } else {
                        _tmpRepositoryName = _stmt.getText(_columnIndexOfRepositoryName);
                    }
                    _item.setRepositoryName(_tmpRepositoryName);
                    final int _tmpMostVisited;
                    _tmpMostVisited = (int) (_stmt.getLong(_columnIndexOfMostVisited));
                    _item.setMostVisited(_tmpMostVisited);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void updateRepositoryOwnerAndName(final String repositoryOwner,
                                             final String repositoryName, final int repositoryId) {
        // Sets owner and name together for one id; a null argument writes NULL into that column.
        final String _sql = "UPDATE Repositories SET repositoryOwner = ?, repositoryName = ?  WHERE repositoryId = ?";
        // Runs on a writable connection inside a transaction, and the caller blocks until it
        // commits.
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (repositoryOwner == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryOwner);
                }
                _argIndex = 2;
                if (repositoryName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryName);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, repositoryId);
                // A single step executes the UPDATE; an id that matches no row changes nothing and
                // raises no error, and the method reports no row count.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            // The block must return a value, and null stands for no result because the method is
            // void.
            return null;
        });
    }

    @Override
    public void deleteRepository(final int repositoryId) {
        // Removes at most the row with this id; an unknown id is a silent no-op.
        final String _sql = "DELETE FROM Repositories WHERE repositoryId = ?";
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repositoryId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void deleteRepositoryByName(final int currentActiveAccountId,
                                       final String repositoryName) {
        // Deletes by name within one account, so a repository with the same name under another
        // account stays. Every owner's repository with that name in this account is removed, since
        // owner is not part of the filter.
        final String _sql = "DELETE FROM Repositories WHERE repositoryName = ? AND repoAccountId = ?";
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null name binds NULL, which no "=" comparison matches, so nothing is deleted.
                if (repositoryName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, repositoryName);
                }
                _argIndex = 2;
                // The account goes to the second placeholder even though it is the method's first
                // parameter, because the SQL names it second.
                _stmt.bindLong(_argIndex, currentActiveAccountId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void deleteRepositoriesByAccount(final int repoAccountId) {
        // Deletes every repository row of one account in one statement; an account with no rows is
        // left as is.
        final String _sql = "DELETE FROM Repositories WHERE repoAccountId = ?";
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repoAccountId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void updateRepositoryMostVisited(final int mostVisited, final int repositoryId) {
        // Overwrites the count with the given value rather than adding to it, so a caller that
        // wants an increment must pass the current count plus one.
        final String _sql = "UPDATE Repositories SET mostVisited = ? WHERE repositoryId = ?";
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Counts of 0 or below drop the repository out of fetchAllMostVisited, whose
                // filter is mostVisited > 0.
                _stmt.bindLong(_argIndex, mostVisited);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, repositoryId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void resetAllRepositoryMostVisited(final int repoAccountId) {
        // Zeroes the count for all of one account's rows in one statement, which empties that
        // account's fetchAllMostVisited list; active LiveData observers of the table are then
        // re-queried.
        final String _sql = "UPDATE Repositories SET mostVisited = 0 WHERE repoAccountId = ?";
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, repoAccountId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
