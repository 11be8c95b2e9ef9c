/*
 * Contract between a toolbar and its host. It covers checking whether action items can be
 * performed or handled, visibility, key events, panel changes, search completion, and attaching to
 * a context with a linked panel.
 */
package unnamed;

import android.content.Context;

public interface ToolbarCallback {
    boolean canPerformItem(ActionItem item);

    void dismiss();

    boolean isVisible();

    boolean onKeyEvent(PanelEvent event);

    void onPanelChanged(ListItem newPanel, boolean quickSwitch);

    void onSearchFinished(ItemSelectionListener searchController);

    boolean shouldHandleItem(ActionItem actionId);

    void attachTo(Context context, ListItem linkedPanel);
}
