/*
 * Adapts two kinds of menu view to a shared action-provider base, with kind telling them apart: 0
 * for an ActionMenuItemView, 1 for an ActionMenuHost whose presenter drives the overflow menu.
 * invoke, getMenuData and toggleMenu each branch on kind and read popup state from the view's
 * presenter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemAction extends ActionProviderBase {

    public final View view;
    public final byte kind;

    public MenuItemAction(ActionMenuItemView view) {
        super(view);
        this.view = view;
        this.kind = (byte) 0;
    }

    /**
     * The second host goes to the base, while view keeps the first, which invoke and the popup
     * lookups use.
     */
    public MenuItemAction(ActionMenuHost view, ActionMenuHost context) {
        super(context);
        this.view = view;
        this.kind = (byte) 1;
    }

    @Override
    public boolean invoke() {
        switch (kind) {
            case 0: {
                ActionMenuItemView v = (ActionMenuItemView) view;
                // Success requires both that the item is invoked and that its popup is then
                // showing. With no invoker, or if the item is refused, the result is false.
                if (v.mItemInvoker != null && v.mItemInvoker.invokeItem(v.mItemData)) {
                    MenuItemData menuData = getMenuData();
                    return menuData != null && menuData.isShowing();
                }
                return false;
            }
            default:
                ((ActionMenuHost) view).presenter.showMenu();
                return true;
        }
    }

    @Override
    public MenuItemData getMenuData() {
        switch (kind) {
            case 0: {
                ActionMenuItemView v = (ActionMenuItemView) view;
                if (v.mPopupCallback != null) {
                    // The popup comes from the presenter's button popup; with no popup callback or
                    // no holder, the result is null.
                    ActionHolder holder = ((ActionItem) v.mPopupCallback).presenter.buttonPopup;
                    return holder != null ? holder.getPopup() : null;
                }
                return null;
            }
            default: {
                ActionHolder holder = ((ActionMenuHost) view).presenter.overflowPopup;
                return holder != null ? holder.getPopup() : null;
            }
        }
    }

    @Override
    public boolean toggleMenu() {
        switch (kind) {
            case 1: {
                OverflowMenuController presenter = ((ActionMenuHost) view).presenter;
                // While an open is pending, this returns false without hiding; otherwise it hides
                // the overflow menu and reports true.
                if (presenter.pendingOpen != null) return false;
                presenter.hideMenu();
                return true;
            }
            default:
                return super.toggleMenu();
        }
    }
}
