/*
 * Handles a list item click for one of two screens, picked by the adapter byte. With 0 it fills an
 * issue form's title and description from the selected template; any other value shows a heatmap
 * cell's contribution count and date as a message. The untyped context and item fields are cast
 * per case: an ArrayAdapter<String> and a List<IssueTemplate> for templates, a LocalDate and an
 * int[] for the heatmap. The constructor arguments must therefore match the byte.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class ItemClickHandler implements AdapterView.OnItemClickListener
{
    public final Fragment activity;
    public final Object context, item;
    public final byte adapter;

    public ItemClickHandler(Fragment fragment, Object context, Object item, byte adapter)
    {
        this.adapter = adapter;
        this.activity = fragment;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, View view, int position, long id)
    {
        switch (adapter)
        {
            case 0:
                var editForm = (EditFormFragment) activity;
                var adapter = (ArrayAdapter<String>) context;
                var parsedTemplates = (List<IssueTemplate>) item;

                // The clicked label is taken from the adapter, not from the template list, and is
                // matched against template names below.
                final String selected = adapter.getItem(position);

                if (selected != null)
                {
                    // The "none" entry clears the fields only for a new issue (editedItem null).
                    // An item being edited keeps its text.
                    if (selected.equals(editForm.getString(R.string.none)))
                    {
                        if (editForm.editedItem == null)
                        {
                            ((TextInputEditText) editForm.binding.issueTitle).setText("");
                            ((AccessibleEditText) editForm.binding.issueDescription).setText("");
                        }
                        return;
                    }

                    // The first template whose name equals the label is applied and the loop
                    // stops. If no name matches, the fields stay unchanged.
                    for (final IssueTemplate issueTemplate : parsedTemplates)
                    {
                        if (issueTemplate.getName().equals(selected))
                        {
                            // A null or empty title clears the field; otherwise the title is
                            // trimmed before it is set.
                            if ((issueTemplate.getTitle() != null) && !issueTemplate.getTitle().isEmpty())
                            {
                                ((TextInputEditText) editForm.binding.issueTitle).setText(issueTemplate.getTitle().trim());
                            }
                            else
                            {
                                ((TextInputEditText) editForm.binding.issueTitle).setText("");
                            }

                            String content;

                            // Content wins over body. Body is used through its toString, and an
                            // empty string stands in when both are null.
                            if (issueTemplate.getContent() != null)
                            {
                                content = issueTemplate.getContent();
                            }
                            else if (issueTemplate.getBody() != null)
                            {
                                content = issueTemplate.getBody().toString();
                            }
                            else
                            {
                                content = "";
                            }

                            if (!content.isEmpty())
                            {
                                // The TaggedRunnable with byte 7 is posted to the description
                                // view, so it runs on the UI queue after this setText has been
                                // applied.
                                content = content.trim();
                                ((AccessibleEditText) editForm.binding.issueDescription).setText(content);
                                ((AccessibleEditText) editForm.binding.issueDescription).post(new TaggedRunnable(editForm, (byte) 7));
                            }
                            else
                            {
                                ((AccessibleEditText) editForm.binding.issueDescription).setText("");
                            }

                            break;
                        }
                    }
                }
                return;

            default:
                var heatmapFragment = (HeatmapFragment) activity;
                var startDate = (LocalDate) context;
                var contributions = (int[]) item;
                // position is both the day offset from startDate and the index into contributions.
                // For example, position 10 reads contributions[10] for the date ten days after
                // startDate, so the array needs at least position+1 entries.
                LocalDate targetDate = startDate.plusDays(position);
                // Formats the date as day-month-year with dashes, using the device's default
                // locale.
                var fmt = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = targetDate.format(fmt);
                int contributionValue = contributions[position];

                // The count and date fill the heatmap_contribution string, in that order.
                ViewBase.showMessage(heatmapFragment.requireContext(), heatmapFragment.getString(R.string.heatmap_contribution, new Object[] {contributionValue, formattedDate}));
        }
    }
}
