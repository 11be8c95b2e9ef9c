/*
 * Turns the answers to the commit details requests into views on CommitDetailsFragment's binding
 * and fields: parsed diff files go to the fragment and its adapter, the commit message, SHA and
 * names into text views, and the statuses into the content list. The fragment's htmlUrl is also
 * taken from the commit answer.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.List;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three answers CommitDetailsFragment waits for; kind 0 the diff (its changed files), 1 the
 * commit (subject, body, SHA, author and committer), 2 the statuses. Each reports to
 * showContentIfReady, failed or not.
 */
public final class CommitCallback implements Callback {
    public final CommitDetailsFragment fragment;
    public final byte kind;

    public CommitCallback(CommitDetailsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        CollapsibleSection binding = fragment.binding;
        // A null binding skips all view work, yet showContentIfReady below still runs.
        if (binding != null && response.isSuccessful() && response.body() != null) {
            switch (kind) {
                case 0:
                    try {
                        // string() reads the whole raw body for parseGitDiff; an IOException shows
                        // the generic error instead of files.
                        List<FileDiff> files = UtilityHelpers.parseGitDiff(((okhttp3.ResponseBody) response.body()).string());
                        fragment.diffFiles = files;
                        fragment.adapter.setCommitFiles(files);
                    } catch (IOException e) {
                        fragment.showGenericError();
                    }
                    break;
                case 1:
                    Commit commit = (Commit) response.body();
                    String message = commit.getCommit().getMessage().trim();
                    // The subject is the text before the first newline and the body the trimmed
                    // rest: "Fix crash\n\nCheck null" gives subject "Fix crash" and body "Check
                    // null"; with no newline the body is hidden.
                    int newline = message.indexOf('\n');
                    binding.commitSubject.setText(newline < 0 ? message : message.substring(0, newline));
                    binding.commitBody.setText(newline < 0 ? "" : message.substring(newline + 1).trim());
                    binding.commitBody.setVisibility(newline < 0 ? View.GONE : View.VISIBLE);
                    // Shows at most 10 characters, so a shorter SHA is shown whole.
                    binding.commitSha.setText(commit.getSha().substring(0, Math.min(10, commit.getSha().length())));
                    CommitUser author = commit.getCommit().getAuthor();
                    CommitUser committer = commit.getCommit().getCommitter();
                    // Author and committer count as the same when their names match, and then only
                    // one name is shown.
                    boolean same = author.getName().equals(committer.getName());
                    binding.authorAndCommitter.setText(same ? fragment.getString(R.string.commitAuthoredBy, author.getName())
                            : fragment.getString(R.string.commitAuthoredByCommittedBy, author.getName(), committer.getName()));
                    fragment.htmlUrl = commit.getHtmlUrl();
                    fragment.loadAuthorAvatar(commit, binding.authorAvatar, binding.authorAvatarFrame);
                    binding.committerAvatarFrame.setVisibility(View.GONE);
                    break;
                default:
                    List<CommitStatus> statuses = (List<CommitStatus>) response.body();
                    // An empty list hides the statuses block; the adapter is set either way.
                    binding.statuses.setVisibility(statuses.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.content.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    binding.content.setAdapter(new ColorFamilyAdapter(statuses));
            }
        } else if (binding != null && kind != 2) {
            fragment.showGenericError();
        }
        fragment.showContentIfReady();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Unlike onResponse, a failure shows the error for every kind, statuses included.
        fragment.showGenericError();
        fragment.showContentIfReady();
    }
}
