/*
 * Runs one of two host actions chosen by the type byte: type 0 rebuilds the options menu, and any
 * other value runs the host's super action. That second path ignores two framework failures, one
 * after state is saved and one when the fragment host is gone. Every other exception is thrown
 * again.
 */
package unnamed;

public final class FragmentInvalidateTask implements Runnable {
    public final byte type;
    public final HostActivity fragmentHost;

    public FragmentInvalidateTask(HostActivity fragmentHost, byte type) {
        this.type = type;
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void run() {
        byte kind = this.type;
        HostActivity host = this.fragmentHost;
        switch (kind) {
            // Only 0 skips the guarded path; any other byte takes default.
            case 0:
                host.invalidateOptionsMenu();
                return;
            default:
                try {
                    HostActivity.invokeSuperAction(host);
                    return;
                } catch (IllegalStateException e) {
                    // Matched on the exact message text, so any other IllegalStateException still
                    // propagates.
                    if (LongComparator.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    // Likewise only this exact null-handler message is swallowed.
                    if (LongComparator.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e2;
                    }
                }
        }
    }
}
