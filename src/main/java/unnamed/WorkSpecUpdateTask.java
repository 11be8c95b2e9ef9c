/*
 * Function run on a SQLite connection that writes one timestamp to one column of the workspec row
 * with the given id. The mode byte chooses the column: 0 sets next_schedule_time_override, 1 sets
 * schedule_requested_at, and any other value sets last_enqueue_time. Mode 1 returns the number of
 * changed rows and the others return Unit. Each statement is closed in a finally block, and any
 * failure leaves through the catch as the same throwable.
 */
package unnamed;

public final class WorkSpecUpdateTask implements kotlin.jvm.functions.Function1 {
    public final byte mode;
    public final long time;
    public final String workSpecId;

    public WorkSpecUpdateTask(long time, String id, byte mode) {
        this.mode = mode;
        this.time = time;
        this.workSpecId = id;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            androidx.sqlite.SQLiteConnection db;
            switch(this.mode) {
                case 0: {
                    db = (androidx.sqlite.SQLiteConnection)object;
                    // The same time and id fill every mode's statement, so one task instance
                    // always targets a single row.
                    androidx.sqlite.SQLiteStatement statement0 = db.prepare("UPDATE workspec SET next_schedule_time_override=? WHERE id=?");
                    try {
                        // Bind indexes start at 1: index 1 is the new time and index 2 the row id.
                        statement0.bindLong(1, this.time);
                        statement0.bindText(2, this.workSpecId);
                        statement0.step();
                    }
                    finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // step throws.
                        statement0.close();
                    }

                    return UnitValue.INSTANCE;
                }
                case 1: {
                    db = (androidx.sqlite.SQLiteConnection)object;
                    androidx.sqlite.SQLiteStatement statement = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        statement.bindLong(1, this.time);
                        statement.bindText(2, this.workSpecId);
                        statement.step();
                        // Read after step and before the statement closes, so the count reflects
                        // this UPDATE; no row with the id means a count of 0.
                        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(db);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Every mode other than 0 and 1 lands here, not just 2.
                default: {
                    db = (androidx.sqlite.SQLiteConnection)object;
                    androidx.sqlite.SQLiteStatement statement1 = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement1.bindLong(1, this.time);
                        statement1.bindText(2, this.workSpecId);
                        statement1.step();
                    }
                    finally {
                        statement1.close();
                    }

                    return UnitValue.INSTANCE;
                }
            }
        }
        catch(Throwable throwable) {
            // rethrow never returns; the throw keyword is there only so the method needs no return
            // after the catch.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
