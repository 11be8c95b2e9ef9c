/*
 * Runs one of eight fixed SQL statements on a Room SQLiteConnection, chosen by the kind byte,
 * using one integer and two strings as bind values. Kinds 0, 4 and 6 and the default case are
 * updates keyed by id, kind 1 is a delete, and kinds 2, 3 and 5 are queries that return a
 * FilterDefaults, a Repository or a count. Each case prepares its statement, binds in placeholder
 * order, steps, and closes the statement in finally, so it is released even when binding or
 * reading throws. Write cases return null.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import org.zenrebex.gitnex.database.models.FilterDefaults;
import org.zenrebex.gitnex.database.models.Repository;

public final class DatabaseOperation implements Function1<Object, Object> {
    public final byte kind;
    /**
     * Bound as a long in every case: the row key for the updates (bookmarkId, repositoryId,
     * accountId), and the account filter for the delete and the queries.
     */
    public final int id;
    /**
     * Bound as text, or as SQL NULL when null. Depending on kind it fills title, groupKey,
     * repositoryOwner, instanceUrl or proxyAuthUsername, and secondArg fills the column paired
     * with it.
     */
    public final String firstArg;
    public final String secondArg;

    public DatabaseOperation(String firstArg, String secondArg, int id, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.id = id;
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order differs, so both
     * build identical operations.
     */
    public DatabaseOperation(int id, String firstArg, String secondArg, byte kind) {
        this.kind = kind;
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object database) {
        SQLiteConnection connection = (SQLiteConnection) database;
        switch (kind) {
            case 0: {
                // Sets a bookmark's title and url from firstArg and secondArg for the row whose
                // bookmarkId equals id.
                SQLiteStatement statement = connection.prepare("UPDATE bookmarks SET title = ?, url = ? WHERE bookmarkId = ?");
                try {
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, secondArg);
                    }
                    statement.bindLong(3, id);
                    // One step runs the update, and nothing is read back; an id that matches no
                    // row changes nothing and raises no error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 1: {
                // Unlike the updates, id fills the first placeholder here and the strings fill the
                // second and third. A null string binds NULL, and under SQL rules "= NULL" is
                // never true, so that call deletes no rows.
                SQLiteStatement statement = connection.prepare("DELETE FROM filterDefaults WHERE accountId = ? AND groupKey = ? AND filterKey = ?");
                try {
                    statement.bindLong(1, id);
                    if (firstArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, secondArg);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 2: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM filterDefaults WHERE accountId = ? AND groupKey = ? AND filterKey = ? LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    if (firstArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, secondArg);
                    }
                    // Column indexes are looked up by name before stepping, and
                    // getColumnIndexOrThrow throws if the result lacks one of them.
                    int accountIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int groupKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupKey");
                    int filterKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterKey");
                    int valueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
                    int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    // LIMIT 1 allows at most one row; when none matches, the method returns null.
                    if (statement.step()) {
                        // accountId is narrowed from long to int, the text columns turn SQL NULL
                        // into Java null, and updatedAt stays a long.
                        return new FilterDefaults((int) statement.getLong(accountIdColumn), statement.isNull(groupKeyColumn) ? null : statement.getText(groupKeyColumn), statement.isNull(filterKeyColumn) ? null : statement.getText(filterKeyColumn), statement.isNull(valueColumn) ? null : statement.getText(valueColumn), statement.getLong(updatedAtColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                // There is no LIMIT, but only the first row is read, because step is called once.
                SQLiteStatement statement = connection.prepare("SELECT * FROM Repositories WHERE repoAccountId = ? AND repositoryOwner = ? AND repositoryName = ?");
                try {
                    statement.bindLong(1, id);
                    if (firstArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, secondArg);
                    }
                    int repositoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repositoryId");
                    int repoAccountIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repoAccountId");
                    int repositoryOwnerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repositoryOwner");
                    int repositoryNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repositoryName");
                    int mostVisitedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mostVisited");
                    if (statement.step()) {
                        Repository repository = new Repository();
                        // The integer columns are narrowed from long to int as they are copied
                        // into the Repository setters.
                        repository.setRepositoryId((int) statement.getLong(repositoryIdColumn));
                        repository.setRepoAccountId((int) statement.getLong(repoAccountIdColumn));
                        repository.setRepositoryOwner(statement.isNull(repositoryOwnerColumn) ? null : statement.getText(repositoryOwnerColumn));
                        repository.setRepositoryName(statement.isNull(repositoryNameColumn) ? null : statement.getText(repositoryNameColumn));
                        repository.setMostVisited((int) statement.getLong(mostVisitedColumn));
                        return repository;
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                // Renames a stored repository by setting owner to firstArg and name to secondArg
                // where repositoryId equals id.
                SQLiteStatement statement = connection.prepare("UPDATE Repositories SET repositoryOwner = ?, repositoryName = ?  WHERE repositoryId = ?");
                try {
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, secondArg);
                    }
                    statement.bindLong(3, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 5: {
                SQLiteStatement statement = connection.prepare("SELECT count(repositoryId) FROM Repositories WHERE repoAccountId = ? AND repositoryOwner = ? AND repositoryName = ?");
                try {
                    statement.bindLong(1, id);
                    if (firstArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, secondArg);
                    }
                    // An aggregate count gives one row even when nothing matches, so this usually
                    // returns 0 rather than null. For example, two matching repositories give
                    // Integer 2.
                    if (statement.step() && !statement.isNull(0)) {
                        return Integer.valueOf((int) statement.getLong(0));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                // Replaces an account's instanceUrl with firstArg and its token with secondArg,
                // keyed by accountId = id.
                SQLiteStatement statement = connection.prepare("UPDATE UserAccounts SET instanceUrl = ?, token = ? WHERE accountId = ?");
                try {
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, secondArg);
                    }
                    statement.bindLong(3, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            default: {
                // Reached by any kind not listed above, negative bytes included, and sets the
                // proxy auth username and password of the account.
                SQLiteStatement statement = connection.prepare("UPDATE UserAccounts SET proxyAuthUsername = ?, proxyAuthPassword = ? WHERE accountId = ?");
                try {
                    if (firstArg == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, firstArg);
                    }
                    if (secondArg == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, secondArg);
                    }
                    statement.bindLong(3, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
        }
    }
}
