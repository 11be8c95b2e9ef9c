/*
 * Handles a long press on a user row. It finds the row's current adapter position, takes that user
 * from the adapter's item list and sends the login to the clipboard helper with a formatted
 * confirmation message.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.zenrebex.gitnex.R;

/** A long press on a user's row copies the user's login. */
public final class HolderLongClickListener implements View.OnLongClickListener {

    public final UserItemViewHolder holder;

    public HolderLongClickListener(UserItemViewHolder userListViewHolder) {
        this.holder = userListViewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {

        UserOrgAdapter adapter = holder.adapter;

        int position = holder.getBindingAdapterPosition();
        // A row being removed or not yet laid out reports NO_POSITION. In that case nothing is
        // copied, but the press is still consumed.
        if (position != RecyclerView.NO_POSITION) {

            Context context = adapter.context;

            User item = (User) adapter.items.get(position);
            ClipboardUtil.copyText(context, item.getLogin(), context.getString(R.string.copyLoginIdToClipBoard, item.getLogin()));
        }

        return true;
    }
}
