package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Scrolling of a view, as far as its callers use it so far: the editor of a mention popup closes
 * the popup when it scrolls, as the popup stays where it was shown.
 */
public final class ScrollListener implements View.OnScrollChangeListener {

    public final WorkContext popup;

    public ScrollListener(WorkContext popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ((PopupWindow) popup.primary).dismiss();
    }
}
