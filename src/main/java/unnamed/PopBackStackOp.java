/*
 * A back-stack operation that pops the host's state for a fixed index, first letting the primary
 * navigation fragment's child manager pop its own top entry.
 */
package unnamed;

import java.util.ArrayList;

public final class PopBackStackOp implements BackStackOp {
    public final int index;
    public final FragmentStack host;

    public PopBackStackOp(FragmentStack host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final boolean apply(ArrayList records, ArrayList isPop) {
        FragmentStack host = this.host;
        int i = this.index;
        BaseFragment baseFragment = host.primaryNavFragment;
        // The child manager is only tried when the index is negative and a primary nav fragment
        // exists. If it pops something, false is returned and the host's stack is untouched;
        // otherwise the host pops with flag 1.
        if (baseFragment == null || i >= 0 || !baseFragment.getChildFragmentManager().popBackStackImmediate(-1, 0)) {
            return host.popBackStackState(records, isPop, i, 1);
        }
        return false;
    }
}
