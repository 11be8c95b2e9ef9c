package unnamed;

import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;
import androidx.work.impl.model.WorkSpec;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.acra.collector.ConfigurationCollector;
import org.zenrebex.gitnex.database.models.AppSettings;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.database.models.Repository;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * Each instance performs one operation, chosen by its code. invoke casts its argument to whatever
 * type that branch expects, so passing the wrong type for a code throws ClassCastException.
 */
public final class QueryDispatcher implements DbOperation {
    /**
     * This is fixed at construction and picks the invoke branch. Codes 0 to 28 have their own
     * branches. Every other byte value, including negatives, runs the default workspec query.
     */
    public final byte operation;

    public QueryDispatcher(byte b) {
        this.operation = b;
    }

    /**
     * This returns only accounts with isLoggedIn = 1, ordered by ascending accountId, or an empty
     * list when none match. The statement is closed in finally even if mapping a row throws.
     */
    private final Object loadLoggedInAccounts(Object binaryStatement) {
        SqlStatement prepare = ((SqlDatabase) binaryStatement).prepare("SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC");
        try {
            // Indexes are looked up by column name once, before the loop. Row mapping therefore
            // does not depend on the column order that SELECT * returns.
            int columnNameIndex = CursorUtil.columnIndex(prepare, "accountId");
            int columnNameIndex2 = CursorUtil.columnIndex(prepare, "accountName");
            int columnNameIndex3 = CursorUtil.columnIndex(prepare, "instanceUrl");
            int columnNameIndex4 = CursorUtil.columnIndex(prepare, "userName");
            int columnNameIndex5 = CursorUtil.columnIndex(prepare, "token");
            int columnNameIndex6 = CursorUtil.columnIndex(prepare, "serverVersion");
            int columnNameIndex7 = CursorUtil.columnIndex(prepare, "isLoggedIn");
            int columnNameIndex8 = CursorUtil.columnIndex(prepare, "maxResponseItems");
            int columnNameIndex9 = CursorUtil.columnIndex(prepare, "defaultPagingNumber");
            int columnNameIndex10 = CursorUtil.columnIndex(prepare, "maxAttachmentsSize");
            int columnNameIndex11 = CursorUtil.columnIndex(prepare, "maxNumberOfAttachments");
            int columnNameIndex12 = CursorUtil.columnIndex(prepare, "provider");
            int columnNameIndex13 = CursorUtil.columnIndex(prepare, "proxyAuthUsername");
            int columnNameIndex14 = CursorUtil.columnIndex(prepare, "proxyAuthPassword");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                UserAccount entitiesLocalUserAccounts = new UserAccount();
                // Integer columns are read as long and narrowed to int. Any nonzero isLoggedIn
                // counts as logged in. Text columns are checked with isNull first, so a SQL NULL
                // becomes a Java null.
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
     * This returns every account regardless of login state, ordered by ascending accountId, and an
     * empty list when the table is empty.
     */
    private final Object loadAllAccounts(Object binaryStatement) {
        SqlStatement prepare = ((SqlDatabase) binaryStatement).prepare("SELECT * FROM UserAccounts ORDER BY accountId ASC");
        try {
            int columnNameIndex = CursorUtil.columnIndex(prepare, "accountId");
            int columnNameIndex2 = CursorUtil.columnIndex(prepare, "accountName");
            int columnNameIndex3 = CursorUtil.columnIndex(prepare, "instanceUrl");
            int columnNameIndex4 = CursorUtil.columnIndex(prepare, "userName");
            int columnNameIndex5 = CursorUtil.columnIndex(prepare, "token");
            int columnNameIndex6 = CursorUtil.columnIndex(prepare, "serverVersion");
            int columnNameIndex7 = CursorUtil.columnIndex(prepare, "isLoggedIn");
            int columnNameIndex8 = CursorUtil.columnIndex(prepare, "maxResponseItems");
            int columnNameIndex9 = CursorUtil.columnIndex(prepare, "defaultPagingNumber");
            int columnNameIndex10 = CursorUtil.columnIndex(prepare, "maxAttachmentsSize");
            int columnNameIndex11 = CursorUtil.columnIndex(prepare, "maxNumberOfAttachments");
            int columnNameIndex12 = CursorUtil.columnIndex(prepare, "provider");
            int columnNameIndex13 = CursorUtil.columnIndex(prepare, "proxyAuthUsername");
            int columnNameIndex14 = CursorUtil.columnIndex(prepare, "proxyAuthPassword");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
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
     * This runs the same query and mapping as loadAllAccounts, so codes 25 and 26 return equal
     * lists.
     */
    private final Object loadAccountList(Object binaryStatement) {
        SqlStatement prepare = ((SqlDatabase) binaryStatement).prepare("SELECT * FROM UserAccounts ORDER BY accountId ASC");
        try {
            int columnNameIndex = CursorUtil.columnIndex(prepare, "accountId");
            int columnNameIndex2 = CursorUtil.columnIndex(prepare, "accountName");
            int columnNameIndex3 = CursorUtil.columnIndex(prepare, "instanceUrl");
            int columnNameIndex4 = CursorUtil.columnIndex(prepare, "userName");
            int columnNameIndex5 = CursorUtil.columnIndex(prepare, "token");
            int columnNameIndex6 = CursorUtil.columnIndex(prepare, "serverVersion");
            int columnNameIndex7 = CursorUtil.columnIndex(prepare, "isLoggedIn");
            int columnNameIndex8 = CursorUtil.columnIndex(prepare, "maxResponseItems");
            int columnNameIndex9 = CursorUtil.columnIndex(prepare, "defaultPagingNumber");
            int columnNameIndex10 = CursorUtil.columnIndex(prepare, "maxAttachmentsSize");
            int columnNameIndex11 = CursorUtil.columnIndex(prepare, "maxNumberOfAttachments");
            int columnNameIndex12 = CursorUtil.columnIndex(prepare, "provider");
            int columnNameIndex13 = CursorUtil.columnIndex(prepare, "proxyAuthUsername");
            int columnNameIndex14 = CursorUtil.columnIndex(prepare, "proxyAuthPassword");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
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
     * The argument's type and the result depend on the code. Database branches take a SqlDatabase
     * and return a count, a list or a unit value. Other branches transform the object they are
     * given.
     */
    @Override // unnamed.DbOperation
    public final Object invoke(Object obj) {
        Integer backoffOnSystemInterruptions;
        switch (this.operation) {
            case 0:
                // SQL COUNT always yields one non-NULL row, so this returns the number of
                // settings, and 0 when there are none.
                SqlStatement prepare = ((SqlDatabase) obj).prepare("SELECT count(settingId) FROM AppSettings");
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
                // There is no ORDER BY, so settings come back in whatever order the database
                // returns them. Callers should not depend on it.
                SqlStatement prepare2 = ((SqlDatabase) obj).prepare("SELECT * FROM AppSettings");
                try {
                    int columnNameIndex = CursorUtil.columnIndex(prepare2, "settingId");
                    int columnNameIndex2 = CursorUtil.columnIndex(prepare2, "settingKey");
                    int columnNameIndex3 = CursorUtil.columnIndex(prepare2, "settingValue");
                    int columnNameIndex4 = CursorUtil.columnIndex(prepare2, "settingDefault");
                    ArrayList arrayList = new ArrayList();
                    while (prepare2.step()) {
                        AppSettings entitiesLocalAppSettings = new AppSettings();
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
            case 2:
                return ConfigurationCollector.a((ConfigurationCollector.Prefix) obj);
            case 3:
                ContextElement3 contextElement3 = (ContextElement3) obj;
                // This returns the element only when it is a CoroutineDispatcher, and null
                // otherwise.
                return contextElement3 instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement3 : null;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                // These bare getClass() calls act as null checks: a null argument throws
                // NullPointerException here, before any field is read.
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Only Object[] values go through Arrays.toString, so String[]{"x","y"} under key
                // "a" gives "a : [x, y]". Primitive arrays such as int[] are not Object[] and
                // print as type and hash. A null value prints as "null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return key + " : " + value;
            case 5:
                // Returns the argument unchanged.
                return obj;
            case 6:
                // writeObservers is touched only while holding SnapshotManager.lock. This branch
                // always returns UnitValue.INSTANCE.
                synchronized (SnapshotManager.lock) {
                    SnapshotManager.writeObservers.getClass();
                }
                return UnitValue.INSTANCE;
            case 7:
                SingleEntryTypeMap singleEntryTypeMap = (SingleEntryTypeMap) obj;
                singleEntryTypeMap.getClass();
                UtilityHelpers utilityHelpers = singleEntryTypeMap.parent;
                // This returns the parent only when it is itself a SingleEntryTypeMap, and null
                // otherwise, for example at the top of a chain.
                return utilityHelpers instanceof SingleEntryTypeMap ? (SingleEntryTypeMap) utilityHelpers : null;
            case 8:
                SingleEntryTypeMap singleEntryTypeMap2 = (SingleEntryTypeMap) obj;
                singleEntryTypeMap2.getClass();
                // Produces "key=value", so key "k" with value 3 gives "k=3". A null key or value
                // prints as "null".
                return singleEntryTypeMap2.key + "=" + singleEntryTypeMap2.value;
            case 9:
                // This counts notes and gives 0 for an empty table. Code 11 runs the same count;
                // SQL keywords are case-insensitive.
                SqlStatement prepare3 = ((SqlDatabase) obj).prepare("SELECT count(noteId) FROM Notes");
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
                // Newest modified comes first, and noteId DESC breaks ties so notes with equal
                // modified values keep a stable order. SQLite sorts NULL below every value, so
                // notes with a NULL modified come last.
                SqlStatement prepare4 = ((SqlDatabase) obj).prepare("SELECT * FROM Notes ORDER BY modified DESC, noteId DESC");
                try {
                    int columnNameIndex5 = CursorUtil.columnIndex(prepare4, "noteId");
                    int columnNameIndex6 = CursorUtil.columnIndex(prepare4, "content");
                    int columnNameIndex7 = CursorUtil.columnIndex(prepare4, "datetime");
                    int columnNameIndex8 = CursorUtil.columnIndex(prepare4, "modified");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare4.step()) {
                        Notes entitiesLocalNotes = new Notes();
                        entitiesLocalNotes.setNoteId((int) prepare4.getLong(columnNameIndex5));
                        entitiesLocalNotes.setContent(prepare4.isNull(columnNameIndex6) ? null : prepare4.getText(columnNameIndex6));
                        // datetime and modified are nullable, so a NULL column maps to a null
                        // Integer rather than 0. Stored values outside the int range wrap when
                        // narrowed.
                        entitiesLocalNotes.setDatetime(prepare4.isNull(columnNameIndex7) ? null : Integer.valueOf((int) prepare4.getLong(columnNameIndex7)));
                        entitiesLocalNotes.setModified(prepare4.isNull(columnNameIndex8) ? null : Integer.valueOf((int) prepare4.getLong(columnNameIndex8)));
                        arrayList2.add(entitiesLocalNotes);
                    }
                    return arrayList2;
                } finally {
                    prepare4.close();
                }
            case 11:
                // This gives the same result as code 9.
                SqlStatement prepare5 = ((SqlDatabase) obj).prepare("SELECT COUNT(noteId) FROM Notes");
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
                // Removes every note. A single step executes the DELETE, and the branch always
                // returns null.
                SqlStatement prepare6 = ((SqlDatabase) obj).prepare("DELETE FROM Notes");
                try {
                    prepare6.step();
                    return null;
                } finally {
                    prepare6.close();
                }
            case 13:
                ErrorRecord errorRecord = (ErrorRecord) obj;
                errorRecord.getClass();
                // The source must be non-null. Only its runtime class name is returned.
                return errorRecord.source.getClass().getName();
            case 14:
                ErrorRecord errorRecord2 = (ErrorRecord) obj;
                errorRecord2.getClass();
                Throwable th = errorRecord2.throwable;
                // printStackTrace writes the throwable together with its cause chain and
                // suppressed exceptions. The whole trace is returned as one string.
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                th.printStackTrace(printWriter);
                printWriter.flush();
                String stringWriter2 = stringWriter.toString();
                stringWriter2.getClass();
                return stringWriter2;
            case 15:
                // This lists repositories for all accounts, ordered by ascending repositoryId. The
                // repoAccountId and mostVisited columns are narrowed to int.
                SqlStatement prepare7 = ((SqlDatabase) obj).prepare("SELECT * FROM Repositories ORDER BY repositoryId ASC");
                try {
                    int columnNameIndex9 = CursorUtil.columnIndex(prepare7, "repositoryId");
                    int columnNameIndex10 = CursorUtil.columnIndex(prepare7, "repoAccountId");
                    int columnNameIndex11 = CursorUtil.columnIndex(prepare7, "repositoryOwner");
                    int columnNameIndex12 = CursorUtil.columnIndex(prepare7, "repositoryName");
                    int columnNameIndex13 = CursorUtil.columnIndex(prepare7, "mostVisited");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare7.step()) {
                        Repository entitiesLocalRepositories = new Repository();
                        entitiesLocalRepositories.setRepositoryId((int) prepare7.getLong(columnNameIndex9));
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
            case 16:
                return SavedStateConfigurationKt.a((List) obj);
            case 17:
                return SavedStateConfiguration_androidKt.a((List) obj);
            case 18:
                obj.getClass();
                SeedSource seedSource = SeedBase.seedSource;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to 2147483647 (Integer.MAX_VALUE). The sum cannot overflow, and nothing
                // below 65536 is ever returned. The argument itself is null-checked but otherwise
                // unused.
                return SeedBase.generator.getRandom().nextInt(2147418112) + 65536;
            case 19:
                ((SqlDatabase) obj).getClass();
                // DISTINCT makes each work_spec_id appear once even when several rows share it.
                SqlStatement prepare8 = ((SqlDatabase) obj).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare8.step()) {
                        arrayList4.add(prepare8.getText(0));
                    }
                    return arrayList4;
                } finally {
                    prepare8.close();
                }
            case 20:
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                // This advances a statement the caller already owns by one row and reports whether
                // a row is available. It never closes the statement, so the caller must close it.
                return Boolean.valueOf(statement.step());
            case 21:
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                IntList intList = new IntList();
                // This reads column 0 of every remaining row as an int until the statement is
                // exhausted. The statement is left open and stays the caller's to close. An
                // already-exhausted statement gives an empty list.
                while (sqlStatement.step()) {
                    intList.add((int) sqlStatement.getLong(0));
                }
                return HtmlEscaper.fromIntList(intList);
            case 22:
                // This counts only accounts with isLoggedIn = 1, and gives 0 when none are logged
                // in.
                SqlStatement prepare9 = ((SqlDatabase) obj).prepare("SELECT COUNT(accountId) FROM UserAccounts WHERE isLoggedIn = 1");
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
                // This uses the same query and mapping as loadLoggedInAccounts, so codes 23 and 24
                // return equal lists.
                SqlStatement prepare10 = ((SqlDatabase) obj).prepare("SELECT * FROM UserAccounts WHERE isLoggedIn = 1 ORDER BY accountId ASC");
                try {
                    int columnNameIndex14 = CursorUtil.columnIndex(prepare10, "accountId");
                    int columnNameIndex15 = CursorUtil.columnIndex(prepare10, "accountName");
                    int columnNameIndex16 = CursorUtil.columnIndex(prepare10, "instanceUrl");
                    int columnNameIndex17 = CursorUtil.columnIndex(prepare10, "userName");
                    int columnNameIndex18 = CursorUtil.columnIndex(prepare10, "token");
                    int columnNameIndex19 = CursorUtil.columnIndex(prepare10, "serverVersion");
                    int columnNameIndex20 = CursorUtil.columnIndex(prepare10, "isLoggedIn");
                    int columnNameIndex21 = CursorUtil.columnIndex(prepare10, "maxResponseItems");
                    int columnNameIndex22 = CursorUtil.columnIndex(prepare10, "defaultPagingNumber");
                    int columnNameIndex23 = CursorUtil.columnIndex(prepare10, "maxAttachmentsSize");
                    int columnNameIndex24 = CursorUtil.columnIndex(prepare10, "maxNumberOfAttachments");
                    int columnNameIndex25 = CursorUtil.columnIndex(prepare10, "provider");
                    int columnNameIndex26 = CursorUtil.columnIndex(prepare10, "proxyAuthUsername");
                    int columnNameIndex27 = CursorUtil.columnIndex(prepare10, "proxyAuthPassword");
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
                return loadLoggedInAccounts(obj);
            case 25:
                return loadAccountList(obj);
            case 26:
                return loadAllAccounts(obj);
            case 27:
                ((SqlDatabase) obj).getClass();
                // The statement is closed on both the normal and the exception path before the
                // branch returns UnitValue.INSTANCE or rethrows.
                SqlStatement prepare11 = ((SqlDatabase) obj).prepare("DELETE FROM WorkProgress");
                try {
                    prepare11.step();
                    prepare11.close();
                    return UnitValue.INSTANCE;
                } catch (Throwable th2) {
                    prepare11.close();
                    throw th2;
                }
            case 28:
                ((SqlDatabase) obj).getClass();
                // These are workspec ids whose stored state code is not in the listed set. The
                // codes use the same integer encoding that LongComparator.intToState reads in the
                // default branch.
                SqlStatement prepare12 = ((SqlDatabase) obj).prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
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
                ((SqlDatabase) obj).getClass();
                // Every code not matched above runs this branch. It returns workspec rows with
                // state 0 whose schedule_requested_at is not -1.
                SqlStatement prepare13 = ((SqlDatabase) obj).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    int columnNameIndex28 = CursorUtil.columnIndex(prepare13, "id");
                    int columnNameIndex29 = CursorUtil.columnIndex(prepare13, "state");
                    int columnNameIndex30 = CursorUtil.columnIndex(prepare13, "worker_class_name");
                    int columnNameIndex31 = CursorUtil.columnIndex(prepare13, "input_merger_class_name");
                    int columnNameIndex32 = CursorUtil.columnIndex(prepare13, "input");
                    int columnNameIndex33 = CursorUtil.columnIndex(prepare13, "output");
                    int columnNameIndex34 = CursorUtil.columnIndex(prepare13, "initial_delay");
                    int columnNameIndex35 = CursorUtil.columnIndex(prepare13, "interval_duration");
                    int columnNameIndex36 = CursorUtil.columnIndex(prepare13, "flex_duration");
                    int columnNameIndex37 = CursorUtil.columnIndex(prepare13, "run_attempt_count");
                    int columnNameIndex38 = CursorUtil.columnIndex(prepare13, "backoff_policy");
                    int columnNameIndex39 = CursorUtil.columnIndex(prepare13, "backoff_delay_duration");
                    int columnNameIndex40 = CursorUtil.columnIndex(prepare13, "last_enqueue_time");
                    int columnNameIndex41 = CursorUtil.columnIndex(prepare13, "minimum_retention_duration");
                    int columnNameIndex42 = CursorUtil.columnIndex(prepare13, "schedule_requested_at");
                    int columnNameIndex43 = CursorUtil.columnIndex(prepare13, "run_in_foreground");
                    int columnNameIndex44 = CursorUtil.columnIndex(prepare13, "out_of_quota_policy");
                    int columnNameIndex45 = CursorUtil.columnIndex(prepare13, "period_count");
                    int columnNameIndex46 = CursorUtil.columnIndex(prepare13, "generation");
                    int columnNameIndex47 = CursorUtil.columnIndex(prepare13, "next_schedule_time_override");
                    int columnNameIndex48 = CursorUtil.columnIndex(prepare13, "next_schedule_time_override_generation");
                    int columnNameIndex49 = CursorUtil.columnIndex(prepare13, "stop_reason");
                    int columnNameIndex50 = CursorUtil.columnIndex(prepare13, "trace_tag");
                    int columnNameIndex51 = CursorUtil.columnIndex(prepare13, "backoff_on_system_interruptions");
                    int columnNameIndex52 = CursorUtil.columnIndex(prepare13, "required_network_type");
                    int columnNameIndex53 = CursorUtil.columnIndex(prepare13, "required_network_request");
                    int columnNameIndex54 = CursorUtil.columnIndex(prepare13, "requires_charging");
                    int columnNameIndex55 = CursorUtil.columnIndex(prepare13, "requires_device_idle");
                    int columnNameIndex56 = CursorUtil.columnIndex(prepare13, "requires_battery_not_low");
                    int columnNameIndex57 = CursorUtil.columnIndex(prepare13, "requires_storage_not_low");
                    int columnNameIndex58 = CursorUtil.columnIndex(prepare13, "trigger_content_update_delay");
                    int columnNameIndex59 = CursorUtil.columnIndex(prepare13, "trigger_max_content_delay");
                    int columnNameIndex60 = CursorUtil.columnIndex(prepare13, "content_uri_triggers");
                    ArrayList arrayList7 = new ArrayList();
                    while (prepare13.step()) {
                        // Only trace_tag and backoff_on_system_interruptions are checked for NULL.
                        // Every other column is read directly.
                        String id = prepare13.getText(columnNameIndex28);
                        WorkInfoState state = LongComparator.intToState((int) prepare13.getLong(columnNameIndex29));
                        String workerClassName = prepare13.getText(columnNameIndex30);
                        String inputMergerClassName = prepare13.getText(columnNameIndex31);
                        ByteStrings input = AtomicNodeQueue.fromByteArray(prepare13.getBlob(columnNameIndex32));
                        ByteStrings output = AtomicNodeQueue.fromByteArray(prepare13.getBlob(columnNameIndex33));
                        long initialDelay = prepare13.getLong(columnNameIndex34);
                        long intervalDuration = prepare13.getLong(columnNameIndex35);
                        long flexDuration = prepare13.getLong(columnNameIndex36);
                        int runAttemptCount = (int) prepare13.getLong(columnNameIndex37);
                        BackoffPolicy backoffPolicy = LongComparator.intToBackoffPolicy((int) prepare13.getLong(columnNameIndex38));
                        long backoffDelayDuration = prepare13.getLong(columnNameIndex39);
                        long lastEnqueueTime = prepare13.getLong(columnNameIndex40);
                        long minimumRetentionDuration = prepare13.getLong(columnNameIndex41);
                        long scheduleRequestedAt = prepare13.getLong(columnNameIndex42);
                        boolean runInForeground = ((int) prepare13.getLong(columnNameIndex43)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = LongComparator.intToOutOfQuotaPolicy((int) prepare13.getLong(columnNameIndex44));
                        int periodCount = (int) prepare13.getLong(columnNameIndex45);
                        int generation = (int) prepare13.getLong(columnNameIndex46);
                        long nextScheduleTimeOverride = prepare13.getLong(columnNameIndex47);
                        int nextScheduleTimeOverrideGeneration = (int) prepare13.getLong(columnNameIndex48);
                        int stopReason = (int) prepare13.getLong(columnNameIndex49);
                        String traceTag = prepare13.isNull(columnNameIndex50) ? null : prepare13.getText(columnNameIndex50);
                        // backoff_on_system_interruptions is tri-state. NULL stays null, 0 becomes
                        // FALSE and any other value becomes TRUE, so for example a stored 2 is
                        // read as TRUE. Only a NULL column yields null here.
                        if (prepare13.isNull(columnNameIndex51)) {
                            backoffOnSystemInterruptions = null;
                        } else {
                            backoffOnSystemInterruptions = Integer.valueOf((int) prepare13.getLong(columnNameIndex51));
                        }
                        // The Constraints arguments follow the constructor's order, not the column
                        // order. The required_network_request blob is passed before the
                        // required_network_type int, so keep the two index variables paired with
                        // their own columns when editing.
                        arrayList7.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(LongComparator.bytesToNetworkRequest(prepare13.getBlob(columnNameIndex53)), LongComparator.intToNetworkType((int) prepare13.getLong(columnNameIndex52)), ((int) prepare13.getLong(columnNameIndex54)) != 0, ((int) prepare13.getLong(columnNameIndex55)) != 0, ((int) prepare13.getLong(columnNameIndex56)) != 0, ((int) prepare13.getLong(columnNameIndex57)) != 0, prepare13.getLong(columnNameIndex58), prepare13.getLong(columnNameIndex59), LongComparator.byteArrayToSetOfTriggers(prepare13.getBlob(columnNameIndex60))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions != null ? Boolean.valueOf(backoffOnSystemInterruptions.intValue() != 0) : null));
                    }
                    // The statement is closed before returning the list, and the catch below
                    // closes it and rethrows on failure.
                    prepare13.close();
                    return arrayList7;
                } catch (Throwable th3) {
                    prepare13.close();
                    throw th3;
                }
        }
    }
}
