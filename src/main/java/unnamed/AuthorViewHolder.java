/*
 * RecyclerView view holder that looks up an author row's avatar image, full-name text and login
 * text once, at construction, so that binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.zenrebex.gitnex.R;

public final class AuthorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView fullName;
    public final TextView login;

    public AuthorViewHolder(View view) {
        super(view);

        avatar = view.findViewById(R.id.authorAvatar);
        fullName = view.findViewById(R.id.authorFullName);
        login = view.findViewById(R.id.authorLogin);
    }
}
