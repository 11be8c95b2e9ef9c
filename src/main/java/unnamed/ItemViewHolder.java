package unnamed;

import android.view.View;

public final class ItemViewHolder extends RequestBase {
    public final UserOrgAdapter adapter;
    public final ItemViewBinding binding;

    public ItemViewHolder(UserOrgAdapter adapter,
                                   ItemViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        View root = binding.root;

        // The whole row root takes clicks, and the wrapper receives this holder.
        ClickListenerWrapper interceptor = new ClickListenerWrapper(this, (byte)20);
        root.setOnClickListener(interceptor);
    }
}
