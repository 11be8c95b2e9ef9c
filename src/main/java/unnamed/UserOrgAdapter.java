/*
 * Lists either organizations (viewType 0) or users (any other value) in a RecyclerView. The kind
 * is fixed at construction and used in place of RecyclerView's own view type. items holds what is
 * shown and allItems a separate full copy. getFilter hands the adapter to a SearchFilter, and
 * updateItems replaces both lists and redraws. Rows are inflated and bound by hand, with Glide
 * loading avatars and createLetterAvatar supplying a coloured initial when loading fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.noties.markwon.Markwon;

import org.zenrebex.gitnex.R;

public final class UserOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Every method branches on this value to choose its layout, holder type, bind logic, filter
     * kind and update behaviour; 0 means organizations and everything else users.
     */
    public final byte viewType;
    public final Context context;
    public List items;
    public ArrayList allItems;

    public UserOrgAdapter(Context context, ArrayList items, byte viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        // items keeps the caller's list itself, while allItems is a new ArrayList, so clearing the
        // caller's list leaves allItems intact.
        this.allItems = new ArrayList<>(items);
    }

    @Override
    public final int getItemCount() {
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
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiskCacheStrategy requestOptions = DiskCacheStrategy.AUTOMATIC;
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
                    // A null full name falls back to the username for the initial; an empty but
                    // non-null one reaches createLetterAvatar and gives "?".
                    String orgNameForAvatar =
                            organization.getFullName() != null
                                    ? organization.getFullName()
                                    : organization.getUsername();
                    BitmapDrawable placeholder =
                            createLetterAvatar(44, adapter.context, orgNameForAvatar);
                    // The animated loader shows while the image loads, and the letter avatar
                    // replaces it when the load fails.
                    Glide.with(adapter.context)
                            .load(organization.getAvatarUrl())
                            .diskCacheStrategy(requestOptions)
                            .placeholder(R.drawable.loader_animated)
                            .error(placeholder)
                            .centerCrop()
                            .into(binding.avatar);
                    // An empty or null description hides the subtitle; otherwise the description
                    // is escaped with TextUtils.htmlEncode and then rendered as markdown by a new
                    // Markwon instance.
                    if (organization.getDescription() != null && !organization.getDescription().isEmpty()) {
                        orgDescription.setVisibility(View.VISIBLE);
                        Markwon.create(adapter.context).setMarkdown(
                                orgDescription,
                                TextUtils.htmlEncode(organization.getDescription()));
                    } else {
                        orgDescription.setVisibility(View.GONE);
                    }

                    // Passes the row's position and the current item count to the root
                    // ListItemLayout.
                    binding.root.updateAppearance(position, this.items.size());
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
                    // An empty or null full name shows the login as the title; the subtitle is
                    // then hidden, since it would repeat the login formatted with usernameWithAt.
                    String displayName =
                            TextUtils.isEmpty(user.getFullName()) ? user.getLogin() : user.getFullName();
                    userNameTv.setText(displayName);
                    userName.setText(
                            adapter.context.getString(R.string.usernameWithAt, user.getLogin()));
                    userName.setVisibility(
                            TextUtils.isEmpty(user.getFullName()) ? View.GONE : View.VISIBLE);
                    // Unlike the title, only a null full name switches to the login here; an empty
                    // one gives the "?" avatar.
                    BitmapDrawable avatarPlaceholder =
                            createLetterAvatar(
                                    44,
                                    adapter.context,
                                    (user.getFullName() != null
                                            ? user.getFullName()
                                            : user.getLogin()));
                    Glide.with(adapter.context)
                            .load(user.getAvatarUrl())
                            .diskCacheStrategy(requestOptions)
                            .placeholder(R.drawable.loader_animated)
                            .error(avatarPlaceholder)
                            .centerCrop()
                            .into(binding.avatar);
                    binding.root.updateAppearance(position, this.items.size());
                    break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored and the adapter's own field picks the layout, so every
        // row of one adapter is of the same kind.
        switch (this.viewType) {
            case 0:
                {
                    View view =
                            LayoutInflater.from(this.context)
                                    .inflate(R.layout.list_organizations, parent, false);
                    // id tracks the view being looked up, so the exception below names the first
                    // missing one. The card is only checked for presence. The binding takes the
                    // root, the avatar, then the description as subtitle and the name as title,
                    // which is how onBindViewHolder reads them.
                    int id = R.id.card;
                    ListItemCardView card = (ListItemCardView) ViewBindings.findChildViewById(view, R.id.card);
                    if (card != null) {
                        id = R.id.imageAvatar;
                        ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.imageAvatar);
                        if (imageAvatar != null) {
                            id = R.id.orgDescription;
                            TextView orgDescription = (TextView) ViewBindings.findChildViewById(view, R.id.orgDescription);
                            if (orgDescription != null) {
                                id = R.id.orgName;
                                TextView orgName = (TextView) ViewBindings.findChildViewById(view, R.id.orgName);
                                if (orgName != null) {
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
                    throw new NullPointerException(
                            "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(id)));
                }
            default:
                {
                    View view =
                            LayoutInflater.from(this.context)
                                    .inflate(R.layout.list_users, parent, false);
                    // Users follow the same pattern: avatarContainer and card are only checked,
                    // userName becomes the subtitle and userNameTv the title.
                    int id = R.id.avatarContainer;
                    MaterialCardView avatarContainer =
                            (MaterialCardView) ViewBindings.findChildViewById(view, R.id.avatarContainer);
                    if (avatarContainer != null) {
                        id = R.id.card;
                        ListItemCardView card = (ListItemCardView) ViewBindings.findChildViewById(view, R.id.card);
                        if (card != null) {
                            id = R.id.userAvatarImageView;
                            ImageView userAvatarImageView =
                                    (ImageView) ViewBindings.findChildViewById(view, R.id.userAvatarImageView);
                            if (userAvatarImageView != null) {
                                id = R.id.userName;
                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.userName);
                                if (userName != null) {
                                    id = R.id.userNameTv;
                                    TextView userNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.userNameTv);
                                    if (userNameTv != null) {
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
                    throw new NullPointerException(
                            "Missing required view with ID: "
                                    .concat(view.getResources().getResourceName(id)));
                }
        }
    }

    @Override
    public final Filter getFilter() {
        // Each call creates a new SearchFilter, of kind 4 for organizations and 6 for users.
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
     * Both branches adopt the given list as items without copying it and rebuild allItems from it
     * before notifyDataSetChanged redraws every row.
     */
    public final void updateItems(List items) {
        switch (this.viewType) {
            case 0:
                {
                    this.items = items;
                    // The organization branch refills the existing allItems object, while the user
                    // branch swaps in a new ArrayList.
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

    /** A round avatar of size dp with the name's first letter, in a colour drawn from the name. */
    public static BitmapDrawable createLetterAvatar(int size, Context context, String name) {
        // Converts dp to pixels; for example, 44 dp at density 2.0 gives an 88 by 88 bitmap.
        int px = Math.round(size * context.getResources().getDisplayMetrics().density);
        // Only the first char is used, uppercased with Locale.ROOT so the result does not vary
        // with the device language; a null or empty name shows "?".
        String text = name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(Locale.ROOT);
        Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The hue depends only on the letter, so a letter always gets the same colour. Math.abs is
        // needed because the product can be negative, and % keeps it within -359 to 359. Example:
        // "A" hashes to 65, 65 * 37 = 2405 and 2405 % 360 = 245, giving hue 245 at saturation 0.5
        // and value 0.7.
        paint.setColor(Color.HSVToColor(new float[] {Math.abs(text.hashCode() * 37 % 360), 0.5f, 0.7f}));
        // A radius of px / 2 at the centre makes the circle fill the square bitmap, leaving the
        // new bitmap's transparent corners untouched.
        canvas.drawCircle(px / 2f, px / 2f, px / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(px / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting their average moves the baseline
        // down until the glyph box is centred on px / 2.
        canvas.drawText(text, px / 2f, px / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
