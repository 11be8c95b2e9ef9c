package unnamed;

import android.view.View;

/** The organization screen's views that its callers use so far: the tab strip and its button. */
public final class OrganizationDetailBinding {
    public View scrollView;
    public View tabButton;
}
