/*
 * A posted Runnable: once layout is done, view.getLeft gives the tab button's x offset, and
 * smoothScrollTo moves the strip there with y kept at 0. Kind 24 casts the target to
 * ProfileActivity. Every other kind, 21 included, casts it to OrganizationDetailActivity.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import org.zenrebex.gitnex.activities.OrganizationDetailActivity;
import org.zenrebex.gitnex.activities.ProfileActivity;

/**
 * Scrolls a screen's tab strip so that the given tab button shows: kind 21 the organization
 * screen's, 24 the profile's.
 */
public final class TaggedViewRunnable implements Runnable {
    public final Object target;
    public final View view;
    public final byte kind;

    public TaggedViewRunnable(Object target, View view, byte kind) {
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                ProfileActivity activity = (ProfileActivity) target;
                ((HorizontalScrollView) activity.binding.scrollView).smoothScrollTo(view.getLeft(), 0);
                break;
            }
            default: {
                OrganizationDetailActivity activity = (OrganizationDetailActivity) target;
                ((HorizontalScrollView) activity.binding.scrollView).smoothScrollTo(view.getLeft(), 0);
            }
        }
    }
}
