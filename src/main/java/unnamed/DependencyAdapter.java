/*
 * Binds Issue rows for one RecyclerView. The removable flag decides whether the bin button or the
 * whole row takes the tap, and either way listener.onIssue receives that row's issue. setIssues
 * refills the list given to the constructor in place, so that list must be mutable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zenrebex.gitnex.databinding.ListIssueDependencyBinding;

/**
 * Issues as rows (list_issue_dependency): an issue's dependencies, whose bin removes one
 * (removable), or the issues found to add, added by a tap; listener is told which.
 */
public final class DependencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Issue> issues;
    public final boolean removable;
    public SheetCallback listener;

    public DependencyAdapter(List<Issue> issues, boolean removable) {
        this.issues = issues;
        this.removable = removable;
    }

    /**
     * The list is cleared and refilled because the field is final. A null list leaves the adapter
     * empty, and notifyDataSetChanged redraws every row.
     */
    public void setIssues(List<Issue> list) {
        issues.clear();
        if (list != null) {
            issues.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass;
        // onBindViewHolder gets the binding back with bind().
        return new RecyclerView.ViewHolder(ListIssueDependencyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListIssueDependencyBinding row = ListIssueDependencyBinding.bind(holder.itemView);
        Issue issue = issues.get(position);
        // Example: full name "a/b", number 5, title "Fix" gives "a/b #5 Fix"; without a repository
        // the row reads "#5 Fix".
        String repository = issue.getRepository() == null ? "" : issue.getRepository().getFullName() + " ";
        row.dependencyTitle.setText(repository + "#" + issue.getNumber() + " " + issue.getTitle());
        ((View) row.deleteDependency.getParent()).setVisibility(removable ? View.VISIBLE : View.GONE);
        // The bin's parent is hidden unless removable, so the tap goes on the bin or else on the
        // whole row. listener is read at tap time, so it may be set after binding; while it is
        // null, taps do nothing.
        View target = removable ? row.deleteDependency : holder.itemView;
        target.setOnClickListener(v -> {
            if (listener != null) {
                listener.onIssue(issue);
            }
        });
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }
}
