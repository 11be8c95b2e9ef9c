package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import org.zenrebex.gitnex.activities.OrganizationDetailActivity;

/** Kind 21 scrolls the organization screen's tab strip so that the given tab button shows. */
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
            default: {
                OrganizationDetailActivity activity = (OrganizationDetailActivity) target;
                ((HorizontalScrollView) activity.binding.scrollView).smoothScrollTo(view.getLeft(), 0);
            }
        }
    }
}
