/*
 * Handles a tap in an activity feed row by opening either a user profile or a repository's commit
 * view. The byte action type picks the branch, and the single string carries the target: a
 * username for type 0 and a commit SHA for any other value. The owning view holder supplies the
 * hosting activity and, for commits, the repository of its bound item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.zenrebex.gitnex.activities.ActivitiesActivity;
import org.zenrebex.gitnex.activities.ProfileActivity;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public final class NavigateClickListener implements View.OnClickListener {

    public final byte actionType;
    public final ActivityViewHolder owner;
    public final String targetValue;

    public NavigateClickListener(ActivityViewHolder owner, String targetValue, byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.targetValue = targetValue;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                // The adapter's activity is cast to ActivitiesActivity, so the cast throws if this
                // listener is used on any other screen.
                Context activity = (ActivitiesActivity) owner.adapter.activity;
                var intent = new Intent(activity, ProfileActivity.class);
                intent.putExtra("username", targetValue);
                activity.startActivity(intent);
                break;
            default:
                var repository = owner.item.getRepo();
                Context repoActivity = (ActivitiesActivity) owner.adapter.activity;
                var repo = new RepositoryContext(repository, repoActivity);
                var intent2 = new Intent(repoActivity, RepoDetailActivity.class);
                // Together these three extras make the repository screen jump straight to the
                // commit section for the given SHA.
                intent2.putExtra("goToSection", "yes");
                intent2.putExtra("goToSectionType", "commit");
                intent2.putExtra("sha", targetValue);
                // The repository context is saved to the database before it is attached to the
                // intent and the screen is started.
                repo.saveToDB(repoActivity);
                intent2.putExtra("repository", repo);
                repoActivity.startActivity(intent2);
        }
    }
}
