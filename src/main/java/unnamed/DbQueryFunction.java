package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.zenrebex.gitnex.database.models.AppSettings;
import org.zenrebex.gitnex.database.models.UserAccount;

/**
 * One query object per opcode. invoke runs the statement for that opcode and binds argument as its
 * only parameter. For opcode 9, obj is a String rather than a DbConnection.
 */
public final class DbQueryFunction implements DbOperation {
    public final byte opcode;
    public final String argument;

    public DbQueryFunction(String str, byte b) {
        this.opcode = b;
        this.argument = str;
    }

    /**
     * True only when a row with this id has state 0 and schedule_requested_at is not -1. An
     * unknown id gives false.
     */
    private final Object isScheduleRequested(Object obj) throws Exception {
        String argument = this.argument;
        DbConnection connection = (DbConnection) obj;
        DbStatement statement = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
        boolean found = true;
        boolean result;
        try {
            statement.bindText(1, argument);
            // found is always true, so this is just step() && count != 0. No row gives false.
            result = statement.step() ? (int) statement.getLong(0) == 0 ? false : found : false;
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Ids of work tagged with argument whose state is not 2, 3 or 5. There is no ORDER BY, so list
     * order is whatever the database yields. No matches gives an empty list, not null.
     */
    private final Object getUnfinishedWorkIdsForTag(Object obj) throws Exception {
        String argument = this.argument;
        DbConnection connection = (DbConnection) obj;
        DbStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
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

    @Override
    public final Object invoke(Object obj) {
        try {
            byte opcode = this.opcode;
            UnitValue unit = UnitValue.INSTANCE;
            String argument = this.argument;
            switch (opcode) {
                case 0:
                    {
                        // A null key is bound as SQL NULL. "settingKey = NULL" never matches, so a
                        // null key always returns null here.
                        DbStatement statement = ((DbConnection) obj).prepare("SELECT * FROM AppSettings WHERE settingKey = ?");
                        AppSettings appSettings;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // Indices are looked up by name, so the column order of SELECT * does
                            // not matter.
                            int iIndex = StatementColumns.getColumnIndex(statement, "settingId");
                            int iIndex2 = StatementColumns.getColumnIndex(statement, "settingKey");
                            int iIndex3 = StatementColumns.getColumnIndex(statement, "settingValue");
                            int iIndex4 = StatementColumns.getColumnIndex(statement, "settingDefault");
                            // Only the first matching row is read and any further rows are
                            // ignored. No row gives null.
                            if (statement.step()) {
                                appSettings = new AppSettings();
                                appSettings.setSettingId((int) statement.getLong(iIndex));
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
                        // Removes every row with this key and returns null rather than unit. A
                        // null key deletes nothing.
                        DbStatement statement = ((DbConnection) obj).prepare("DELETE FROM AppSettings WHERE settingKey = ?");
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
                        DbStatement statement = ((DbConnection) obj).prepare("SELECT count(settingId) FROM AppSettings WHERE settingKey = ?");
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // COUNT always yields exactly one row, so a missing key gives 0, not
                            // null.
                            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 3:
                    {
                        DbConnection connection = (DbConnection) obj;
                        // Ids of work that list argument as a prerequisite.
                        DbStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // True when at least one work item depends on argument.
                        DbStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        boolean result;
                        try {
                            statement.bindText(1, argument);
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
                        DbConnection connection = (DbConnection) obj;
                        // True when argument has no prerequisite outside state 2. Work with no
                        // dependency rows at all gives COUNT 0 and so returns true.
                        DbStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        boolean result;
                        try {
                            statement.bindText(1, argument);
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
                        DbConnection connection = (DbConnection) obj;
                        // Prerequisite ids of argument, the reverse direction of opcode 3.
                        DbStatement statement = connection.prepare("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // Null when the key is absent or long_value is NULL. Opcode 8 runs the
                        // same query.
                        DbStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(1, argument);
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 8:
                    {
                        DbConnection connection = (DbConnection) obj;
                        DbStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(1, argument);
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 9:
                    {
                        // If the incoming text is complete, keep the longer of argument and text,
                        // with text winning ties. Otherwise append it. With argument "ab" and
                        // incomplete text "c", the result is "abc". argument must be non-null,
                        // since length() and concat both need it.
                        String text = (String) obj;
                        if (TextUtil.isComplete(text)) {
                            if (text.length() >= argument.length()) {
                                argument = text;
                            }
                        } else {
                            argument = argument.concat(text);
                        }
                        return argument;
                    }
                case 10:
                    {
                        DbConnection connection = (DbConnection) obj;
                        // Removes every SystemIdInfo row for this work id. It returns unit even
                        // when nothing was deleted.
                        DbStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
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
                        // LIMIT 1 guarantees at most one account. A null name is bound as NULL and
                        // never matches.
                        DbStatement statement = ((DbConnection) obj).prepare("SELECT * FROM UserAccounts WHERE accountName = ? LIMIT 1");
                        UserAccount userAccount;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            int iIndex = StatementColumns.getColumnIndex(statement, "accountId");
                            int iIndex2 = StatementColumns.getColumnIndex(statement, "accountName");
                            int iIndex3 = StatementColumns.getColumnIndex(statement, "instanceUrl");
                            int iIndex4 = StatementColumns.getColumnIndex(statement, "userName");
                            int iIndex5 = StatementColumns.getColumnIndex(statement, "token");
                            int iIndex6 = StatementColumns.getColumnIndex(statement, "serverVersion");
                            int iIndex7 = StatementColumns.getColumnIndex(statement, "isLoggedIn");
                            int iIndex8 = StatementColumns.getColumnIndex(statement, "maxResponseItems");
                            int iIndex9 = StatementColumns.getColumnIndex(statement, "defaultPagingNumber");
                            int iIndex10 = StatementColumns.getColumnIndex(statement, "maxAttachmentsSize");
                            int iIndex11 = StatementColumns.getColumnIndex(statement, "maxNumberOfAttachments");
                            int iIndex12 = StatementColumns.getColumnIndex(statement, "provider");
                            int iIndex13 = StatementColumns.getColumnIndex(statement, "proxyAuthUsername");
                            int iIndex14 = StatementColumns.getColumnIndex(statement, "proxyAuthPassword");
                            if (statement.step()) {
                                userAccount = new UserAccount();
                                userAccount.setAccountId((int) statement.getLong(iIndex));
                                userAccount.setAccountName(statement.isNull(iIndex2) ? null : statement.getText(iIndex2));
                                userAccount.setInstanceUrl(statement.isNull(iIndex3) ? null : statement.getText(iIndex3));
                                userAccount.setUserName(statement.isNull(iIndex4) ? null : statement.getText(iIndex4));
                                userAccount.setToken(statement.isNull(iIndex5) ? null : statement.getText(iIndex5));
                                userAccount.setServerVersion(statement.isNull(iIndex6) ? null : statement.getText(iIndex6));
                                // isLoggedIn is stored as an integer, and any nonzero value reads
                                // as true.
                                userAccount.setLoggedIn((int) statement.getLong(iIndex7) != 0);
                                userAccount.setMaxResponseItems((int) statement.getLong(iIndex8));
                                userAccount.setDefaultPagingNumber((int) statement.getLong(iIndex9));
                                userAccount.setMaxAttachmentsSize((int) statement.getLong(iIndex10));
                                userAccount.setMaxNumberOfAttachments((int) statement.getLong(iIndex11));
                                userAccount.setProvider(statement.isNull(iIndex12) ? null : statement.getText(iIndex12));
                                userAccount.setProxyAuthUsername(statement.isNull(iIndex13) ? null : statement.getText(iIndex13));
                                userAccount.setProxyAuthPassword(statement.isNull(iIndex14) ? null : statement.getText(iIndex14));
                            } else {
                                userAccount = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return userAccount;
                    }
                case 12:
                    {
                        // The LIMIT applies to the single aggregate row, so it does not change the
                        // count. The result is true for a nonzero count and false for zero. It is
                        // null only if no row or a NULL count comes back.
                        DbStatement statement = ((DbConnection) obj).prepare("SELECT COUNT(accountId) FROM UserAccounts WHERE accountName = ? LIMIT 1");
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
                        DbConnection connection = (DbConnection) obj;
                        // All work ids registered under this name.
                        DbStatement statement = connection.prepare("SELECT work_spec_id FROM workname WHERE name=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // All names registered for this work id.
                        DbStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // The progress blob is decoded with DataConverter. A missing row or a NULL
                        // blob gives null.
                        DbStatement statement = connection.prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?");
                        try {
                            statement.bindText(1, argument);
                            if (statement.step()) {
                                byte[] blob;
                                if (statement.isNull(0)) {
                                    blob = null;
                                } else {
                                    blob = statement.getBlob(0);
                                }
                                if (blob != null) {
                                    ByteStrings defaults = ByteStrings.DEFAULT;
                                    return DataConverter.fromBytes(blob);
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
                case 16:
                    {
                        DbConnection connection = (DbConnection) obj;
                        DbStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // Deletes the workspec row and returns unit whether or not it existed.
                        DbStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // Pairs each id with its state, converting the stored integer through
                        // LongComparator.toWorkInfoState.
                        DbStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(0);
                                WorkInfoState state = LongComparator.toWorkInfoState((int) statement.getLong(1));
                                WorkIdAndState item = new WorkIdAndState();
                                item.id = id;
                                item.state = state;
                                list.add(item);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 19:
                    {
                        DbConnection connection = (DbConnection) obj;
                        // Same state filter as getUnfinishedWorkIdsForTag, but selects by work
                        // name instead of tag.
                        DbStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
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
                        DbConnection connection = (DbConnection) obj;
                        // Returns the number of rows changed: 0 when no row has this id.
                        DbStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                        int changeCount;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            // Read right after step, before the statement closes, so the count
                            // reflects this UPDATE.
                            changeCount = RowCountUtil.getChangeCount(connection);
                        } finally {
                            statement.close();
                        }
                        return changeCount;
                    }
                case 21:
                    {
                        DbConnection connection = (DbConnection) obj;
                        // Returns unit rather than a change count, unlike opcodes 20, 25 and 28.
                        DbStatement statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // Builds one WorkSpec from every column of the first row. A missing id
                        // gives null.
                        DbStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
                        WorkSpec workSpec;
                        try {
                            statement.bindText(1, argument);
                            int idIndex = StatementColumns.getColumnIndex(statement, "id");
                            int stateIndex = StatementColumns.getColumnIndex(statement, "state");
                            int workerClassNameIndex = StatementColumns.getColumnIndex(statement, "worker_class_name");
                            int inputMergerClassNameIndex = StatementColumns.getColumnIndex(statement, "input_merger_class_name");
                            int inputIndex = StatementColumns.getColumnIndex(statement, "input");
                            int outputIndex = StatementColumns.getColumnIndex(statement, "output");
                            int initialDelayIndex = StatementColumns.getColumnIndex(statement, "initial_delay");
                            int intervalDurationIndex = StatementColumns.getColumnIndex(statement, "interval_duration");
                            int flexDurationIndex = StatementColumns.getColumnIndex(statement, "flex_duration");
                            int runAttemptCountIndex = StatementColumns.getColumnIndex(statement, "run_attempt_count");
                            int backoffPolicyIndex = StatementColumns.getColumnIndex(statement, "backoff_policy");
                            int backoffDelayDurationIndex = StatementColumns.getColumnIndex(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = StatementColumns.getColumnIndex(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = StatementColumns.getColumnIndex(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = StatementColumns.getColumnIndex(statement, "schedule_requested_at");
                            int runInForegroundIndex = StatementColumns.getColumnIndex(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = StatementColumns.getColumnIndex(statement, "out_of_quota_policy");
                            int periodCountIndex = StatementColumns.getColumnIndex(statement, "period_count");
                            int generationIndex = StatementColumns.getColumnIndex(statement, "generation");
                            int nextScheduleTimeOverrideIndex = StatementColumns.getColumnIndex(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = StatementColumns.getColumnIndex(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = StatementColumns.getColumnIndex(statement, "stop_reason");
                            int traceTagIndex = StatementColumns.getColumnIndex(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = StatementColumns.getColumnIndex(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = StatementColumns.getColumnIndex(statement, "required_network_type");
                            int requiredNetworkRequestIndex = StatementColumns.getColumnIndex(statement, "required_network_request");
                            int requiresChargingIndex = StatementColumns.getColumnIndex(statement, "requires_charging");
                            int requiresDeviceIdleIndex = StatementColumns.getColumnIndex(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = StatementColumns.getColumnIndex(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = StatementColumns.getColumnIndex(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = StatementColumns.getColumnIndex(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = StatementColumns.getColumnIndex(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = StatementColumns.getColumnIndex(statement, "content_uri_triggers");
                            if (statement.step()) {
                                // Only trace_tag and backoff_on_system_interruptions are checked
                                // for NULL. The other columns are read as stored.
                                String id = statement.getText(idIndex);
                                WorkInfoState state = LongComparator.toWorkInfoState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] blob = statement.getBlob(inputIndex);
                                ByteStrings defaults = ByteStrings.DEFAULT;
                                ByteStrings input = DataConverter.fromBytes(blob);
                                ByteStrings output = DataConverter.fromBytes(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffMode backoffPolicy = LongComparator.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                // The run_in_foreground column feeds WorkSpec's expedited
                                // parameter.
                                boolean expedited = (int) statement.getLong(runInForegroundIndex) != 0;
                                QuotaPolicy outOfQuotaPolicy = LongComparator.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number backoffOnSystemInterruptionsValue;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    backoffOnSystemInterruptionsValue = null;
                                } else {
                                    backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                // Three-state value: NULL stays null, 0 becomes false, and any
                                // other value becomes true.
                                Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                                NetworkRequirement networkType = LongComparator.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                NetworkRequestSpec requiredNetworkRequest = LongComparator.toNetworkRequestSpec(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = LongComparator.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                                // The requirement columns are grouped into one WorkConstraints,
                                // because WorkSpec takes them as a single argument.
                                WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited,
                                        outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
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
                        DbConnection connection = (DbConnection) obj;
                        // Decoded outputs of each prerequisite of argument. The order is not fixed
                        // by the query.
                        DbStatement statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                byte[] blob = statement.getBlob(0);
                                ByteStrings defaults = ByteStrings.DEFAULT;
                                list.add(DataConverter.fromBytes(blob));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    {
                        DbConnection connection = (DbConnection) obj;
                        // Increments generation and returns unit.
                        DbStatement statement = connection.prepare("UPDATE workspec SET generation=generation+1 WHERE id=?");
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
                        DbConnection connection = (DbConnection) obj;
                        // SQL evaluates the CASE against the row's old values, so the state test
                        // sees the state before it is set to 5. A row previously in state 1 gets
                        // stop_reason 1; any other state gets -256.
                        DbStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                        int changeCount;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            changeCount = RowCountUtil.getChangeCount(connection);
                        } finally {
                            statement.close();
                        }
                        return changeCount;
                    }
                case 26:
                    return isScheduleRequested(obj);
                case 27:
                    return getUnfinishedWorkIdsForTag(obj);
                case 28:
                    {
                        DbConnection connection = (DbConnection) obj;
                        // Returns the change count: 1 per updated row, 0 for an unknown id.
                        DbStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                        int changeCount;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            changeCount = RowCountUtil.getChangeCount(connection);
                        } finally {
                            statement.close();
                        }
                        return changeCount;
                    }
                default:
                    {
                        // Null when the id is absent or its state is NULL.
                        DbConnection connection = (DbConnection) obj;
                        DbStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                        try {
                            statement.bindText(1, argument);
                            if (statement.step()) {
                                Integer state;
                                if (statement.isNull(0)) {
                                    state = null;
                                } else {
                                    state = (int) statement.getLong(0);
                                }
                                if (state != null) {
                                    return LongComparator.toWorkInfoState(state);
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException from an obj of the wrong type, reaches
            // the caller with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at runtime and the throwable passes through
        // untouched.
        throw (T) thrown;
    }
}
