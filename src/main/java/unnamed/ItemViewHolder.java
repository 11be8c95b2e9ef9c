/*
 * Row holder for the users and organizations list. It keeps its adapter and binding. Clicks on the
 * row's root go to a ClickListenerWrapper in mode 20, which receives this holder and through it
 * the adapter and binding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final UserOrgAdapter adapter;
    public final ListItemBinding binding;

    public ItemViewHolder(UserOrgAdapter adapter,
                                   ListItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        View root = binding.root;

        ClickListenerWrapper interceptor = new ClickListenerWrapper(this, (byte)20);
        root.setOnClickListener(interceptor);
    }
}
