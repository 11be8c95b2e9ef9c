/*
 * Filters UserOrgAdapter's rows. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread, so rows are matched off the UI thread and only swapped in on
 * it. allItems stays whole, and items holds what is shown.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search filter of UserOrgAdapter's rows, on its unfiltered allItems: kind 4 matches
 * organizations by username or full name, 6 users by login or full name, ignoring case. The
 * result becomes the rows shown.
 */
public final class SearchFilter extends Filter {
    public final UserOrgAdapter adapter;
    public final byte kind;

    public SearchFilter(UserOrgAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes "", which matches every row. The query is trimmed and
        // lowercased with Locale.ROOT, so the case rules of the device's language do not affect
        // matching.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        // The loop runs over a copy, so changes the UI thread makes to allItems during filtering
        // do not disturb it.
        for (Object item : new ArrayList<>(adapter.allItems)) {
            String text;
            if (kind == 4) {
                Organization2 organization = (Organization2) item;
                // The two names are joined with a space and the query is matched as a substring.
                // For example, user "ann" with full name "Ann Lee" gives "ann Ann Lee", which
                // matches the query "lee".
                text = organization.getUsername() + " " + organization.getFullName();
            } else {
                User user = (User) item;
                text = user.getLogin() + " " + user.getFullName();
            }
            if (query.isEmpty() || text.toLowerCase(Locale.ROOT).contains(query)) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Only the shown rows are replaced; allItems is untouched, so the next query is again
        // matched against the full list.
        adapter.items = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
