/*
 * Shows an overflow popup for an OverflowMenuPresenter and ties its dismissal back to the
 * presenter. A ListItem menu gives kind 1 and a MenuEntry gives kind 0, and dismiss clears
 * different presenter fields for each.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.zenrebex.gitnex.R;

public final class OverflowPopupMenu extends ActionHolder {
   public final byte kind;
   public final OverflowMenuPresenter presenter;

   public OverflowPopupMenu(OverflowMenuPresenter presenter, Context context, ListItem menu, View anchorView) {
      super(R.attr.actionOverflowMenuStyle, 0, menu, context, anchorView, true);
      this.kind = 1;
      this.presenter = presenter;
      this.gravity = 8388613;
      // menuItem is assigned before the cast, so a non-SaveRow value throws after the field is
      // set. The inherited callback, if already set, is then told about the item.
      SaveRow item = (SaveRow)(this.menuItem = presenter.overflowItem);
      ToolbarCallback callback = this.callback;
      if (callback != null) {
         callback.onSearchFinished(item);
      }
   }

   public OverflowPopupMenu(OverflowMenuPresenter presenter, Context context, MenuEntry entry, View anchorView) {
      super(R.attr.actionOverflowMenuStyle, 0, entry, context, anchorView, false);
      this.kind = 0;
      this.presenter = presenter;
      int flags = entry.info.x;
      boolean hasCallback = true;
      View target;
      // When bit 32 of the flags is set, the anchor given to super is kept. Without it (for
      // example, flags 1) the presenter's custom anchor replaces it, or the default anchor when
      // the custom one is null.
      if ((flags & 32) != 32) {
         target = presenter.customAnchor;
         if (target == null) {
            target = (View)presenter.defaultAnchor;
         }

         this.anchor = target;
      }

      SaveRow item = (SaveRow)(this.menuItem = presenter.overflowItem);
      ToolbarCallback callback = this.callback;
      if (callback == null) {
         hasCallback = false;
      }

      if (hasCallback) {
         callback.onSearchFinished(item);
      }
   }

   @Override
   public final void dismiss() {
      byte kind = this.kind;
      OverflowMenuPresenter presenter = this.presenter;
      switch (kind) {
         case 0:
            presenter.dismissListener = null;
            super.dismiss();
            break;
         default:
            // Kind 1 makes the presenter's popup visible again and forgets the active menu before
            // the base dismissal runs.
            ListItem popup = presenter.popup;
            if (popup != null) {
               popup.setVisible(true);
            }

            presenter.activeMenu = null;
            super.dismiss();
            break;
      }
   }
}
