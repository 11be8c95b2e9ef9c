/*
 * Shows an organization's teams in a list with pull-to-refresh and a search overlay, backed by a
 * DataSource2 view model scoped to the host activity. onCreate reads the organization name,
 * onCreateView binds views and wires listeners and LiveData observers, and the first load runs
 * once, from onResume or onHiddenChanged, whichever sees the fragment visible while needsLoad is
 * still set. Through TeamListHost it opens search, reports whether team creation is allowed and
 * shows a bottom sheet for creating a team. updateViews picks among loader, empty state and list
 * from the loading flag, item count and loaded state.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.LayoutEmptyStateBinding;
import org.zenrebex.gitnex.views.AccessibleEditText;

public class OrgTeamsFragment extends Fragment implements TeamListHost {

    /**
     * Non-null only between onCreateView and onDestroyView; methods that dereference it must run
     * while the view exists.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Obtained from an activity-scoped provider, so it outlives this fragment's view.
     */
    public DataSource2 viewModel;
    public TeamListAdapter adapter;
    /**
     * Stays null when the fragment has no arguments or no "orgName" entry, and is passed to load
     * as is.
     */
    public String orgName;
    public boolean refreshing = false;
    /**
     * Starts true and is cleared just before the first load, so later resumes or shows do not
     * reload unless it is set true again.
     */
    public boolean needsLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, hence the null check.
        BaseBundle args = this.getArguments();
        if (args != null) {
            this.orgName = args.getString("orgName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_organization_teams, container, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // missing one; for example, if pullToRefresh is absent, id equals R.id.pullToRefresh.
        int id = R.id.expressive_loader;
        LoadingIndicator loadingIndicator =
                (LoadingIndicator) ViewBindings.findChildViewById(rootView, R.id.expressive_loader);
        if (loadingIndicator != null) {
            id = R.id.layout_empty;
            View viewlayout_empty = ViewBindings.findChildViewById(rootView, R.id.layout_empty);
            if (viewlayout_empty != null) {
                // The empty-state view is an included layout, so it gets its own binding.
                LayoutEmptyStateBinding binding1 = LayoutEmptyStateBinding.bind(viewlayout_empty);
                id = R.id.pullToRefresh;
                SwipeRefreshLayout swipeRefreshLayout =
                        (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.pullToRefresh);
                if (swipeRefreshLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView =
                            (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search_results_recycler;
                        RecyclerView searchResultsRecycler =
                                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.search_results_recycler);
                        if (searchResultsRecycler != null) {
                            id = R.id.search_view;
                            SearchView searchView =
                                    (SearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
                            if (searchView != null) {
                                // Built only after every required child was found.
                                this.binding =
                                        new RecyclerFragmentBinding(
                                                (CoordinatorLayout) rootView,
                                                loadingIndicator,
                                                binding1,
                                                swipeRefreshLayout,
                                                recyclerView,
                                                searchResultsRecycler,
                                                searchView);

                                // requireActivity throws IllegalStateException if the fragment is
                                // not attached.
                                FragmentActivity activity = this.requireActivity();
                                // Keyed to the activity's store, so other fragments of the same
                                // activity asking for DataSource2 get the same instance.
                                ViewModelProvider vmProvider = new ViewModelProvider(activity);

                                // getCanonicalName returns null for local and anonymous classes,
                                // which cannot serve as a key.
                                String vmClassName = DataSource2.class.getCanonicalName();
                                if (vmClassName == null) {
                                    throw new IllegalArgumentException(
                                            "Local and anonymous classes can not be ViewModels");
                                }
                                // The key has the same form ViewModelProvider.get(Class) builds,
                                // prefix plus canonical name, so lookups by class alone resolve to
                                // this same instance.
                                this.viewModel =
                                                vmProvider.get(
                                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(vmClassName),
                                                        DataSource2.class);

                                // Kept in a local because the scroll listener needs the same
                                // layout manager the list uses.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
                                this.binding.recyclerView.setLayoutManager(layoutManager);
                                this.binding.recyclerView.addOnScrollListener(new PageLoadListener(this, layoutManager, (byte) 25));

                                // Text changes in the search field go to a SearchTextWatcher
                                // holding this fragment.
                                this.binding
                                        .searchView
                                        .getEditText()
                                        .addTextChangedListener(new SearchTextWatcher(this, (byte) 20));
                                this.binding
                                        .searchView
                                        .addTransitionListener(new SearchClearListener(this, (byte) 13));
                                // One adapter serves both the main list and the search results
                                // list, so both display the same item collection.
                                this.adapter = new TeamListAdapter(this.requireContext());
                                this.binding.recyclerView.setAdapter(this.adapter);
                                this.binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
                                this.binding.searchResultsRecycler.setAdapter(this.adapter);
                                // The search overlay stays hidden until openSearch shows it.
                                this.binding.searchView.setVisible(false);

                                this.binding
                                        .pullToRefresh
                                        .setOnRefreshListener(new TeamsUiListener(this, (byte) 3));

                                // Observers are tied to the view lifecycle owner, so they are
                                // removed when the view is destroyed and a recreated view does not
                                // keep stale ones.
                                this.viewModel.teams.observe(
                                        this.getViewLifecycleOwner(), new TeamsUiListener(this, (byte) 0));
                                this.viewModel.searchResults.observe(
                                        this.getViewLifecycleOwner(), new TeamsUiListener(this, (byte) 1));
                                this.viewModel.loading.observe(
                                        this.getViewLifecycleOwner(), new TeamsUiListener(this, (byte) 2));

                                return this.binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; later use of binding before
        // the next onCreateView throws NullPointerException.
        this.binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments shown again after hide get this callback rather than onResume, so the first
        // load can start here.
        if (!hidden && this.needsLoad) {
            this.needsLoad = false;
            this.viewModel.load(this.requireContext(), this.orgName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden defers its first load until onHiddenChanged reports it
        // visible.
        if (!this.isHidden() && this.needsLoad) {
            this.needsLoad = false;
            this.viewModel.load(this.requireContext(), this.orgName);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity hostActivity = this.requireActivity();

        // The toolbar comes from the activity layout and is null if the activity has no view with
        // that id.
        View dockedToolbar = hostActivity.findViewById(R.id.docked_toolbar);
        // onCreateView has already set binding by the time onViewCreated runs.
        RecyclerFragmentBinding rfb = this.binding;
        DiffDecorator.applyInsets(view, dockedToolbar, rfb.recyclerView, rfb.pullToRefresh, null);
    }

    @Override
    public void openSearch() {
        // Valid only while the view exists, since binding is cleared in onDestroyView.
        binding.searchView.show();
    }

    @Override
    public boolean canCreate() {
        // Permissions may not be loaded yet; a null value, or a null owner flag, both yield false.
        OrganizationPermissions permission = (OrganizationPermissions) this.viewModel.permissions.getValue();
        return permission != null && Boolean.TRUE.equals(permission.getIsOwner());
    }

    @Override
    public void showCreateDialog() {
        Context context = requireContext();
        // A new sheet and layout are created on every call.
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        View root = getLayoutInflater().inflate(R.layout.bottomsheet_org_create_team, null, false);
        // Same missing-view tracking as onCreateView: id names the lookup that failed.
        int id = R.id.access_chip_group;
        ChipGroup accessChipGroup = (ChipGroup) ViewBindings.findChildViewById(root, R.id.access_chip_group);
        if (accessChipGroup != null) {
            id = R.id.btn_close;
            MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.btn_create;
                MaterialButton btnCreate = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_create);
                if (btnCreate != null) {
                    id = R.id.chip_code;
                    Chip chipCode = (Chip) ViewBindings.findChildViewById(root, R.id.chip_code);
                    if (chipCode != null) {
                        id = R.id.chip_external_issues;
                        Chip chipExternalIssues = (Chip) ViewBindings.findChildViewById(root, R.id.chip_external_issues);
                        if (chipExternalIssues != null) {
                            id = R.id.chip_external_wiki;
                            Chip chipExternalWiki = (Chip) ViewBindings.findChildViewById(root, R.id.chip_external_wiki);
                            if (chipExternalWiki != null) {
                                id = R.id.chip_issues;
                                Chip chipIssues = (Chip) ViewBindings.findChildViewById(root, R.id.chip_issues);
                                if (chipIssues != null) {
                                    id = R.id.chip_perm_admin;
                                    Chip chipPermAdmin = (Chip) ViewBindings.findChildViewById(root, R.id.chip_perm_admin);
                                    if (chipPermAdmin != null) {
                                        id = R.id.chip_perm_read;
                                        Chip chipPermRead = (Chip) ViewBindings.findChildViewById(root, R.id.chip_perm_read);
                                        if (chipPermRead != null) {
                                            id = R.id.chip_perm_write;
                                            Chip chipPermWrite = (Chip) ViewBindings.findChildViewById(root, R.id.chip_perm_write);
                                            if (chipPermWrite != null) {
                                                id = R.id.chip_pulls;
                                                Chip chipPulls = (Chip) ViewBindings.findChildViewById(root, R.id.chip_pulls);
                                                if (chipPulls != null) {
                                                    id = R.id.chip_release;
                                                    Chip chipRelease = (Chip) ViewBindings.findChildViewById(root, R.id.chip_release);
                                                    if (chipRelease != null) {
                                                        id = R.id.chip_wiki;
                                                        Chip chipWiki = (Chip) ViewBindings.findChildViewById(root, R.id.chip_wiki);
                                                        if (chipWiki != null) {
                                                            id = R.id.drag_handle;
                                                            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(root, R.id.drag_handle);
                                                            if (dragHandle != null) {
                                                                id = R.id.header_layout;
                                                                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.header_layout);
                                                                if (headerLayout != null) {
                                                                    id = R.id.loading_indicator;
                                                                    LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(root, R.id.loading_indicator);
                                                                    if (loadingIndicator != null) {
                                                                        id = R.id.permission_chip_group;
                                                                        ChipGroup permissionChipGroup = (ChipGroup) ViewBindings.findChildViewById(root, R.id.permission_chip_group);
                                                                        if (permissionChipGroup != null) {
                                                                            id = R.id.sheet_title;
                                                                            TextView sheetTitle = (TextView) ViewBindings.findChildViewById(root, R.id.sheet_title);
                                                                            if (sheetTitle != null) {
                                                                                id = R.id.teamDesc;
                                                                                AccessibleEditText teamDesc = (AccessibleEditText) ViewBindings.findChildViewById(root, R.id.teamDesc);
                                                                                if (teamDesc != null) {
                                                                                    id = R.id.teamDescLayout;
                                                                                    TextInputLayout teamDescLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.teamDescLayout);
                                                                                    if (teamDescLayout != null) {
                                                                                        id = R.id.teamName;
                                                                                        TextInputEditText teamName = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.teamName);
                                                                                        if (teamName != null) {
                                                                                            id = R.id.teamNameLayout;
                                                                                            TextInputLayout teamNameLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.teamNameLayout);
                                                                                            if (teamNameLayout != null) {
                                                                                                // Only the create button, chips, loader, permission
                                                                                                // group and the two text inputs go into the holder;
                                                                                                // the close button, drag handle, header, title and
                                                                                                // input layouts are checked for presence but not
                                                                                                // kept.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                TeamSheetHolder holder = new TeamSheetHolder(0);
                                                                                                holder.createButton = btnCreate;
                                                                                                holder.codeChip = chipCode;
                                                                                                holder.externalIssuesChip = chipExternalIssues;
                                                                                                holder.externalWikiChip = chipExternalWiki;
                                                                                                holder.issuesChip = chipIssues;
                                                                                                holder.pullsChip = chipPulls;
                                                                                                holder.releaseChip = chipRelease;
                                                                                                holder.wikiChip = chipWiki;
                                                                                                holder.loadingIndicator = loadingIndicator;
                                                                                                holder.permissionGroup = permissionChipGroup;
                                                                                                holder.descriptionInput = teamDesc;
                                                                                                holder.nameInput = teamName;
                                                                                                sheet.setContentView(rootLayout);
                                                                                                // Back press and outside touch do not dismiss the
                                                                                                // sheet, so it closes through the close button
                                                                                                // listener or other code holding the sheet.
                                                                                                sheet.setCancelable(false);
                                                                                                teamDesc.setOnTouchListener(new NoOpTouchListener((byte) 11));
                                                                                                // The create listener receives this fragment, the
                                                                                                // holder and the sheet.
                                                                                                btnCreate.setOnClickListener(new CreateTeamClickListener(this, holder, sheet, (byte) 5));
                                                                                                btnClose.setOnClickListener(new DismissClickListener(sheet, (byte) 1));
                                                                                                // These observers are bound to the view lifecycle
                                                                                                // owner and removed with the view; each call of this
                                                                                                // method adds a new pair.
                                                                                                this.viewModel.creating.observe(this.getViewLifecycleOwner(), new TaskRunnerTask(this, holder, (byte) 12));
                                                                                                this.viewModel.createStatus.observe(this.getViewLifecycleOwner(), new TaskRunnerTask(this, sheet, (byte) 13));
                                                                                                // Shown only after all listeners and observers are
                                                                                                // attached.
                                                                                                sheet.show();
                                                                                                return;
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
            }
        }
        // Reached only when a lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Shows the loader, the empty layout or the list depending on loading state and data.
    public void updateViews(final boolean isLoading) {
        // No adapter yet counts as zero items.
        final int itemCount = this.adapter != null ? this.adapter.items.size() : 0;
        final boolean hasData = itemCount > 0;
        // A null loaded value counts as not loaded.
        final boolean loaded =
                Boolean.TRUE.equals(this.viewModel.loaded.getValue());

        // 0 is View.VISIBLE and 8 is View.GONE; the loader shows only while loading with no items,
        // so a refresh over an existing list keeps the list instead.
        this.binding.expressiveLoader.setVisibility(
                isLoading && !hasData ? 0 : 8);
        // While loading the empty state is always hidden; afterwards it shows only with zero items
        // and loaded true. Example: not loading, 0 items, loaded null gives loader, empty state
        // and list all gone.
        if (isLoading) {
            ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.layoutEmpty.getRoot()).setVisibility(
                    !hasData && loaded ? 0 : 8);
        }
        // Depends on item count alone; with 3 items the refresh layout is visible even while
        // loading, with 0 it is gone.
        this.binding.pullToRefresh.setVisibility(
                hasData ? 0 : 8);
    }
}
