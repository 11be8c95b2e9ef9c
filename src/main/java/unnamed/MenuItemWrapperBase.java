/*
 * Holds two untyped fields, receiver and host, whose meaning depends on the constructor used, and
 * groups its methods by those meanings. Built from a MenuProvider, it registers and unregisters a
 * ReceiverBroadcast on the provider's context. Built from a MenuOwner and Subscriber, it detaches
 * the subscriber and compares the owner's view visibility with an expected state. Built from a
 * Context, it caches a MenuItemWrapper for each MenuItemKey in a lazily created WeakMap. Each
 * method casts the fields to the types it needs, so one that does not match the construction can
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public abstract class MenuItemWrapperBase {

    public MenuItemWrapperBase(Context context) {
        this.receiver = context;
    }

    public MenuItemWrapperBase(MenuOwner menuOwner, Subscriber subscriber) {
        this.receiver = menuOwner;
        this.host = subscriber;
    }

    public MenuItemWrapperBase(MenuProvider menuProvider) {
        this.host = menuProvider;
    }

    /**
     * Fills host with i separate SlotHolder instances; an i of 0 or less leaves the list empty.
     */
    public MenuItemWrapperBase(int i) {
        this.host = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            ((ArrayList) this.host).add(new SlotHolder());
        }
    }

    public void onAttach() {
    }

    public void onClosed() {
    }

    public void onUpdate(ResultCallback4 resultCallback4) {
    }

    public abstract void reset();

    public final void unregisterReceiver() {
        ReceiverBroadcast receiverBroadcast = (ReceiverBroadcast) this.receiver;
        if (receiverBroadcast != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, and that exception is ignored here. receiver is cleared either way.
            try {
                ((MenuProvider) this.host).context.unregisterReceiver(receiverBroadcast);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public final void detachFromOwner() {
        MenuOwner menuOwner = (MenuOwner) this.receiver;
        Subscriber subscriber = (Subscriber) this.host;
        Set set = menuOwner.subscribers;
        // remove returns false for a subscriber that is already gone, so repeated calls do
        // nothing; removing the last subscriber completes the owner.
        if (set.remove(subscriber)) {
            if (set.isEmpty()) {
                menuOwner.complete();
            }
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getPriority();

    public abstract void onDestroy();

    public abstract void onHide();

    public abstract void onShow();

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof MenuItemKey) {
            MenuItemKey supportMenuItem = (MenuItemKey) menuItem;
            WeakMap map = (WeakMap) this.host;
            // The map is created on first use, and later calls with the same MenuItemKey get the
            // same wrapper back. MenuItem types other than MenuItemKey are returned unchanged.
            if (map == null) {
                map = new WeakMap(0);
                this.host = map;
            }
            MenuItem menuItemWrapper = (MenuItem) map.get(supportMenuItem);
            if (menuItemWrapper == null) {
                menuItemWrapper = new MenuItemWrapper((Context) this.receiver, supportMenuItem);
                ((WeakMap) this.host).put(supportMenuItem, menuItemWrapper);
            }
            return menuItemWrapper;
        }
        return menuItem;
    }

    public final boolean isShown() {
        int i;
        MenuOwner menuOwner = (MenuOwner) this.receiver;
        View view = menuOwner.target.view;
        Objects.requireNonNull(view);
        // State codes: 2 is visible, 3 is gone and 4 is invisible; a fully transparent VISIBLE
        // view also counts as 4.
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            i = 4;
        } else {
            int visibility = view.getVisibility();
            if (visibility == 0) {
                i = 2;
            } else if (visibility == 4) {
                i = 4;
            } else if (visibility == 8) {
                i = 3;
            } else {
                Preconditions.error(Utils.concatIntString(visibility, "Unknown visibility "));
                return false;
            }
        }
        int i2 = menuOwner.expectedState;
        // Matches when the codes are equal or neither is the visible code 2. A GONE view (3)
        // against expected 4 gives true; a VISIBLE view (2) against expected 4 gives false.
        return i == i2 || (i != 2 && i2 != 2);
    }

    public final void registerReceiver() {
        // Unregistering first keeps the same receiver from being registered twice. It also leaves
        // receiver null, so each registration with actions creates a new ReceiverBroadcast, and a
        // filter with no actions leaves nothing registered.
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter.countActions() != 0) {
            ReceiverBroadcast receiverBroadcast = (ReceiverBroadcast) this.receiver;
            if (receiverBroadcast == null) {
                receiverBroadcast = new ReceiverBroadcast(this, (byte) 0);
                this.receiver = receiverBroadcast;
            }
            ((MenuProvider) this.host).context.registerReceiver(receiverBroadcast, createIntentFilter);
        }
    }

    public Object receiver;
    public Object host;

    /**
     * Returns how far i lies past i2 as a fraction of i3, clamped to 0..1; (150, 100, 200) gives
     * 0.25.
     */
    public static float clampedRatio(int i, int i2, int i3) {
        return NumberRanges.coerceIn((float) (i - i2) / i3, 0.0f, 1.0f);
    }
}
