/*
 * Singleton dispatcher that runs work on one cy executor, built in the static initializer from
 * ll2's core size, maximum size, idle timeout and name. R and S both pass the runnable to cy.v and
 * differ only in the flag (6 or 2). U returns this dispatcher for counts at or above the core size
 * and defers to the parent below it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends af0 {
    public static final DefaultDispatcher INSTANCE;
    static {
        int corePoolSize = ll2.c;
        int maxPoolSize = ll2.d;
        long idleTimeout = ll2.e;
        String schedulerName = ll2.a;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.executor = new cy(corePoolSize, maxPoolSize, idleTimeout, schedulerName);
        INSTANCE = defaultDispatcher;
    }
    public cy executor;

    @Override
    public final void R(ContextValue runtimeContext, Runnable runnable) {
        cy.v(this.executor, runnable, 6);
    }

    @Override
    public final void S(ContextValue runtimeContext, Runnable runnable) {
        cy.v(this.executor, runnable, 2);
    }

    @Override
    public final wx U(int i) {
        HtmlEscaper.e(i);
        // Example: with ll2.c = 8, U(8) and U(12) return this, while U(4) goes to super.U(4);
        // HtmlEscaper.e(i) runs first in every case.
        if (i >= ll2.c) {
            return this;
        }
        return super.U(i);
    }

    @Override
    public final Executor V() {
        return this.executor;
    }

    @Override
    public final void close() {
        // INSTANCE is one static object shared by every caller, so close is refused rather than
        // shutting its executor down.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
