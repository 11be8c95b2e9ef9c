/*
 * Passes every item click, with its view and position, straight to the listener given at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ActionForwarder implements ItemClickListener {

    public final ItemClickListener delegate;

    public ActionForwarder(ItemClickListener owner) {
        this.delegate = owner;
    }

    @Override
    public void onItemClick(View v, int pos) {
        delegate.onItemClick(v, pos);
    }
}
