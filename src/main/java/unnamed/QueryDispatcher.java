/*
 * Runs one of many small operations behind a single Kotlin Function1, chosen by the byte code
 * stored when the instance is built, so every call on an instance takes the same branch of invoke.
 * Most branches receive a SQLiteConnection, prepare one SQL statement, and turn its rows into a
 * count, a list of ids, or lists of account, setting, note, repository or work spec objects. Each
 * branch that prepares a statement closes it before returning or rethrowing. Codes 24 to 26 hand
 * the account queries to the three private helpers, which nothing else calls. The other branches
 * work on a coroutine context element, a map entry, an already prepared statement or any object,
 * and one returns a random number.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.zenrebex.gitnex.database.models.AppSettings;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.database.models.Repository;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * Callers must pass an argument whose runtime type matches the chosen code. Each branch casts the
 * argument directly, so a mismatched type fails with ClassCastException before any SQL runs. An
 * instance carries only its code, so it can be reused for repeated calls.
 */
public final class QueryDispatcher implements Function1<Object, Object> {
    /**
     * This is fixed at construction and picks the invoke branch. Codes 0, 1, 3 to 5, 9 to 12, 15,
     * 18 to 20 and 22 to 28 have their own branches. Every other byte value, including negatives,
     * runs the default workspec query.
     */
    public final byte operation;

    /**
     * The byte is stored as given with no range check, so a code that no case names still builds
     * an instance, which later runs the default branch.
     */
    public QueryDispatcher(byte b) {
        this.operation = b;
    }

    /**
     * Returns a new list of UserAccount objects for rows whose isLoggedIn is 1, in ascending
     * accountId order. An empty table or no logged-in rows gives an empty list, never null. Only
     * invoke calls it, for code 24.
     */
    private final Object loadLoggedInAccounts(Object binaryStatement) {
        SQLiteStatement prepare = ((SQLiteConnection) binaryStatement).prepare("SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC");
        try {
            // Each index is resolved by name once before the loop, so the mapping does not depend
            // on the column order of SELECT *. getColumnIndexOrThrow throws if the result lacks a
            // named column, so a schema mismatch surfaces before any row is read.
            int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountId");
            int columnNameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountName");
            int columnNameIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "instanceUrl");
            int columnNameIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "userName");
            int columnNameIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "token");
            int columnNameIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "serverVersion");
            int columnNameIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isLoggedIn");
            int columnNameIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxResponseItems");
            int columnNameIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "defaultPagingNumber");
            int columnNameIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxAttachmentsSize");
            int columnNameIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxNumberOfAttachments");
            int columnNameIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "provider");
            int columnNameIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proxyAuthUsername");
            int columnNameIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proxyAuthPassword");
            ArrayList arrayList = new ArrayList();
            // step() returns true for each available row and false once the rows run out, so the
            // loop visits each row exactly once.
            while (prepare.step()) {
                UserAccount entitiesLocalUserAccounts = new UserAccount();
                // SQLite integers come back as long and are narrowed to int, so a stored id above
                // Integer.MAX_VALUE would wrap; for example 2147483648 becomes -2147483648.
                entitiesLocalUserAccounts.setAccountId((int) prepare.getLong(columnNameIndex));
                // Text columns check isNull first, so a SQL NULL becomes a Java null instead of
                // depending on how getText treats NULL.
                entitiesLocalUserAccounts.setAccountName(prepare.isNull(columnNameIndex2) ? null : prepare.getText(columnNameIndex2));
                entitiesLocalUserAccounts.setInstanceUrl(prepare.isNull(columnNameIndex3) ? null : prepare.getText(columnNameIndex3));
                entitiesLocalUserAccounts.setUserName(prepare.isNull(columnNameIndex4) ? null : prepare.getText(columnNameIndex4));
                entitiesLocalUserAccounts.setToken(prepare.isNull(columnNameIndex5) ? null : prepare.getText(columnNameIndex5));
                entitiesLocalUserAccounts.setServerVersion(prepare.isNull(columnNameIndex6) ? null : prepare.getText(columnNameIndex6));
                // The query returns only rows with isLoggedIn = 1, so this always sets true here.
                // The same line in the unfiltered helpers gives false for 0 and true for any other
                // value.
                entitiesLocalUserAccounts.setLoggedIn(((int) prepare.getLong(columnNameIndex7)) != 0);
                // Numeric columns skip the isNull check. Under SQLite's conversion rules a NULL
                // read through getLong yields 0, so a missing limit arrives as 0 rather than null.
                entitiesLocalUserAccounts.setMaxResponseItems((int) prepare.getLong(columnNameIndex8));
                entitiesLocalUserAccounts.setDefaultPagingNumber((int) prepare.getLong(columnNameIndex9));
                entitiesLocalUserAccounts.setMaxAttachmentsSize((int) prepare.getLong(columnNameIndex10));
                entitiesLocalUserAccounts.setMaxNumberOfAttachments((int) prepare.getLong(columnNameIndex11));
                entitiesLocalUserAccounts.setProvider(prepare.isNull(columnNameIndex12) ? null : prepare.getText(columnNameIndex12));
                entitiesLocalUserAccounts.setProxyAuthUsername(prepare.isNull(columnNameIndex13) ? null : prepare.getText(columnNameIndex13));
                entitiesLocalUserAccounts.setProxyAuthPassword(prepare.isNull(columnNameIndex14) ? null : prepare.getText(columnNameIndex14));
                arrayList.add(entitiesLocalUserAccounts);
            }
            return arrayList;
        } finally {
            // The finally block closes the statement whether the loop finishes or a getter or
            // setter throws, releasing it on every exit path.
            prepare.close();
        }
    }

    /**
     * Uses the same row mapping as loadLoggedInAccounts but with no filter, so every account is
     * returned, logged in or not, in ascending accountId order. Only invoke calls it, for code 26.
     */
    private final Object loadAllAccounts(Object binaryStatement) {
        SQLiteStatement prepare = ((SQLiteConnection) binaryStatement).prepare("SELECT * FROM UserAccounts ORDER BY accountId ASC");
        try {
            int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountId");
            int columnNameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountName");
            int columnNameIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "instanceUrl");
            int columnNameIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "userName");
            int columnNameIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "token");
            int columnNameIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "serverVersion");
            int columnNameIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isLoggedIn");
            int columnNameIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxResponseItems");
            int columnNameIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "defaultPagingNumber");
            int columnNameIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxAttachmentsSize");
            int columnNameIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxNumberOfAttachments");
            int columnNameIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "provider");
            int columnNameIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proxyAuthUsername");
            int columnNameIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proxyAuthPassword");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                UserAccount entitiesLocalUserAccounts = new UserAccount();
                entitiesLocalUserAccounts.setAccountId((int) prepare.getLong(columnNameIndex));
                entitiesLocalUserAccounts.setAccountName(prepare.isNull(columnNameIndex2) ? null : prepare.getText(columnNameIndex2));
                entitiesLocalUserAccounts.setInstanceUrl(prepare.isNull(columnNameIndex3) ? null : prepare.getText(columnNameIndex3));
                entitiesLocalUserAccounts.setUserName(prepare.isNull(columnNameIndex4) ? null : prepare.getText(columnNameIndex4));
                entitiesLocalUserAccounts.setToken(prepare.isNull(columnNameIndex5) ? null : prepare.getText(columnNameIndex5));
                entitiesLocalUserAccounts.setServerVersion(prepare.isNull(columnNameIndex6) ? null : prepare.getText(columnNameIndex6));
                // Here the flag reflects the stored value: 0 gives false, and any other value,
                // such as 1 or 2, gives true.
                entitiesLocalUserAccounts.setLoggedIn(((int) prepare.getLong(columnNameIndex7)) != 0);
                entitiesLocalUserAccounts.setMaxResponseItems((int) prepare.getLong(columnNameIndex8));
                entitiesLocalUserAccounts.setDefaultPagingNumber((int) prepare.getLong(columnNameIndex9));
                entitiesLocalUserAccounts.setMaxAttachmentsSize((int) prepare.getLong(columnNameIndex10));
                entitiesLocalUserAccounts.setMaxNumberOfAttachments((int) prepare.getLong(columnNameIndex11));
                entitiesLocalUserAccounts.setProvider(prepare.isNull(columnNameIndex12) ? null : prepare.getText(columnNameIndex12));
                entitiesLocalUserAccounts.setProxyAuthUsername(prepare.isNull(columnNameIndex13) ? null : prepare.getText(columnNameIndex13));
                entitiesLocalUserAccounts.setProxyAuthPassword(prepare.isNull(columnNameIndex14) ? null : prepare.getText(columnNameIndex14));
                arrayList.add(entitiesLocalUserAccounts);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Runs the same query and mapping as loadAllAccounts. For an unchanged table, both return
     * lists with equal content made of separate UserAccount objects. Only invoke calls it, for
     * code 25.
     */
    private final Object loadAccountList(Object binaryStatement) {
        SQLiteStatement prepare = ((SQLiteConnection) binaryStatement).prepare("SELECT * FROM UserAccounts ORDER BY accountId ASC");
        try {
            int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountId");
            int columnNameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accountName");
            int columnNameIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "instanceUrl");
            int columnNameIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "userName");
            int columnNameIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "token");
            int columnNameIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "serverVersion");
            int columnNameIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isLoggedIn");
            int columnNameIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxResponseItems");
            int columnNameIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "defaultPagingNumber");
            int columnNameIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxAttachmentsSize");
            int columnNameIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "maxNumberOfAttachments");
            int columnNameIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "provider");
            int columnNameIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proxyAuthUsername");
            int columnNameIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "proxyAuthPassword");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // This mapping matches the other account mappings field for field. A new
                // UserAccount column has to be added to all four of them, the three helpers and
                // case 23, to keep their results alike.
                UserAccount entitiesLocalUserAccounts = new UserAccount();
                entitiesLocalUserAccounts.setAccountId((int) prepare.getLong(columnNameIndex));
                entitiesLocalUserAccounts.setAccountName(prepare.isNull(columnNameIndex2) ? null : prepare.getText(columnNameIndex2));
                entitiesLocalUserAccounts.setInstanceUrl(prepare.isNull(columnNameIndex3) ? null : prepare.getText(columnNameIndex3));
                entitiesLocalUserAccounts.setUserName(prepare.isNull(columnNameIndex4) ? null : prepare.getText(columnNameIndex4));
                entitiesLocalUserAccounts.setToken(prepare.isNull(columnNameIndex5) ? null : prepare.getText(columnNameIndex5));
                entitiesLocalUserAccounts.setServerVersion(prepare.isNull(columnNameIndex6) ? null : prepare.getText(columnNameIndex6));
                entitiesLocalUserAccounts.setLoggedIn(((int) prepare.getLong(columnNameIndex7)) != 0);
                entitiesLocalUserAccounts.setMaxResponseItems((int) prepare.getLong(columnNameIndex8));
                entitiesLocalUserAccounts.setDefaultPagingNumber((int) prepare.getLong(columnNameIndex9));
                entitiesLocalUserAccounts.setMaxAttachmentsSize((int) prepare.getLong(columnNameIndex10));
                entitiesLocalUserAccounts.setMaxNumberOfAttachments((int) prepare.getLong(columnNameIndex11));
                entitiesLocalUserAccounts.setProvider(prepare.isNull(columnNameIndex12) ? null : prepare.getText(columnNameIndex12));
                entitiesLocalUserAccounts.setProxyAuthUsername(prepare.isNull(columnNameIndex13) ? null : prepare.getText(columnNameIndex13));
                entitiesLocalUserAccounts.setProxyAuthPassword(prepare.isNull(columnNameIndex14) ? null : prepare.getText(columnNameIndex14));
                arrayList.add(entitiesLocalUserAccounts);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * The argument's type and the result depend on the code. Database branches take a SQLiteConnection
     * and return a count, a list or a unit value. Other branches transform the object they are
     * given.
     */
    @Override // unnamed.DbOperation
    public final Object invoke(Object obj) {
        // Declared ahead of the switch but written only in the default branch, once per work spec
        // row.
        Integer backoffOnSystemInterruptions;
        // Every case returns or throws from inside its own block, so no case falls through into
        // the next.
        switch (this.operation) {
            case 0:
                // COUNT without GROUP BY always produces exactly one row, so step() succeeds and
                // the result is an Integer, 0 for an empty table. The null paths cover only a
                // statement that yields no row or a NULL value.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT count(settingId) FROM AppSettings");
                try {
                    Integer num = null;
                    if (prepare.step()) {
                        if (!prepare.isNull(0)) {
                            num = Integer.valueOf((int) prepare.getLong(0));
                        }
                    }
                    return num;
                } finally {
                    prepare.close();
                }
            case 1:
                // There is no ORDER BY, so the settings come back in whatever order SQLite scans
                // the table, and their position in the list carries no meaning.
                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("SELECT * FROM AppSettings");
                try {
                    int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "settingId");
                    int columnNameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "settingKey");
                    int columnNameIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "settingValue");
                    int columnNameIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "settingDefault");
                    ArrayList arrayList = new ArrayList();
                    while (prepare2.step()) {
                        AppSettings entitiesLocalAppSettings = new AppSettings();
                        // settingId is read without a NULL check and narrowed to int, while the
                        // three text columns map NULL to null.
                        entitiesLocalAppSettings.setSettingId((int) prepare2.getLong(columnNameIndex));
                        entitiesLocalAppSettings.setSettingKey(prepare2.isNull(columnNameIndex2) ? null : prepare2.getText(columnNameIndex2));
                        entitiesLocalAppSettings.setSettingValue(prepare2.isNull(columnNameIndex3) ? null : prepare2.getText(columnNameIndex3));
                        entitiesLocalAppSettings.setSettingDefault(prepare2.isNull(columnNameIndex4) ? null : prepare2.getText(columnNameIndex4));
                        arrayList.add(entitiesLocalAppSettings);
                    }
                    return arrayList;
                } finally {
                    prepare2.close();
                }
            case 3:
                // Case 3 narrows a coroutine context element: a CoroutineDispatcher is returned as
                // itself, and any other element yields null.
                CoroutineContext.Element contextElement3 = (CoroutineContext.Element) obj;
                return contextElement3 instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement3 : null;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                // getClass() is called only for its null check, so a null entry throws
                // NullPointerException here.
                entry.getClass();
                // The key is cast to String, so an entry with a non-String key fails with
                // ClassCastException.
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Only object arrays are expanded. A primitive array such as int[] is not an
                // Object[], so it falls to the concatenation below, which prints its type-and-hash
                // form.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                // For example, key "tags" with value {"a", "b"} gives "tags : [a, b]", key "page"
                // with 3 gives "page : 3", and a null value gives "page : null".
                return key + " : " + value;
            case 5:
                // Case 5 is the identity function and returns its argument unchanged, including
                // null.
                return obj;
            case 9:
                // Follows the same count pattern as case 0, applied to Notes. Case 11 runs an
                // equivalent COUNT on the same column, so both return the same number for the same
                // table.
                SQLiteStatement prepare3 = ((SQLiteConnection) obj).prepare("SELECT count(noteId) FROM Notes");
                try {
                    Integer num2 = null;
                    if (prepare3.step()) {
                        if (!prepare3.isNull(0)) {
                            num2 = Integer.valueOf((int) prepare3.getLong(0));
                        }
                    }
                    return num2;
                } finally {
                    prepare3.close();
                }
            case 10:
                // Newest modified comes first, and ties go to the higher noteId. Notes (id 3,
                // modified 100), (id 7, modified 100) and (id 5, modified 200) come back as 5, 7,
                // 3. SQLite sorts NULL below every value, so notes with no modified time come
                // last.
                SQLiteStatement prepare4 = ((SQLiteConnection) obj).prepare("SELECT * FROM Notes ORDER BY modified DESC, noteId DESC");
                try {
                    int columnNameIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "noteId");
                    int columnNameIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "content");
                    int columnNameIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "datetime");
                    int columnNameIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "modified");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare4.step()) {
                        Notes entitiesLocalNotes = new Notes();
                        entitiesLocalNotes.setNoteId((int) prepare4.getLong(columnNameIndex5));
                        entitiesLocalNotes.setContent(prepare4.isNull(columnNameIndex6) ? null : prepare4.getText(columnNameIndex6));
                        // datetime and modified are nullable, so unlike the id they keep a SQL
                        // NULL as a null Integer instead of reading 0.
                        entitiesLocalNotes.setDatetime(prepare4.isNull(columnNameIndex7) ? null : Integer.valueOf((int) prepare4.getLong(columnNameIndex7)));
                        entitiesLocalNotes.setModified(prepare4.isNull(columnNameIndex8) ? null : Integer.valueOf((int) prepare4.getLong(columnNameIndex8)));
                        arrayList2.add(entitiesLocalNotes);
                    }
                    return arrayList2;
                } finally {
                    prepare4.close();
                }
            case 11:
                SQLiteStatement prepare5 = ((SQLiteConnection) obj).prepare("SELECT COUNT(noteId) FROM Notes");
                try {
                    Integer num3 = null;
                    if (prepare5.step()) {
                        if (!prepare5.isNull(0)) {
                            num3 = Integer.valueOf((int) prepare5.getLong(0));
                        }
                    }
                    return num3;
                } finally {
                    prepare5.close();
                }
            case 12:
                // Deletes every note in one statement. A single step() executes it, its false
                // result is ignored, and the branch returns null rather than a unit value.
                SQLiteStatement prepare6 = ((SQLiteConnection) obj).prepare("DELETE FROM Notes");
                try {
                    prepare6.step();
                    return null;
                } finally {
                    prepare6.close();
                }
            case 15:
                // Repositories come back in ascending repositoryId order, and an empty table gives
                // an empty list.
                SQLiteStatement prepare7 = ((SQLiteConnection) obj).prepare("SELECT * FROM Repositories ORDER BY repositoryId ASC");
                try {
                    int columnNameIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "repositoryId");
                    int columnNameIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "repoAccountId");
                    int columnNameIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "repositoryOwner");
                    int columnNameIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "repositoryName");
                    int columnNameIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "mostVisited");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare7.step()) {
                        Repository entitiesLocalRepositories = new Repository();
                        entitiesLocalRepositories.setRepositoryId((int) prepare7.getLong(columnNameIndex9));
                        // repoAccountId and mostVisited are read without a NULL check and narrowed
                        // to int, so NULL reads as 0.
                        entitiesLocalRepositories.setRepoAccountId((int) prepare7.getLong(columnNameIndex10));
                        entitiesLocalRepositories.setRepositoryOwner(prepare7.isNull(columnNameIndex11) ? null : prepare7.getText(columnNameIndex11));
                        entitiesLocalRepositories.setRepositoryName(prepare7.isNull(columnNameIndex12) ? null : prepare7.getText(columnNameIndex12));
                        entitiesLocalRepositories.setMostVisited((int) prepare7.getLong(columnNameIndex13));
                        arrayList3.add(entitiesLocalRepositories);
                    }
                    return arrayList3;
                } finally {
                    prepare7.close();
                }
            case 18:
                // The argument is otherwise unused. This call only makes a null argument throw
                // NullPointerException.
                obj.getClass();
                // nextInt(2147418112) draws from 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647. A draw of 0 yields 65536, and the largest draw yields exactly
                // Integer.MAX_VALUE, so the sum never overflows and never falls below 65536.
                return Random.Default.nextInt(2147418112) + 65536;
            case 19:
                ((SQLiteConnection) obj).getClass();
                // DISTINCT lists each work_spec_id once, even when several SystemIdInfo rows share
                // it. There is no ORDER BY, so the order is not fixed.
                SQLiteStatement prepare8 = ((SQLiteConnection) obj).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare8.step()) {
                        // Column 0 is the only selected column, and getText is called on it
                        // without a NULL check.
                        arrayList4.add(prepare8.getText(0));
                    }
                    return arrayList4;
                } finally {
                    prepare8.close();
                }
            case 20:
                // Case 20 takes a statement the caller already prepared, not a connection, and
                // advances it by one row. It does not close the statement, so ownership stays with
                // the caller.
                SQLiteStatement statement = (SQLiteStatement) obj;
                statement.getClass();
                // The result is true while a row is available: on a one-row query the first call
                // gives true and the next gives false.
                return Boolean.valueOf(statement.step());
            case 22:
                // Counts accounts with isLoggedIn = 1. As with the other counts, no match gives 0,
                // not null.
                SQLiteStatement prepare9 = ((SQLiteConnection) obj).prepare("SELECT COUNT(accountId) FROM UserAccounts WHERE isLoggedIn = 1");
                try {
                    Integer num4 = null;
                    if (prepare9.step()) {
                        if (!prepare9.isNull(0)) {
                            num4 = Integer.valueOf((int) prepare9.getLong(0));
                        }
                    }
                    return num4;
                } finally {
                    prepare9.close();
                }
            case 23:
                // Repeats the loadLoggedInAccounts query and mapping inline, so codes 23 and 24
                // return the same accounts. A change to one has to be made in the other to keep
                // them equal.
                SQLiteStatement prepare10 = ((SQLiteConnection) obj).prepare("SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC");
                try {
                    int columnNameIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "accountId");
                    int columnNameIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "accountName");
                    int columnNameIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "instanceUrl");
                    int columnNameIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "userName");
                    int columnNameIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "token");
                    int columnNameIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "serverVersion");
                    int columnNameIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "isLoggedIn");
                    int columnNameIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "maxResponseItems");
                    int columnNameIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "defaultPagingNumber");
                    int columnNameIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "maxAttachmentsSize");
                    int columnNameIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "maxNumberOfAttachments");
                    int columnNameIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "provider");
                    int columnNameIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "proxyAuthUsername");
                    int columnNameIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "proxyAuthPassword");
                    ArrayList arrayList5 = new ArrayList();
                    while (prepare10.step()) {
                        UserAccount entitiesLocalUserAccounts = new UserAccount();
                        entitiesLocalUserAccounts.setAccountId((int) prepare10.getLong(columnNameIndex14));
                        entitiesLocalUserAccounts.setAccountName(prepare10.isNull(columnNameIndex15) ? null : prepare10.getText(columnNameIndex15));
                        entitiesLocalUserAccounts.setInstanceUrl(prepare10.isNull(columnNameIndex16) ? null : prepare10.getText(columnNameIndex16));
                        entitiesLocalUserAccounts.setUserName(prepare10.isNull(columnNameIndex17) ? null : prepare10.getText(columnNameIndex17));
                        entitiesLocalUserAccounts.setToken(prepare10.isNull(columnNameIndex18) ? null : prepare10.getText(columnNameIndex18));
                        entitiesLocalUserAccounts.setServerVersion(prepare10.isNull(columnNameIndex19) ? null : prepare10.getText(columnNameIndex19));
                        entitiesLocalUserAccounts.setLoggedIn(((int) prepare10.getLong(columnNameIndex20)) != 0);
                        entitiesLocalUserAccounts.setMaxResponseItems((int) prepare10.getLong(columnNameIndex21));
                        entitiesLocalUserAccounts.setDefaultPagingNumber((int) prepare10.getLong(columnNameIndex22));
                        entitiesLocalUserAccounts.setMaxAttachmentsSize((int) prepare10.getLong(columnNameIndex23));
                        entitiesLocalUserAccounts.setMaxNumberOfAttachments((int) prepare10.getLong(columnNameIndex24));
                        entitiesLocalUserAccounts.setProvider(prepare10.isNull(columnNameIndex25) ? null : prepare10.getText(columnNameIndex25));
                        entitiesLocalUserAccounts.setProxyAuthUsername(prepare10.isNull(columnNameIndex26) ? null : prepare10.getText(columnNameIndex26));
                        entitiesLocalUserAccounts.setProxyAuthPassword(prepare10.isNull(columnNameIndex27) ? null : prepare10.getText(columnNameIndex27));
                        arrayList5.add(entitiesLocalUserAccounts);
                    }
                    return arrayList5;
                } finally {
                    prepare10.close();
                }
            case 24:
                // Codes 24 to 26 delegate the account queries to the private helpers and return
                // their list unchanged.
                return loadLoggedInAccounts(obj);
            case 25:
                return loadAccountList(obj);
            case 26:
                return loadAllAccounts(obj);
            case 27:
                ((SQLiteConnection) obj).getClass();
                // The null check just above makes a null connection fail before prepare. The
                // DELETE clears WorkProgress in one step, and this branch returns the unit
                // singleton rather than null.
                SQLiteStatement prepare11 = ((SQLiteConnection) obj).prepare("DELETE FROM WorkProgress");
                try {
                    prepare11.step();
                    prepare11.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th2) {
                    prepare11.close();
                    throw th2;
                }
            case 28:
                ((SQLiteConnection) obj).getClass();
                // Returns only ids, as strings, for work spec rows whose state is outside the
                // listed set. There is no ORDER BY, so the order is not fixed, and no match gives
                // an empty list.
                SQLiteStatement prepare12 = ((SQLiteConnection) obj).prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                try {
                    ArrayList arrayList6 = new ArrayList();
                    while (prepare12.step()) {
                        arrayList6.add(prepare12.getText(0));
                    }
                    return arrayList6;
                } finally {
                    prepare12.close();
                }
            default:
                ((SQLiteConnection) obj).getClass();
                // The default branch builds a full WorkSpec for each row with state 0 and a
                // schedule_requested_at other than -1, in the order SQLite returns them, or an
                // empty list when none match.
                SQLiteStatement prepare13 = ((SQLiteConnection) obj).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    // All 33 column indexes are resolved by name once before the loop, so a
                    // missing column throws before any row is read.
                    int columnNameIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "id");
                    int columnNameIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "state");
                    int columnNameIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "worker_class_name");
                    int columnNameIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "input_merger_class_name");
                    int columnNameIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "input");
                    int columnNameIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "output");
                    int columnNameIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "initial_delay");
                    int columnNameIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "interval_duration");
                    int columnNameIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "flex_duration");
                    int columnNameIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "run_attempt_count");
                    int columnNameIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "backoff_policy");
                    int columnNameIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "backoff_delay_duration");
                    int columnNameIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "last_enqueue_time");
                    int columnNameIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "minimum_retention_duration");
                    int columnNameIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "schedule_requested_at");
                    int columnNameIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "run_in_foreground");
                    int columnNameIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "out_of_quota_policy");
                    int columnNameIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "period_count");
                    int columnNameIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "generation");
                    int columnNameIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "next_schedule_time_override");
                    int columnNameIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "next_schedule_time_override_generation");
                    int columnNameIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "stop_reason");
                    int columnNameIndex50 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "trace_tag");
                    int columnNameIndex51 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "backoff_on_system_interruptions");
                    int columnNameIndex52 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "required_network_type");
                    int columnNameIndex53 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "required_network_request");
                    int columnNameIndex54 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "requires_charging");
                    int columnNameIndex55 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "requires_device_idle");
                    int columnNameIndex56 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "requires_battery_not_low");
                    int columnNameIndex57 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "requires_storage_not_low");
                    int columnNameIndex58 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "trigger_content_update_delay");
                    int columnNameIndex59 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "trigger_max_content_delay");
                    int columnNameIndex60 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare13, "content_uri_triggers");
                    ArrayList arrayList7 = new ArrayList();
                    while (prepare13.step()) {
                        // Of these columns only trace_tag and backoff_on_system_interruptions are
                        // checked for NULL. The id, the class names and the blobs are read
                        // directly.
                        String id = prepare13.getText(columnNameIndex28);
                        // WorkTypeConverters map each stored integer code back to its enum: the
                        // state here, and the backoff policy, out-of-quota policy and network type
                        // further down.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) prepare13.getLong(columnNameIndex29));
                        String workerClassName = prepare13.getText(columnNameIndex30);
                        String inputMergerClassName = prepare13.getText(columnNameIndex31);
                        // Data.fromByteArray rebuilds the input and output Data from their
                        // serialized blobs.
                        Data input = Data.fromByteArray(prepare13.getBlob(columnNameIndex32));
                        Data output = Data.fromByteArray(prepare13.getBlob(columnNameIndex33));
                        long initialDelay = prepare13.getLong(columnNameIndex34);
                        long intervalDuration = prepare13.getLong(columnNameIndex35);
                        long flexDuration = prepare13.getLong(columnNameIndex36);
                        // run_attempt_count, period_count, generation and stop_reason are narrowed
                        // from long to int, while the duration and time columns stay long.
                        int runAttemptCount = (int) prepare13.getLong(columnNameIndex37);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) prepare13.getLong(columnNameIndex38));
                        long backoffDelayDuration = prepare13.getLong(columnNameIndex39);
                        long lastEnqueueTime = prepare13.getLong(columnNameIndex40);
                        long minimumRetentionDuration = prepare13.getLong(columnNameIndex41);
                        long scheduleRequestedAt = prepare13.getLong(columnNameIndex42);
                        // Integer flags become booleans by comparison with 0, the same rule used
                        // for the four constraint flags inside the Constraints call.
                        boolean runInForeground = ((int) prepare13.getLong(columnNameIndex43)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) prepare13.getLong(columnNameIndex44));
                        int periodCount = (int) prepare13.getLong(columnNameIndex45);
                        int generation = (int) prepare13.getLong(columnNameIndex46);
                        long nextScheduleTimeOverride = prepare13.getLong(columnNameIndex47);
                        int nextScheduleTimeOverrideGeneration = (int) prepare13.getLong(columnNameIndex48);
                        int stopReason = (int) prepare13.getLong(columnNameIndex49);
                        String traceTag = prepare13.isNull(columnNameIndex50) ? null : prepare13.getText(columnNameIndex50);
                        // backoff_on_system_interruptions is tri-state. NULL stays null, 0 becomes
                        // FALSE and any other value becomes TRUE, so for example a stored 2 is
                        // read as TRUE. Only a NULL column yields null here. work-runtime 2.10's
                        // WorkSpec has no such field, so the value is read but not passed on.
                        if (prepare13.isNull(columnNameIndex51)) {
                            backoffOnSystemInterruptions = null;
                        } else {
                            backoffOnSystemInterruptions = Integer.valueOf((int) prepare13.getLong(columnNameIndex51));
                        }
                        // The WorkSpec and Constraints constructors take their values by position,
                        // and neighbours often share a type: initial delay, interval and flex are
                        // all long, as are the two trigger delays. Swapping two of them still
                        // compiles but silently mixes up fields, so this order must track the
                        // constructor signatures.
                        arrayList7.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(WorkTypeConverters.toNetworkRequest$work_runtime_release(prepare13.getBlob(columnNameIndex53)), WorkTypeConverters.intToNetworkType((int) prepare13.getLong(columnNameIndex52)), ((int) prepare13.getLong(columnNameIndex54)) != 0, ((int) prepare13.getLong(columnNameIndex55)) != 0, ((int) prepare13.getLong(columnNameIndex56)) != 0, ((int) prepare13.getLong(columnNameIndex57)) != 0, prepare13.getLong(columnNameIndex58), prepare13.getLong(columnNameIndex59), WorkTypeConverters.byteArrayToSetOfTriggers(prepare13.getBlob(columnNameIndex60))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag));
                    }
                    // Closing here on the success path, and in the catch on failure, gives the
                    // same guarantee as a finally block.
                    prepare13.close();
                    return arrayList7;
                } catch (Throwable th3) {
                    prepare13.close();
                    throw th3;
                }
        }
    }
}
