/*
 * Shows an organization's labels and lets a search narrow them. updateList replaces both lists,
 * filter builds items from all, and binding reads only items. Each row's menu button calls
 * OrganizationLabelsFragment.showLabelMenu with that row's label.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.databinding.ListLabelsBinding;

/** Rows of labels (colour and name); a row's menu offers to edit or delete it. */
public class LabelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OrganizationLabelsFragment fragment;
    public List<Label> all = new ArrayList<>();
    public List<Label> items = new ArrayList<>();

    public LabelsAdapter(OrganizationLabelsFragment fragment) {
        this.fragment = fragment;
    }

    public void updateList(List<Label> list) {
        // Both fields share one list until the first filter. Because all stays the source, each
        // filter starts from the full set instead of narrowing the previous result.
        all = list;
        items = list;
        notifyDataSetChanged();
    }

    /** Keeps the labels whose name has the text. */
    public void filter(String text) {
        List<Label> found = new ArrayList<>();
        for (Label label : all) {
            // Lower-casing both sides with Locale.ROOT makes the match case-insensitive and
            // independent of the device language; for example, "Bug" matches the text "BU". An
            // empty text keeps every label.
            if (label.getName().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) found.add(label);
        }
        items = found;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough because onBindViewHolder binds the row's views again from
        // itemView each time.
        return new RecyclerView.ViewHolder(ListLabelsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Label label = items.get(position);
        ListLabelsBinding row = ListLabelsBinding.bind(holder.itemView);
        row.labelName.setText(label.getName());
        // Removes any '#' and adds one back, so "ff0000" and "#ff0000" both reach parseColor as
        // "#ff0000".
        row.labelView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#" + label.getColor().replace("#", ""))));
        row.labelsOptionsMenu.setOnClickListener(v -> fragment.showLabelMenu(label));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
