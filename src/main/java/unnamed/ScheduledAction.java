/*
 * Lazily evaluated action whose three untyped fields are cast according to the type byte. Type 0
 * creates a parser result from a request's settings and an item source's items. Any other type
 * unregisters a network callback when a boolean flag is set, then returns the unit value.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.List;

public final class ScheduledAction implements LazyAction {
    public final byte type;
    public final Object privateField;
    public final Object mBlockKey;
    public final Object privateField2;

    public ScheduledAction(Object mBlockKey, Object privateField, Object privateField2, byte type) {
        this.type = type;
        this.mBlockKey = mBlockKey;
        this.privateField = privateField;
        this.privateField2 = privateField2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        Object third = this.privateField2;
        Object second = this.privateField;
        Object first = this.mBlockKey;
        switch (kind) {
            case 0:
                // These casts throw ClassCastException if the constructor arguments don't match
                // type 0's expected order.
                ParserHolder holder = (ParserHolder) first;
                ItemSource source = (ItemSource) second;
                RequestSpec spec = (RequestSpec) third;
                NumberParser parser = holder.parser;
                List list = source.getItems();
                return parser.create(spec.settings.value, list);
            default:
                // When the flag is false nothing is unregistered, but the unit value is still
                // returned.
                if (((SerializableBoolean) first).value) {
                    LogTags.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                    ((ConnectivityManager) second).unregisterNetworkCallback((ConstraintNetworkCallback) third);
                }
                return UnitValue.INSTANCE;
        }
    }
}
