/*
 * Forwards a click on a list item to the adapter's listener, with the kind byte picking the
 * callback: kind 2 calls onItemAlternateAction, and every other kind calls onItemSelected with the
 * same item.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final RepositoryHost host;
    public final ResultFile item;

    public ActionClickListener2(RepositoryHost host, ResultFile item, byte kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.kind;
        ResultFile item = this.item;
        RepositoryHost viewHolder = this.host;
        // Kinds 0 and 1 and any unlisted value, negatives included, all lead to onItemSelected, so
        // only kind 2 behaves differently.
        switch (action) {
            case 0:
                viewHolder.adapter.listener.onItemSelected(item);
                return;
            case 1:
                viewHolder.adapter.listener.onItemSelected(item);
                return;
            case 2:
                viewHolder.adapter.listener.onItemAlternateAction(item);
                return;
            default:
                viewHolder.adapter.listener.onItemSelected(item);
        }
    }
}
