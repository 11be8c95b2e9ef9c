/*
 * Binds a list of checkboxes for choosing items by name, in one of two modes chosen by the byte
 * view type. Mode 0 shows labels with a rounded color swatch, and any other mode shows plain named
 * entries. Both modes inflate the same layout and check a row when its name is in the shared
 * selectedKeys set. The listeners created during binding capture the adapter or the holder so that
 * taps can act on the row. Each row's card appearance is updated from its position and the list
 * size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;

import java.util.ArrayList;
import java.util.HashSet;

public final class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;
    public final HashSet selectedKeys;
    public final byte viewType;

    public SelectableListAdapter(ArrayList items, HashSet selectedKeys, byte viewType) {
        this.viewType = viewType;
        this.items = items;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                var viewHolder = (LabelViewHolder) holder;
                var label = (Label) items.get(position);
                Context context = viewHolder.itemView.getContext();
                var binding = viewHolder.binding;

                ((TextView) binding.quinary).setText(label.getName());
                // The label color is expected without a leading '#', so one is prepended; for
                // example, ff0000 becomes #ff0000. Color.parseColor throws on a value it cannot
                // parse.
                var colorInt = Color.parseColor("#" + label.getColor());
                var swatch = new GradientDrawable();
                swatch.setColor(colorInt);
                // A 16dp corner radius converted to pixels; at density 2.0 that is 32px.
                swatch.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
                ((View) binding.quaternary).setBackground(swatch);

                var checkBox = (MaterialCheckBox) binding.tertiary;
                // The old listener is detached before setChecked, so restoring the state of a
                // recycled row does not fire a listener bound to a different label.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(selectedKeys.contains(label.getName()));

                ((ListItemCardView) binding.secondary).setOnClickListener(new ClickListenerWrapper(viewHolder, (byte) 16));
                // A new listener bound to this label is attached only after the checked state has
                // been restored.
                checkBox.setOnCheckedChangeListener(new KeyCheckListener(this, label, (byte) 2));
                ((ListItemLayout) binding.primary).updateAppearance(position, items.size());
                break;
            default:
                var viewHolder1 = (NamedEntryViewHolder) holder;
                String key = ((NamedEntry) items.get(position)).getName();
                var binding1 = viewHolder1.binding;

                ((View) binding1.quaternary).setVisibility(View.GONE);
                var textView = (TextView) binding1.quinary;
                textView.setText(key);

                var checkBox1 = (MaterialCheckBox) binding1.tertiary;
                checkBox1.setOnCheckedChangeListener(null);
                checkBox1.setChecked(selectedKeys.contains(key));
                // In this mode the checkbox and the text ignore taps, so the card's click listener
                // is the only way to toggle an entry.
                checkBox1.setClickable(false);
                textView.setClickable(false);

                ((ListItemCardView) binding1.secondary).setOnClickListener(new SubmitClickListener(this, key, (byte) 22));
                ((ListItemLayout) binding1.primary).updateAppearance(position, items.size());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's own mode field rather than the viewType parameter, so every
        // holder matches the mode the adapter was constructed with.
        switch (this.viewType) {
            case 0:
                var dataBinding = WorkContext.inflateSelectionLabel(LayoutInflater.from(parent.getContext()), parent);
                return new LabelViewHolder(dataBinding);
            default:
                var dataBinding1 = WorkContext.inflateSelectionLabel(LayoutInflater.from(parent.getContext()), parent);
                return new NamedEntryViewHolder(dataBinding1);
        }
    }


}
