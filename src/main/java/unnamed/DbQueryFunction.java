/*
 * Runs one SQLite statement per call against the connection passed to invoke, choosing the
 * statement by the opcode byte and binding the stored string as its single parameter. The
 * statements reach a settings table and a user-accounts table as well as the work tables workspec,
 * dependency, worktag, workname, WorkProgress, Preference and SystemIdInfo. Each branch prepares
 * its statement, binds, steps, reads the result it needs and closes the statement in a finally
 * block, so no state is kept between calls and one instance can be invoked repeatedly. Any
 * Throwable raised on the way leaves invoke unwrapped through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Set;

import org.zenrebex.gitnex.database.models.AppSettings;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * One query object per opcode. invoke runs the statement for that opcode and binds argument as its
 * only parameter.
 */
public final class DbQueryFunction implements Function1<Object, Object> {
    /**
     * Selects the statement invoke runs; values 0 to 28 other than 9 have their own branch, and
     * every other value falls through to the workspec state lookup in the default branch.
     */
    public final byte opcode;
    /**
     * The one bound parameter, used as a settings key, account name, work id, tag, preference key
     * or work name depending on opcode. Only the settings and account branches test it for null.
     */
    public final String argument;

    /**
     * Stores the parameter and opcode only; nothing touches the database until invoke receives a
     * connection.
     */
    public DbQueryFunction(String str, byte b) {
        this.opcode = b;
        this.argument = str;
    }

    /**
     * Answers whether a workspec row exists with this id, state 0 and schedule_requested_at other
     * than -1, returning a boxed Boolean. obj must be a SQLiteConnection, as the cast below
     * requires.
     */
    private final Object isScheduleRequested(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
        boolean found = true;
        boolean result;
        try {
            statement.bindText(1, argument);
            // The SQL yields 1 or 0; the nested conditional maps a missing row or 0 to false and
            // anything else to true, e.g. 1 read by getLong is not 0, so result is true.
            result = statement.step() ? (int) statement.getLong(0) == 0 ? false : found : false;
        } finally {
            // Closing in finally releases the statement even when bindText or step throws; result
            // is assigned only on success, so an exception skips the return and propagates.
            statement.close();
        }
        return result;
    }

    /**
     * Lists ids of workspec rows whose state is not 2, 3 or 5 and that carry the given tag in
     * worktag. The list is created per call and is empty, not null, when nothing matches.
     */
    private final Object getUnfinishedWorkIdsForTag(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
        ArrayList list;
        try {
            statement.bindText(1, argument);
            list = new ArrayList<>();
            // step advances one row per call and returns false after the last, so the loop
            // collects every row in the order SQLite returns them; the other list branches use the
            // same loop.
            while (statement.step()) {
                list.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * obj must be a SQLiteConnection in every branch, because each one casts it before preparing
     * its statement.
     */
    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions from the helper methods and
        // runtime failures from any statement all reach the single catch at the end.
        try {
            byte opcode = this.opcode;
            // Returned by the delete and update branches that report nothing (10, 16, 17, 21, 24);
            // the settings delete in branch 1 returns null instead.
            UnitValue unit = UnitValue.INSTANCE;
            String argument = this.argument;
            switch (opcode) {
                case 0:
                    {
                        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM AppSettings WHERE settingKey = ?");
                        AppSettings appSettings;
                        try {
                            // A null key is bound as SQL NULL; since settingKey = NULL is never
                            // true in SQL, a null key matches no row and this branch then returns
                            // null.
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // Column positions are resolved by name before stepping, so a result
                            // set lacking any of these four columns fails here even when no row
                            // would match.
                            int iIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "settingId");
                            int iIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "settingKey");
                            int iIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "settingValue");
                            int iIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "settingDefault");
                            // Only the first matching row is read; with no match the result is
                            // null.
                            if (statement.step()) {
                                appSettings = new AppSettings();
                                appSettings.setSettingId((int) statement.getLong(iIndex));
                                // Text columns go through isNull first so a stored NULL becomes a
                                // Java null; settingId is read as a long and narrowed to int.
                                appSettings.setSettingKey(statement.isNull(iIndex2) ? null : statement.getText(iIndex2));
                                appSettings.setSettingValue(statement.isNull(iIndex3) ? null : statement.getText(iIndex3));
                                appSettings.setSettingDefault(statement.isNull(iIndex4) ? null : statement.getText(iIndex4));
                            } else {
                                appSettings = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return appSettings;
                    }
                case 1:
                    {
                        // Deletes every settings row with this key; the single step runs the
                        // DELETE to completion, and the branch returns null whether or not a row
                        // was removed.
                        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM AppSettings WHERE settingKey = ?");
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 2:
                    {
                        // An aggregate without GROUP BY always produces exactly one row, so an
                        // unmatched key, including a null one, yields Integer 0 rather than null.
                        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT count(settingId) FROM AppSettings WHERE settingKey = ?");
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // null comes back only if step finds no row or the value is NULL; the
                            // finally block still closes the statement after the return value is
                            // computed.
                            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Lists the work_spec_id of every dependency row whose prerequisite_id is
                        // the argument, that is the work recorded as depending on it; empty list
                        // when none.
                        SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // COUNT(*)>0 evaluates to 1 or 0 for the given prerequisite id.
                        SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        boolean result;
                        try {
                            statement.bindText(1, argument);
                            // True when at least one dependency row names the argument as
                            // prerequisite; false when the value is 0 or when step returns no row.
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 5:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // COUNT(*)=0 counts the prerequisites of this work id whose workspec state
                        // is not 2, then yields 1 when that count is zero and 0 otherwise.
                        SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        boolean result;
                        try {
                            statement.bindText(1, argument);
                            // Worked example: two prerequisites both in state 2 give count 0,
                            // expression 1, result true; one prerequisite in state 0 gives count
                            // 1, expression 0, result false. A work id with no dependency rows
                            // also gives true.
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 6:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // The opposite direction to branch 3: every prerequisite_id recorded for
                        // the given work id.
                        SQLiteStatement statement = connection.prepare("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Reads long_value for a Preference key; returns null when the key has no
                        // row or its value is NULL, otherwise a boxed Long.
                        SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(1, argument);
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 8:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Same query and result handling as opcode 7.
                        SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(1, argument);
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 10:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Removes the SystemIdInfo rows for this work id and returns the unit
                        // value whether or not any row existed.
                        SQLiteStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 11:
                    {
                        // LIMIT 1 keeps at most one account row; a null name is bound as NULL and
                        // so matches nothing, giving a null result.
                        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM UserAccounts WHERE accountName = ? LIMIT 1");
                        UserAccount userAccount;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // All fourteen column positions are resolved by name before step, so a
                            // missing column throws even when no account matches.
                            int iIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                            int iIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountName");
                            int iIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instanceUrl");
                            int iIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userName");
                            int iIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "token");
                            int iIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
                            int iIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLoggedIn");
                            int iIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxResponseItems");
                            int iIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defaultPagingNumber");
                            int iIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxAttachmentsSize");
                            int iIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxNumberOfAttachments");
                            int iIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                            int iIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyAuthUsername");
                            int iIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proxyAuthPassword");
                            if (statement.step()) {
                                userAccount = new UserAccount();
                                userAccount.setAccountId((int) statement.getLong(iIndex));
                                userAccount.setAccountName(statement.isNull(iIndex2) ? null : statement.getText(iIndex2));
                                userAccount.setInstanceUrl(statement.isNull(iIndex3) ? null : statement.getText(iIndex3));
                                userAccount.setUserName(statement.isNull(iIndex4) ? null : statement.getText(iIndex4));
                                userAccount.setToken(statement.isNull(iIndex5) ? null : statement.getText(iIndex5));
                                userAccount.setServerVersion(statement.isNull(iIndex6) ? null : statement.getText(iIndex6));
                                // isLoggedIn is stored as an integer and any nonzero value maps to
                                // true; the integer columns below are narrowed from long to int
                                // with no isNull check, unlike the text columns.
                                userAccount.setLoggedIn((int) statement.getLong(iIndex7) != 0);
                                userAccount.setMaxResponseItems((int) statement.getLong(iIndex8));
                                userAccount.setDefaultPagingNumber((int) statement.getLong(iIndex9));
                                userAccount.setMaxAttachmentsSize((int) statement.getLong(iIndex10));
                                userAccount.setMaxNumberOfAttachments((int) statement.getLong(iIndex11));
                                userAccount.setProvider(statement.isNull(iIndex12) ? null : statement.getText(iIndex12));
                                userAccount.setProxyAuthUsername(statement.isNull(iIndex13) ? null : statement.getText(iIndex13));
                                userAccount.setProxyAuthPassword(statement.isNull(iIndex14) ? null : statement.getText(iIndex14));
                            } else {
                                // No account with that name yields null.
                                userAccount = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return userAccount;
                    }
                case 12:
                    {
                        // Reports as a Boolean whether any account has this name; the aggregate
                        // always returns one row, so an unmatched or null name gives count 0.
                        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(accountId) FROM UserAccounts WHERE accountName = ? LIMIT 1");
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            if (statement.step()) {
                                Integer count;
                                if (statement.isNull(0)) {
                                    count = null;
                                } else {
                                    count = (int) statement.getLong(0);
                                }
                                // Count 0 gives false and any other count true, e.g. two accounts
                                // named alike give 2 and so true; null is returned only when step
                                // finds no row or the value is NULL.
                                if (count != null) {
                                    return count.intValue() != 0;
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
                case 13:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Every work_spec_id recorded under a name in workname, returned as a list
                        // because the query may yield several rows; empty when the name is
                        // unknown.
                        SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM workname WHERE name=?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 14:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Reverse lookup of branch 13: every name recorded for one work id.
                        SQLiteStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 15:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Reads the stored progress of one work id; only the first row is used.
                        SQLiteStatement statement = connection.prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?");
                        try {
                            statement.bindText(1, argument);
                            if (statement.step()) {
                                byte[] blob;
                                if (statement.isNull(0)) {
                                    blob = null;
                                } else {
                                    blob = statement.getBlob(0);
                                }
                                // A present blob is decoded with Data.fromByteArray; null is
                                // returned when no row exists or the column is NULL.
                                if (blob != null) {
                                    Data defaults = Data.EMPTY;
                                    return Data.fromByteArray(blob);
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
                case 16:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Clears the progress rows for the work id and returns the unit value.
                        SQLiteStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 17:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Deletes the workspec rows with this id and returns the unit value.
                        SQLiteStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 18:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Pairs each workspec id registered under the name with its state; the
                        // loop builds one IdAndState per row.
                        SQLiteStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(0);
                                // The state is stored as an integer and mapped back to
                                // WorkInfo.State by WorkTypeConverters.intToState.
                                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                                WorkSpec.IdAndState item = new WorkSpec.IdAndState(id, state);
                                list.add(item);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 19:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Work ids under a name whose workspec state is not 2, 3 or 5, the same
                        // state filter getUnfinishedWorkIdsForTag applies to tags.
                        SQLiteStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 20:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Sets run_attempt_count to 0 for this id.
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                        int changeCount;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            // The changed-row count is read from the connection after step, so it
                            // reflects this UPDATE, and is returned boxed as an Integer.
                            changeCount = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changeCount;
                    }
                case 21:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Adds one to period_count, e.g. 3 becomes 4; this branch returns unit,
                        // not a change count, unlike branches 20, 25 and 28.
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 22:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Rebuilds a full WorkSpec, with its Constraints, from one workspec row.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
                        WorkSpec workSpec;
                        try {
                            statement.bindText(1, argument);
                            // Every column position is resolved by name before step, so a result
                            // set lacking any listed column throws here even when the id has no
                            // row.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                            int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                            int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                            int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                            int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                            int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                            int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                            int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                            int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                            int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                            int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                            int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                            int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                            int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                            int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                            int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                            int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                            int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                            int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                            // With no row the result is null; with several, only the first is
                            // used.
                            if (statement.step()) {
                                String id = statement.getText(idIndex);
                                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                // Input and output blobs are decoded into Data; most columns in
                                // this branch are read without isNull checks, and only trace_tag
                                // and backoff_on_system_interruptions turn NULL into null.
                                byte[] blob = statement.getBlob(inputIndex);
                                Data defaults = Data.EMPTY;
                                Data input = Data.fromByteArray(blob);
                                Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                // Boolean columns such as run_in_foreground are stored as integers
                                // and read as a nonzero test; integer fields are narrowed from
                                // long to int by cast.
                                boolean expedited = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                // A NULL trace_tag stays null instead of going through getText.
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number backoffOnSystemInterruptionsValue;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    backoffOnSystemInterruptionsValue = null;
                                } else {
                                    backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                // Three-valued conversion: NULL stays null, 0 becomes false, any
                                // other number becomes true.
                                Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                                NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                // The network request and the content URI triggers are stored as
                                // blobs and decoded by WorkTypeConverters.
                                NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                Set<Constraints.ContentUriTrigger> contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
                                // Constraints is assembled from the requirement columns first and
                                // then passed as one argument to the WorkSpec constructor.
                                Constraints constraints = new Constraints(requiredNetworkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                // Constructor arguments are positional, so changing their order
                                // here would place values into the wrong WorkSpec fields.
                                workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited,
                                        outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag);
                            } else {
                                workSpec = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return workSpec;
                    }
                case 23:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Collects the output of every prerequisite of the given work id through
                        // the dependency table.
                        SQLiteStatement statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Each output blob is decoded into Data, one list entry per
                                // prerequisite row in SQLite's row order; empty list when there
                                // are no prerequisites.
                                byte[] blob = statement.getBlob(0);
                                Data defaults = Data.EMPTY;
                                list.add(Data.fromByteArray(blob));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Increments generation by one for this id and returns the unit value.
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET generation=generation+1 WHERE id=?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 25:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // SQLite evaluates every SET expression against the row as it was before
                        // the update, so the CASE sees the old state: a row in state 1 ends with
                        // stop_reason 1, a row in any other state ends with stop_reason -256, and
                        // both end in state 5.
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                        int changeCount;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            // The changed-row count is read after step so it reflects this UPDATE;
                            // it is returned as the branch result.
                            changeCount = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changeCount;
                    }
                case 26:
                    // Delegates to the helper above, which returns a Boolean.
                    return isScheduleRequested(obj);
                case 27:
                    // Delegates to the helper above, which returns a list of ids.
                    return getUnfinishedWorkIdsForTag(obj);
                case 28:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // Adds one to run_attempt_count for this id, e.g. 2 becomes 3.
                        SQLiteStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                        int changeCount;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            // As in branches 20 and 25, the changed-row count is read after step
                            // and returned.
                            changeCount = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changeCount;
                    }
                default:
                    {
                        // Reached by opcode 9 and every opcode without its own case; reads the
                        // state of one work id.
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        SQLiteStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                        try {
                            statement.bindText(1, argument);
                            // A row with a non-NULL state is converted with intToState; no row or
                            // a NULL state returns null.
                            if (statement.step()) {
                                Integer state;
                                if (statement.isNull(0)) {
                                    state = null;
                                } else {
                                    state = (int) statement.getLong(0);
                                }
                                if (state != null) {
                                    return WorkTypeConverters.intToState(state);
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never runs to completion; it only
            // gives the catch block an ending Java accepts in a method that must return a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and the Throwable leaves exactly
        // as caught.
        throw (T) thrown;
    }
}
