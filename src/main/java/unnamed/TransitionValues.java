/*
 * Holds a view, a map of captured values and a list of targeted transitions. Equality needs the
 * same view instance and equal maps and ignores the transitions list. hashCode combines the same
 * two parts, so equal objects hash alike.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public final HashMap values = new HashMap();

    public final View view;
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View v) {
        view = v;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            if (view == that.view && values.equals(that.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // view must not be null here, or hashing throws; the result is the map's hash plus 31
        // times the view's hash.
        return values.hashCode() + (view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String result = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String result1 = result + "    view = " + view + "\n";
        String result2 = result1 + "    values:";
        // Entries are printed in HashMap iteration order, which is unspecified.
        for (Object name : values.keySet()) {
            result2 = result2 + "    " + name + ": " + values.get(name) + "\n";
        }
        return result2;
    }
}
