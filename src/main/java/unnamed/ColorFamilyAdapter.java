/*
 * Serves two RecyclerView lists from one adapter class, picked by the type byte set in the
 * constructor. With a ColorFamilyPicker (type 0) it shows seven fixed rows, each binding six
 * colours of one ColorFamilyPicker.COLOR_FAMILIES entry into seg and dot views through the picker.
 * With a List (type 1) it shows one row per CommitStatus, setting name, description, an icon and
 * its tint from the status ordinal. Every method switches on type the same way, so data must match
 * it: a picker for 0 and a List for any other value, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListItemColorFamilyBinding;

public final class ColorFamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects the colour family mode and every other value the commit status mode; only the two
     * constructors set it.
     */
    public final byte type;
    /**
     * Either the ColorFamilyPicker or the List of CommitStatus items, cast back according to type
     * in each method.
     */
    public final Object data;

    /**
     * Colour family mode: rows come from the picker's static table, so the picker instance
     * supplies only the inflater and applyColor.
     */
    public ColorFamilyAdapter(ColorFamilyPicker picker) {
        this.type = (byte) 0;
        this.data = picker;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder runnableBase, int position) {
        byte currentType = this.type;
        Object obj = this.data;
        switch (currentType) {
            case 0:
                MaterialCardViewHolder cardHolder = (MaterialCardViewHolder) runnableBase;
                // Position indexes COLOR_FAMILIES directly, so the table needs at least
                // getItemCount() rows (7) and each row at least six strings, or an
                // ArrayIndexOutOfBoundsException results.
                String[] colors = ColorFamilyPicker.COLOR_FAMILIES[position];
                ColorFamilyPicker picker = (ColorFamilyPicker) obj;
                ListItemColorFamilyBinding binding = cardHolder.binding;
                // Segment i receives colors[i-1], e.g. seg3 and dot3 get colors[2].
                picker.applyColor((FrameLayout) binding.seg1, binding.dot1, colors[0]);
                picker.applyColor((FrameLayout) binding.seg2, binding.dot2, colors[1]);
                picker.applyColor((FrameLayout) binding.seg3, binding.dot3, colors[2]);
                picker.applyColor((FrameLayout) binding.seg4, binding.dot4, colors[3]);
                picker.applyColor((FrameLayout) binding.seg5, binding.dot5, colors[4]);
                picker.applyColor((FrameLayout) binding.seg6, binding.dot6, colors[5]);
                break;
            default:
                final CommitStatusViewHolder statusHolder = (CommitStatusViewHolder) runnableBase;
                List list = (List) obj;
                CommitStatus commitStatus = (CommitStatus) list.get(position);
                // The status is kept on the holder as well as drawn into its views.
                statusHolder.status = commitStatus;
                Context context = statusHolder.itemView.getContext();
                CommitStatusBinding statusBinding = statusHolder.binding;
                TextView name = statusBinding.name;
                ImageView imageView = statusBinding.statusIcon;
                name.setText(commitStatus.getContext());
                statusBinding.description.setText(commitStatus.getDescription());
                // These defaults stand for ordinal 0, a yellow tint with the filled dot icon; the
                // cases below override one or both.
                int colorRes = R.color.lightYellow;
                int iconRes = R.drawable.ic_dot_fill;
                // By ordinal: 1 gives the check icon in light green, 2 and 3 the close icon in the
                // closed-issue colour, 4 keeps yellow with a warning icon, and any ordinal above 4
                // keeps the dot with colorPrimary.
                switch (commitStatus.getStatus().ordinal()) {
                    case 0:
                        break;
                    case 1:
                        iconRes = R.drawable.ic_check;
                        colorRes = R.color.colorLightGreen;
                        break;
                    case 2:
                    case 3:
                        iconRes = R.drawable.ic_close;
                        colorRes = R.color.iconIssuePrClosedColor;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_warning;
                        break;
                    default:
                        colorRes = R.color.colorPrimary;
                        break;
                }
                // Context.getColor resolves the colour against the item view's context and its
                // theme.
                int color = context.getColor(colorRes);
                imageView.setImageResource(iconRes);
                imageView.setImageTintList(ColorStateList.valueOf(color));
                // Passes the row's place in the list, e.g. position 2 of size 3 for the last of
                // three statuses.
                statusBinding.root.updateAppearance(position, list.size());
                break;
        }
    }

    @Override
    public final int getItemCount() {
        byte currentType = this.type;
        Object obj = this.data;
        switch (currentType) {
            case 0:
                // Fixed count: colour family mode always shows seven rows, whatever the table
                // length.
                return 7;
            default:
                // Status mode reads the list size live, so edits to the list need a RecyclerView
                // notify call to show up.
                return ((List) obj).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte currentType = this.type;
        Object obj = this.data;
        RecyclerView.ViewHolder holder = null;
        switch (currentType) {
            case 0: {
                // Inflates through the picker's inflater with attachToRoot false, as RecyclerView
                // attaches item views itself.
                View view = ((ColorFamilyPicker) obj).getInflater().inflate(R.layout.list_item_color_family, parent, false);
                // missingId is advanced before each lookup, so when one fails it names the first
                // absent child, e.g. dot1 and dot2 found but dot3 missing yields the dot3 resource
                // name.
                int missingId = R.id.dot1;
                View dotView1 = ViewBindings.findChildViewById(view, R.id.dot1);
                if (dotView1 != null) {
                    missingId = R.id.dot2;
                    View dotView2 = ViewBindings.findChildViewById(view, R.id.dot2);
                    if (dotView2 != null) {
                        missingId = R.id.dot3;
                        View dotView3 = ViewBindings.findChildViewById(view, R.id.dot3);
                        if (dotView3 != null) {
                            missingId = R.id.dot4;
                            View dotView4 = ViewBindings.findChildViewById(view, R.id.dot4);
                            if (dotView4 != null) {
                                missingId = R.id.dot5;
                                View dotView5 = ViewBindings.findChildViewById(view, R.id.dot5);
                                if (dotView5 != null) {
                                    missingId = R.id.dot6;
                                    View dotView6 = ViewBindings.findChildViewById(view, R.id.dot6);
                                    if (dotView6 != null) {
                                        missingId = R.id.seg1;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seg1);
                                        if (frameLayout != null) {
                                            missingId = R.id.seg2;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seg2);
                                            if (frameLayout2 != null) {
                                                missingId = R.id.seg3;
                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seg3);
                                                if (frameLayout3 != null) {
                                                    missingId = R.id.seg4;
                                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seg4);
                                                    if (frameLayout4 != null) {
                                                        missingId = R.id.seg5;
                                                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seg5);
                                                        if (frameLayout5 != null) {
                                                            missingId = R.id.seg6;
                                                            FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.seg6);
                                                            if (frameLayout6 != null) {
                                                                // Reached only when all twelve children exist; the
                                                                // binding itself is then built by
                                                                // ListItemColorFamilyBinding.bind on the whole view.
                                                                return new MaterialCardViewHolder(ListItemColorFamilyBinding.bind(view));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Falling out of the nested checks means a required child is absent; the message
                // carries the resource name of missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // This mode holds no picker, so it inflates with the parent's context instead.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_commit_status, parent, false);
                int missingId = R.id.card;
                // The card is only checked for presence; it is not passed to CommitStatusBinding.
                if (((ListItemCardView) ViewBindings.findChildViewById(view, R.id.card)) != null) {
                    missingId = R.id.description;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                    if (descriptionView != null) {
                        missingId = R.id.name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (nameView != null) {
                            missingId = R.id.statusIcon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.statusIcon);
                            if (imageView != null) {
                                // The inflated root itself is cast to ListItemLayout, so the
                                // layout's root must be of that type.
                                return new CommitStatusViewHolder(new CommitStatusBinding((ListItemLayout) view, descriptionView, nameView, imageView));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Status mode: the list is stored as given, not copied, so later edits to it reach
     * getItemCount and onBindViewHolder.
     */
    public ColorFamilyAdapter(List list) {
        this.type = (byte) 1;
        this.data = list;
    }
}
