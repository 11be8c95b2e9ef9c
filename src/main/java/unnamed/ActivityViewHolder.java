/*
 * Binds one feed entry into a list_activities row. It picks a sentence by the entry's operation
 * type, fills in the actor, the repository and a third value, and formats the creation time. For
 * pushes it also pulls the first commit out of the JSON content. Taps go to NavigateClickListener
 * instances that hold this holder and a kind byte: 0 for the actor's login and 1 for a commit sha.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.DateFormat;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ListActivitiesBinding;

/**
 * One feed entry: who did what in which repository, and when. The actor's avatar opens their
 * profile; a push's commit line opens the repository at that commit.
 */
public class ActivityViewHolder extends RecyclerView.ViewHolder {

    public final ActivitiesAdapter adapter;
    public final ListActivitiesBinding binding;
    public Activity2 item;

    public ActivityViewHolder(ActivitiesAdapter adapter, ListActivitiesBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public void bind(Activity2 item) {
        this.item = item;
        Context context = binding.getRoot().getContext();
        String actor = item.getActUser().getLogin();
        String repo = item.getRepo().getFullName();
        // String.valueOf turns a null operation type into the text "null", which falls to the
        // default sentence instead of failing inside the switch.
        String opType = String.valueOf(item.getOpType());
        int text = switch (opType) {
            case "create_repo" -> R.string.activityCreateRepo;
            case "star_repo" -> R.string.activityStarRepo;
            case "commit_repo" -> R.string.activityCommitRepo;
            default -> R.string.activityOther;
        };
        // The third format argument is the branch name for a push and the raw operation type
        // otherwise; for example, a type with no sentence of its own shows its own text, such as
        // "fork_repo".
        binding.text.setText(context.getString(text, actor, repo, opType.equals("commit_repo") ? item.getRefName() : opType));
        // A missing creation date leaves the time blank instead of throwing in format.
        binding.createdTime.setText(item.getCreated() == null ? "" : DateFormat.getDateTimeInstance().format(item.getCreated()));
        binding.userAvatar.setOnClickListener(new NavigateClickListener(this, actor, (byte) 0));

        String sha = null;
        String details = item.getContent();
        if (opType.equals("commit_repo") && details != null && !details.isEmpty()) {
            // A push's content lists its commits: {"Commits":[{"Sha1":..., "Message":...}], ...}
            JsonArray commits = JsonParser.parseString(details).getAsJsonObject().getAsJsonArray("Commits");
            if (commits != null && !commits.isEmpty()) {
                JsonObject commit = commits.get(0).getAsJsonObject();
                sha = commit.get("Sha1").getAsString();
                // Shows at most the first 10 characters of the sha, then a space and the trimmed
                // message; a 40-character sha keeps only its first 10.
                details = sha.substring(0, Math.min(10, sha.length())) + " " + commit.get("Message").getAsString().trim();
            }
        }
        binding.typeDetails.setText(details);
        // Hides the details line when there is no content at all, or when the content is empty.
        binding.typeDetails.setVisibility(details == null || details.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener is reset on every bind because holders are reused; a row that once showed a
        // push would otherwise keep opening the old commit.
        binding.typeDetails.setOnClickListener(sha == null ? null : new NavigateClickListener(this, sha, (byte) 1));
    }
}
