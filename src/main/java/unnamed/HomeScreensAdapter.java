/*
 * Builds the home screen's section rows from the static SECTIONS table, one RecyclerView row per
 * section. Each bind rebuilds the row's entries from the section's triples. Tapping an entry
 * starts an activity, or for a fragment class adds that fragment over the current screen. The
 * admin flag is read only in onBindViewHolder, so it must be set before rows bind, or the adapter
 * notified afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.AccountSettingsActivity;
import org.zenrebex.gitnex.activities.AdministrationActivity;
import org.zenrebex.gitnex.activities.AppSettingsActivity;
import org.zenrebex.gitnex.activities.BookmarksActivity;
import org.zenrebex.gitnex.activities.DraftsActivity;
import org.zenrebex.gitnex.activities.ExploreActivity;
import org.zenrebex.gitnex.activities.MostVisitedReposActivity;
import org.zenrebex.gitnex.activities.MyPullRequestsActivity;
import org.zenrebex.gitnex.activities.NotesActivity;
import org.zenrebex.gitnex.databinding.ListHomeDashboardItemBinding;
import org.zenrebex.gitnex.databinding.ListHomeDashboardSubitemBinding;

/**
 * The home screen's list of the app's other top-level screens: a row per section, in it an entry
 * per screen (title, icon, screen class) that opens the screen.
 */
public class HomeScreensAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Per section: its title, then title, icon and class (an activity or a fragment) of each of its screens. */
    static final Object[][] SECTIONS = {
            {R.string.navRepositories,
                    R.string.mostVisited, R.drawable.ic_link, MostVisitedReposActivity.class,
                    R.string.bookmarks, R.drawable.ic_bookmark_add, BookmarksActivity.class,
                    R.string.navExplore, R.drawable.ic_search, ExploreActivity.class,
                    R.string.myPullRequests, R.drawable.ic_pull_request, MyPullRequestsActivity.class},
            {R.string.navAppSection,
                    R.string.navAccountSettings, R.drawable.ic_person, AccountSettingsActivity.class,
                    R.string.navSettings, R.drawable.ic_filter, AppSettingsActivity.class,
                    R.string.navNotes, R.drawable.ic_markdown, NotesActivity.class,
                    R.string.navDrafts, R.drawable.ic_edit, DraftsActivity.class,
                    R.string.pageTitleNotifications, R.drawable.ic_notifications, NotificationsFragment.class},
            {R.string.pageTitleAdministration,
                    R.string.pageTitleAdministration, R.drawable.ic_person, AdministrationActivity.class},
    };

    /** Whether the account is a site admin: only then the administration screen is listed. */
    public boolean admin;

    /**
     * Used to inflate entries and start activities. A fragment entry's tap casts it to
     * FragmentActivity, so it must be one whenever such an entry exists.
     */
    private final Context context;

    public HomeScreensAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; all
        // content is set at bind time.
        return new RecyclerView.ViewHolder(ListHomeDashboardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding is not kept in the holder, so the child views are looked up again on every
        // bind.
        ListHomeDashboardItemBinding row = ListHomeDashboardItemBinding.bind(holder.itemView);
        // The position is the section index: row 0 is repositories, 1 the app section, 2
        // administration.
        Object[] section = SECTIONS[position];
        row.sectionHeader.setText((int) section[0]);
        // A recycled row still holds the previous section's entries; without clearing, entries
        // would pile up across binds.
        row.itemContainer.removeAllViews();
        // The administration section is a site admin's only.
        row.getRoot().setVisibility(section[3] == AdministrationActivity.class && !admin ? View.GONE : View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Entries are read as triples after the title. The repositories section has 13 values, so
        // i takes 1, 4, 7 and 10, giving four entries; each section's length must be 1 plus a
        // multiple of 3.
        for (int i = 1; i < section.length; i += 3) {
            // The last argument attaches the entry to the container at inflation, so no addView is
            // needed.
            ListHomeDashboardSubitemBinding entry = ListHomeDashboardSubitemBinding.inflate(inflater, row.itemContainer, true);
            entry.itemTitle.setText((int) section[i]);
            entry.itemIcon.setImageResource((int) section[i + 1]);
            // Captured per entry, so each click listener opens its own screen.
            Class<?> screen = (Class<?>) section[i + 2];
            entry.getRoot().setOnClickListener(v -> {
                // The choice goes by type, not by table position: any Fragment subclass goes
                // through the fragment manager, and every other class is started as an activity.
                if (Fragment.class.isAssignableFrom(screen)) {
                    // A screen that is a fragment opens over the home screen, in the main screen's container.
                    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, screen.asSubclass(Fragment.class), null).addToBackStack(null).commit();
                    // Returning here keeps a fragment class from also reaching startActivity.
                    return;
                }
                context.startActivity(new Intent(context, screen));
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every section, including the administration row when its root is GONE.
        return SECTIONS.length;
    }
}
