/*
 * Wraps a flow source so that collection goes through a TransactionFlowCollector built with the
 * database, the transaction flag and the operation; resolve hands that wrapper to the delegate and
 * passes through its suspension.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseFlow implements ValueResolver2 {
    public final ValueResolver2 delegate;
    public final WorkDatabase_Impl database;
    public final boolean inTransaction;
    public final DbOperation block;

    public WorkDatabaseFlow(ValueResolver2 flow, WorkDatabase_Impl db, boolean inTransaction, DbOperation transform) {
        delegate = flow;
        database = db;
        this.inTransaction = inTransaction;
        block = transform;
    }

    @Override
    public final Object resolve(FlowCollector collector, Continuation3 completion) {
        boolean inTransaction;
        DbOperation transform;
        WorkDatabase_Impl database;
        inTransaction = this.inTransaction;
        transform = block;
        database = this.database;
        TransactionFlowCollector wrapped = new TransactionFlowCollector(collector, database, inTransaction, transform);
        Object result = delegate.resolve(wrapped, completion);
        // A suspended delegate returns the suspension marker unchanged; any other result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
