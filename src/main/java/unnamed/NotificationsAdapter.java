package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The notifications list's adapter, as far as its callers use it so far. */
public abstract class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Shows the given notifications instead of the current ones. */
    public abstract void updateList(List<?> notifications);
}
