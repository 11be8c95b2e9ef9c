/*
 * Builds the commit details screen. onCreateView inflates the layout and looks up every required
 * child view, throwing if one is absent, then wraps the views in a CollapsibleSection held in
 * binding. It reads owner, repo and sha from the hosting activity's intent and wires the
 * changed-files RecyclerView to a CommitFilesAdapter over the diffFiles list. It then attaches
 * three click handlers and enqueues three requests, for the commit, its diff and its statuses,
 * each with a CommitCallback tagged by a byte kind. showContentIfReady counts completions and
 * swaps the loader for the content once the count reaches three. binding exists only between
 * onCreateView and onDestroyView, so the methods that can run later check binding, getView() or
 * isAdded() first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.overflow.OverflowLinearLayout;

import org.zenrebex.gitnex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in public fields, and the three network requests start in onCreateView, so each new
 * view creation issues them again. loadedCount is not reset there, so a second view creation for
 * the same instance continues counting from its previous value.
 */
public class CommitDetailsFragment extends Fragment {

    /**
     * Non-null only from the end of a successful onCreateView until onDestroyView clears it;
     * onViewCreated dereferences it without a check and relies on onCreateView having set it.
     */
    public CollapsibleSection binding;
    public CommitFilesAdapter adapter;
    /**
     * Raw list handed by reference to the adapter in onCreateView; the fragment creates it empty
     * and nothing in this class adds to it.
     */
    public List diffFiles = new ArrayList<>();
    /**
     * owner, repo and sha come from the activity's intent extras; each is null if that extra is
     * absent, and each is passed on unchecked to the adapter and to all three requests.
     */
    public String owner;
    public String repo;
    public String sha;
    public String htmlUrl;
    /**
     * Completed loads counted by showContentIfReady; it starts at 0 and is only ever incremented.
     */
    public int loadedCount = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container (false), because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_commit_details, container, false);
        // id always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception after the nesting can report exactly which view was missing; it starts at
        // btn_back, the first check.
        int id = R.id.btn_back;
        MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
            id = R.id.btn_dock_menu;
            MaterialButton dockMenuButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_dock_menu);
            if (dockMenuButton != null) {
                id = R.id.commitAuthorAndCommitter;
                TextView authorAndCommitter = (TextView) ViewBindings.findChildViewById(view, R.id.commitAuthorAndCommitter);
                if (authorAndCommitter != null) {
                    id = R.id.commitAuthorAvatar;
                    ImageView authorAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.commitAuthorAvatar);
                    if (authorAvatar != null) {
                        id = R.id.commitAuthorAvatarFrame;
                        MaterialCardView authorAvatarFrame = (MaterialCardView) ViewBindings.findChildViewById(view,
                                R.id.commitAuthorAvatarFrame);
                        if (authorAvatarFrame != null) {
                            id = R.id.commitBody;
                            TextView commitBody = (TextView) ViewBindings.findChildViewById(view, R.id.commitBody);
                            if (commitBody != null) {
                                id = R.id.commitCommitterAvatar;
                                ImageView committerAvatar = (ImageView) ViewBindings.findChildViewById(view,
                                        R.id.commitCommitterAvatar);
                                if (committerAvatar != null) {
                                    id = R.id.commitCommitterAvatarFrame;
                                    MaterialCardView committerAvatarFrame = (MaterialCardView) ViewBindings.findChildViewById(
                                            view, R.id.commitCommitterAvatarFrame);
                                    if (committerAvatarFrame != null) {
                                        id = R.id.commitSha;
                                        TextView commitSha = (TextView) ViewBindings.findChildViewById(view, R.id.commitSha);
                                        if (commitSha != null) {
                                            id = R.id.commitSubject;
                                            TextView commitSubject = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.commitSubject);
                                            if (commitSubject != null) {
                                                id = R.id.content_scroll_view;
                                                NestedScrollView contentScrollView = (NestedScrollView) ViewBindings
                                                        .findChildViewById(view, R.id.content_scroll_view);
                                                if (contentScrollView != null) {
                                                    id = R.id.diff_files;
                                                    RecyclerView diffFilesView = (RecyclerView) ViewBindings
                                                            .findChildViewById(view, R.id.diff_files);
                                                    if (diffFilesView != null) {
                                                        id = R.id.docked_toolbar;
                                                        DockedToolbarLayout dockedToolbar = (DockedToolbarLayout) ViewBindings
                                                                .findChildViewById(view, R.id.docked_toolbar);
                                                        if (dockedToolbar != null) {
                                                            id = R.id.docked_toolbar_child;
                                                            // docked_toolbar_child is only checked for presence;
                                                            // its view is neither kept nor passed to the
                                                            // binding.
                                                            if ((OverflowLinearLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.docked_toolbar_child) != null) {
                                                                id = R.id.expressive_loader;
                                                                LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings
                                                                        .findChildViewById(view, R.id.expressive_loader);
                                                                if (loadingIndicator != null) {
                                                                    id = R.id.mainCommitCard;
                                                                    // mainCommitCard is likewise only required to exist
                                                                    // and is not stored anywhere.
                                                                    if ((MaterialCardView) ViewBindings.findChildViewById(view,
                                                                            R.id.mainCommitCard) != null) {
                                                                        id = R.id.statuses;
                                                                        LinearLayout statuses = (LinearLayout) ViewBindings
                                                                                .findChildViewById(view, R.id.statuses);
                                                                        if (statuses != null) {
                                                                            id = R.id.statusesExpandCollapse;
                                                                            ImageView statusesExpandCollapse = (ImageView) ViewBindings
                                                                                    .findChildViewById(view,
                                                                                            R.id.statusesExpandCollapse);
                                                                            if (statusesExpandCollapse != null) {
                                                                                id = R.id.statusesList;
                                                                                RecyclerView statusesList = (RecyclerView) ViewBindings
                                                                                        .findChildViewById(view, R.id.statusesList);
                                                                                if (statusesList != null) {
                                                                                    id = R.id.statusesLvMain;
                                                                                    ConstraintLayout statusesLvMain = (ConstraintLayout) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.statusesLvMain);
                                                                                    if (statusesLvMain != null) {
                                                                                        // Reached only when every checked view exists. The
                                                                                        // root is cast to CoordinatorLayout, so a layout
                                                                                        // whose root is another type fails here with a
                                                                                        // ClassCastException rather than with the
                                                                                        // missing-view message.
                                                                                        binding = new CollapsibleSection(
                                                                                                (CoordinatorLayout) view,
                                                                                                backButton, dockMenuButton,
                                                                                                authorAndCommitter, authorAvatar,
                                                                                                authorAvatarFrame, commitBody,
                                                                                                committerAvatar,
                                                                                                committerAvatarFrame, commitSha,
                                                                                                commitSubject, contentScrollView,
                                                                                                diffFilesView, dockedToolbar,
                                                                                                loadingIndicator, statuses,
                                                                                                statusesExpandCollapse,
                                                                                                statusesList, statusesLvMain);

                                                                                        // getStringExtra returns null for an absent key, and
                                                                                        // nothing here checks for that before the values are
                                                                                        // used.
                                                                                        owner = requireActivity().getIntent()
                                                                                                .getStringExtra("owner");
                                                                                        repo = requireActivity().getIntent()
                                                                                                .getStringExtra("repo");
                                                                                        sha = requireActivity().getIntent()
                                                                                                .getStringExtra("sha");

                                                                                        // The adapter receives the diffFiles list itself,
                                                                                        // the repository coordinates, the literal "commit"
                                                                                        // and -1L.
                                                                                        adapter = new CommitFilesAdapter(
                                                                                                requireContext(), diffFiles,
                                                                                                owner, repo, sha, "commit", -1L);
                                                                                        ((RecyclerView) binding.diffFilesList)
                                                                                                .setHasFixedSize(true);
                                                                                        ((RecyclerView) binding.diffFilesList)
                                                                                                .setLayoutManager(new LinearLayoutManager(
                                                                                                        requireContext()));
                                                                                        ((RecyclerView) binding.diffFilesList)
                                                                                                .setAdapter(adapter);
                                                                                        ((RecyclerView) binding.diffFilesList)
                                                                                                .setNestedScrollingEnabled(false);

                                                                                        ((MaterialButton) binding.backButton)
                                                                                                .setOnClickListener(
                                                                                                        new ClickHandler(
                                                                                                                this, (byte) 0));
                                                                                        // All three buttons get the same ClickHandler type
                                                                                        // holding this fragment, told apart only by the byte
                                                                                        // kind: 0 for the back button, 1 for the dock menu
                                                                                        // button and 2 for button2.
                                                                                        binding.dockMenuButton.setOnClickListener(
                                                                                                new ClickHandler(this,
                                                                                                        (byte) 1));
                                                                                        ((MaterialButton) binding.button2)
                                                                                                .setOnClickListener(
                                                                                                        new ClickHandler(
                                                                                                                this, (byte) 2));

                                                                                        // The commit itself is fetched through the regular
                                                                                        // API client with the three boolean flags passed
                                                                                        // unchanged, and its result goes to CommitCallback
                                                                                        // kind 1.
                                                                                        ProfileFiles commitService = ProfileFiles
                                                                                                .getApi(requireContext());
                                                                                        commitService.fetchCommit(owner, repo, sha,
                                                                                                true, false, true)
                                                                                                .enqueue(new CommitCallback(this,
                                                                                                        (byte) 1));

                                                                                        // The diff request picks its client from the server
                                                                                        // version. When requiresVersion("1.16.0") returns
                                                                                        // true the regular client is used, otherwise the
                                                                                        // legacy one. Both paths pass the same arguments,
                                                                                        // including the "diff" type, and use CommitCallback
                                                                                        // kind 0.
                                                                                        boolean supportsNativeDiff = ((GiteaActivity) requireActivity())
                                                                                                .getServerVersion()
                                                                                                .requiresVersion("1.16.0");
                                                                                        (supportsNativeDiff
                                                                                                ? ProfileFiles.getApi(requireContext())
                                                                                                        .fetchDiff(owner, repo, sha, "diff")
                                                                                                : ProfileFiles.getLegacyApi(requireContext())
                                                                                                        .fetchDiff(owner, repo, sha, "diff"))
                                                                                                .enqueue(new CommitCallback(this,
                                                                                                        (byte) 0));

                                                                                        // Statuses for the sha are fetched with the four
                                                                                        // trailing parameters left null and handled by
                                                                                        // CommitCallback kind 2. Together with the two
                                                                                        // requests above, this makes three enqueued loads,
                                                                                        // the same number showContentIfReady waits for.
                                                                                        ProfileFiles.getApi(requireContext())
                                                                                                .fetchStatuses(owner, repo, sha, null,
                                                                                                        null, null, null)
                                                                                                .enqueue(new CommitCallback(this,
                                                                                                        (byte) 2));

                                                                                        // The binding's root is the inflated view itself, so
                                                                                        // the caller receives exactly what was inflated.
                                                                                        return (CoordinatorLayout) binding.root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed, with id still holding that view's ID. For example, a
        // layout lacking commitSha passes every earlier check, leaves id as R.id.commitSha, and
        // the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the references to the destroyed view tree; showContentIfReady
        // tests for null, so completions that arrive later do not touch those views.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The docked toolbar is looked up through the activity's view hierarchy rather than taken
        // from binding; findViewById returns null if the activity finds no view with that ID at
        // this point.
        View dockedToolbar = requireActivity().findViewById(R.id.docked_toolbar);
        DiffDecorator.applyInsets(view, dockedToolbar, (RecyclerView) binding.diffFilesList, null,
                (NestedScrollView) binding.nestedScroll);
    }

    /** Counts finished loads and reveals the content once three have completed. */
    public final void showContentIfReady() {
        // The count grows before the binding check, so completions that arrive while no view
        // exists still count. For example, two completions, then view destruction, then a third:
        // the count reaches 3, but nothing is shown until a later call finds a binding.
        loadedCount++;
        if (binding == null) return;
        // At 3 or more, the loader is hidden, the scroll view is made visible at alpha 0 and fades
        // to 1 over 300 ms, and the toolbar is shown; a fourth call repeats the same fade, because
        // the count is never reset.
        if (loadedCount >= 3) {
            ((LoadingIndicator) binding.loadingIndicator).setVisibility(android.view.View.GONE);
            ((NestedScrollView) binding.nestedScroll).setVisibility(android.view.View.VISIBLE);
            ((NestedScrollView) binding.nestedScroll).setAlpha(0f);
            ((NestedScrollView) binding.nestedScroll).animate().alpha(1f).setDuration(300L).start();
            ((DockedToolbarLayout) binding.dockedToolbar).setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Shows the author avatar of a Commit in imageView and makes container visible; the committer
     * is never read here. A null commit, or a fragment that is not added, makes the call do
     * nothing and leaves container's visibility as it was.
     */
    public final void loadAuthorAvatar(Commit commit, ImageView imageView, View container) {
        // Glide.with(this) ties the load to this fragment's lifecycle, which needs the fragment to
        // be attached, so calls made while detached return early.
        if (!isAdded()) {
            return;
        }

        if (commit != null) {

            container.setVisibility(View.VISIBLE);

            String avatarLink = null;
            String profileUrl = null;

            // A commit without an author leaves both links null, which leads to the default icon
            // and a non-clickable image.
            if (commit.getAuthor() != null) {

                avatarLink = commit.getAuthor().getAvatarUrl();
                profileUrl = commit.getAuthor().getHtmlUrl();
            }

            // An empty avatar string is treated like a missing one. A real URL is cached on disk
            // in both original and transformed form (ALL), shows the animated loader meanwhile,
            // and falls back to ic_person on error.
            if (avatarLink != null && !avatarLink.isEmpty()) {

                Glide.with(this)
                        .load(avatarLink)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loader_animated)
                        .error(R.drawable.ic_person)
                        .centerCrop()
                        .into(imageView);
            } else {

                // Loading the local icon through Glide, rather than setting it directly, replaces
                // any request still pending on this ImageView.
                Glide.with(this)
                        .load(R.drawable.ic_person)
                        .placeholder(R.drawable.loader_animated)
                        .into(imageView);
            }

            // Listeners stay on an ImageView between calls, so when there is no profile URL any
            // earlier listener is cleared and clickability is turned off; otherwise a
            // SubmitClickListener of kind 9 holding the URL is set.
            if (profileUrl != null) {
                imageView.setOnClickListener(new SubmitClickListener(this, profileUrl, (byte) 9));
            } else {
                imageView.setOnClickListener(null);
                imageView.setClickable(false);
            }
        }
    }

    public final void showGenericError() {

        // getView() is null before onCreateView and after onDestroyView, so errors reported in
        // those periods are dropped without a message.
        if (getView() != null) {

            ViewBase.showMessage(requireContext(), getString(R.string.genericError));
        }
    }
}
