/*
 * Relays menu changes from a toolbar's menu to each registered handle's prepareMenu, skipping the
 * pass while the popup is showing. Item selections are reported as not handled.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements PresenterCallback, MenuBuilderCallback {
  public final Toolbar toolbar;

  @Override
  public final void onMenuChanged(ListItem menuBuilder) {
    Toolbar toolbar = this.toolbar;
    MenuPopupHelper menuPopupHelper = toolbar.l.E;
    if (menuPopupHelper != null && menuPopupHelper.isShowing()) {
      return;
    }
    // Iterating a CopyOnWriteArrayList walks a snapshot, so handles added or removed during the
    // loop do not break it.
    for (ServiceHandle serviceHandle : (CopyOnWriteArrayList<ServiceHandle>) toolbar.R.n) {
      serviceHandle.handle.prepareMenu();
    }
  }

  @Override
  public final boolean onMenuItemSelected(ListItem menuBuilder, MenuItem menuItem) {
    return false;
  }

  public ToolbarMenuCallback(Toolbar toolbar) {
    this.toolbar = toolbar;
  }
}
