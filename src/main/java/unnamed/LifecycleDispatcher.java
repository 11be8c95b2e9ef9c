/*
 * Lifecycle observer whose mode byte sets how target is cast and how each event is handled: reuse
 * or create an activity's ModelStore on the first event, cancel pending input on a fragment's root
 * view at ON_STOP, or run a CreateCallback once at ON_CREATE. A target that does not match its
 * mode's type fails the cast with ClassCastException.
 */
package unnamed;

import android.view.View;

public final class LifecycleDispatcher implements StateChangeListener {
    public final byte mode;
    public final Object target;

    public LifecycleDispatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleOwner, LifecycleEvent event) {
        byte b2 = mode;
        Object obj2 = target;

        switch (b2) {
            case 0:
            {
                HostActivity activity = (HostActivity) obj2;
                // A store that is already set is kept. Otherwise the one kept in the last
                // non-configuration instance is reused, and a fresh ModelStore is created when
                // neither exists.
                if ( activity.modelStore == null )
                {
                    NonConfigHolder nc = (NonConfigHolder) activity.getLastNonConfigurationInstance();
                    if ( nc != null )
                    {
                        activity.modelStore = nc.modelStore;
                    }
                    if ( activity.modelStore == null )
                    {
                        activity.modelStore = new ModelStore();
                    }
                }
                // Detaching after whatever event arrives first means this setup runs once per
                // registration.
                activity.lifecycleRegistry.removeObserver( this );
                return;
            }
            case 1:
            {
                LifecycleEntry[] entries = (LifecycleEntry[]) obj2;
                if (entries.length > 0) {
                    LifecycleEntry entry = entries[0];
                    throw null;
                }
                if (entries.length > 0) {
                    LifecycleEntry entry = entries[0];
                    throw null;
                }
                return;
            }
            case 2:
                // Only ON_STOP acts, and rootView is null-checked because it may not be set.
                if (event == LifecycleEvent.ON_STOP) {
                    View fragmentView = ((BaseFragment) obj2).rootView;
                    if (fragmentView != null) {
                        fragmentView.cancelPendingInputEvents();
                    }
                }
                return;
            default:
                // The observer is removed before onCreated runs, so the callback runs at most once
                // per registration. Any other event goes to Checks.failWithValue with the message
                // prefix.
                if ( event == LifecycleEvent.ON_CREATE )
                {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    ((CreateCallback) obj2).onCreated();
                } else {
                    Checks.failWithValue(event, "Next event must be ON_CREATE, it was ");
                }
                return;
        }
    }
}
