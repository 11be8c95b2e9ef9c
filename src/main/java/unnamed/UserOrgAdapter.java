package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;

/**
 * viewType is fixed at construction and selects the layout, the binding, the filter and the update
 * rule. Items must be Organization2 for 0 and User for any other value, because onBindViewHolder
 * casts them.
 */
public final class UserOrgAdapter extends ListRefresher implements Filterable {

    public final byte viewType;
    public final Context context;
    public List items;
    public ArrayList allItems;

    /**
     * items is the caller's list itself, and allItems is a separate copy kept as the unfiltered
     * source.
     */
    public UserOrgAdapter(Context context, ArrayList items, byte viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList<>(items);
    }

    @Override
    public final int getItemCount() {
        // Both branches count the items currently shown, which may be a filtered subset of
        // allItems.
        switch (this.viewType) {
            case 0:
                {
                    return items.size();
                }
            default:
                {
                    return items.size();
                }
        }
    }

    @Override
    public final void onBindViewHolder(RequestBase holder, int position) {
        CachePolicy requestOptions = CachePolicy.DEFAULT;
        switch (this.viewType) {
            case 0:
                {
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    Organization2 organization = (Organization2) this.items.get(position);
                    UserOrgAdapter adapter = viewHolder.adapter;
                    ListItemBinding binding = viewHolder.binding;
                    TextView orgName = binding.title;
                    TextView orgDescription = binding.subtitle;
                    orgName.setText(organization.getName());
                    // Falls back to the username only when the full name is null; an empty full
                    // name is still used for the letter avatar.
                    String orgNameForAvatar =
                            organization.getFullName() != null
                                    ? organization.getFullName()
                                    : organization.getUsername();
                    // The 44-sized letter avatar appears if loading the URL fails, and the
                    // animated loader shows while it loads.
                    BitmapDrawable placeholder =
                            CursorUtil.createLetterAvatar(44, adapter.context, orgNameForAvatar);
                    RequestQueue requestBuilder =
                            (RequestQueue)
                                    ((RequestQueue)
                                                    ((RequestQueue)
                                                                    ((RequestQueue)
                                                                                    com.bumptech.glide.a
                                                                                            .b(adapter.context)
                                                                                            .c(adapter.context)
                                                                                            .r(organization.getAvatarUrl())
                                                                                            .g(requestOptions))
                                                            .placeholder(R.drawable.loader_animated))
                                            .error(placeholder))
                                    .crop();
                    requestBuilder.into(binding.avatar);
                    // The description is escaped before rendering. A null or empty description
                    // hides the view, so a recycled row does not keep the previous row's text.
                    if (organization.getDescription() != null && !organization.getDescription().isEmpty()) {
                        orgDescription.setVisibility(View.VISIBLE);
                        TextRenderer.render(
                                adapter.context,
                                HtmlEscaper.escape(organization.getDescription()),
                                orgDescription);
                    } else {
                        orgDescription.setVisibility(View.GONE);
                    }

                    // Uses the current item count, which shrinks when a filter is applied.
                    binding.root.a(position, this.items.size());
                    break;
                }
            default:
                {
                    UserItemViewHolder viewHolder = (UserItemViewHolder) holder;
                    User user = (User) this.items.get(position);
                    UserOrgAdapter adapter = viewHolder.adapter;
                    ListItemBinding binding = viewHolder.binding;
                    TextView userNameTv = binding.title;
                    TextView userName = binding.subtitle;
                    // An empty full name puts the login in the title and hides the subtitle, so
                    // the login is not shown twice.
                    String displayName =
                            user.getFullName().isEmpty() ? user.getLogin() : user.getFullName();
                    userNameTv.setText(displayName);
                    userName.setText(
                            adapter.context.getString(R.string.usernameWithAt, user.getLogin()));
                    userName.setVisibility(
                            user.getFullName().isEmpty() ? View.GONE : View.VISIBLE);
                    BitmapDrawable avatarPlaceholder =
                            CursorUtil.createLetterAvatar(
                                    44,
                                    adapter.context,
                                    (user.getFullName() != null
                                            ? user.getFullName()
                                            : user.getLogin()));
                    RequestQueue requestBuilder =
                            (RequestQueue)
                                    ((RequestQueue)
                                                    ((RequestQueue)
                                                                    ((RequestQueue)
                                                                                    com.bumptech.glide.a
                                                                                            .b(adapter.context)
                                                                                            .c(adapter.context)
                                                                                            .r(user.getAvatarUrl())
                                                                                            .g(requestOptions))
                                                            .placeholder(R.drawable.loader_animated))
                                            .error(avatarPlaceholder))
                                    .crop();
                    requestBuilder.into(binding.avatar);
                    binding.root.a(position, this.items.size());
                    break;
                }
        }
    }

    @Override
    public final RequestBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the adapter's own viewType, not the viewType argument.
        switch (this.viewType) {
            case 0:
                {
                    View view =
                            LayoutInflater.from(this.context)
                                    .inflate(R.layout.list_organizations, parent, false);
                    // id tracks the view being looked up, so the error names the first missing
                    // one.
                    int id = R.id.card;
                    ListItemCardView card = (ListItemCardView) ViewLookup.find(view, R.id.card);
                    if (card != null) {
                        id = R.id.imageAvatar;
                        ImageView imageAvatar = (ImageView) ViewLookup.find(view, R.id.imageAvatar);
                        if (imageAvatar != null) {
                            id = R.id.orgDescription;
                            TextView orgDescription = (TextView) ViewLookup.find(view, R.id.orgDescription);
                            if (orgDescription != null) {
                                id = R.id.orgName;
                                TextView orgName = (TextView) ViewLookup.find(view, R.id.orgName);
                                if (orgName != null) {
                                    // Argument order is root, avatar, subtitle, title.
                                    // onBindViewHolder reads the title as the name and the
                                    // subtitle as the description.
                                    ListItemBinding binding =
                                            new ListItemBinding(
                                                    (ListItemLayout) view,
                                                    imageAvatar,
                                                    orgDescription,
                                                    orgName);
                                    return new ItemViewHolder(this, binding);
                                }
                            }
                        }
                    }
                    ErrorHelper.nullPointer(
                            "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(id)));
                    return null;
                }
            default:
                {
                    View view =
                            LayoutInflater.from(this.context)
                                    .inflate(R.layout.list_users, parent, false);
                    int id = R.id.avatarContainer;
                    MaterialCardView avatarContainer =
                            (MaterialCardView) ViewLookup.find(view, R.id.avatarContainer);
                    if (avatarContainer != null) {
                        id = R.id.card;
                        ListItemCardView card = (ListItemCardView) ViewLookup.find(view, R.id.card);
                        if (card != null) {
                            id = R.id.userAvatarImageView;
                            ImageView userAvatarImageView =
                                    (ImageView) ViewLookup.find(view, R.id.userAvatarImageView);
                            if (userAvatarImageView != null) {
                                id = R.id.userName;
                                TextView userName = (TextView) ViewLookup.find(view, R.id.userName);
                                if (userName != null) {
                                    id = R.id.userNameTv;
                                    TextView userNameTv = (TextView) ViewLookup.find(view, R.id.userNameTv);
                                    if (userNameTv != null) {
                                        // Same order: userName becomes the subtitle with the
                                        // at-sign login, and userNameTv becomes the title with the
                                        // display name.
                                        ListItemBinding binding =
                                                new ListItemBinding(
                                                        (ListItemLayout) view,
                                                        userAvatarImageView,
                                                        userName,
                                                        userNameTv);
                                        return new UserItemViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                    ErrorHelper.nullPointer(
                            "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(id)));
                    return null;
                }
        }
    }

    @Override
    public final Filter getFilter() {
        // Each view type gets its own SearchFilter kind, matching the item class it filters.
        switch (this.viewType) {
            case 0:
                {
                    return new SearchFilter(this, (byte) 4);
                }
            default:
                {
                    return new SearchFilter(this, (byte) 6);
                }
        }
    }

    /**
     * items becomes the passed list itself. For organizations allItems is cleared and refilled in
     * place; for users it is replaced with a new copy.
     */
    public final void updateItems(List items) {
        switch (this.viewType) {
            case 0:
                {
                    this.items = items;
                    this.allItems.clear();
                    this.allItems.addAll(items);
                    notifyDataSetChanged();
                    break;
                }
            default:
                {
                    this.items = items;
                    this.allItems = new ArrayList<>(items);
                    notifyDataSetChanged();
                    break;
                }
        }
    }
}
