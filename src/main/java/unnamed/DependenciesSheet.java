package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;

/**
 * Bottom sheet listing an issue's dependencies, with a search list for adding more.
 */
public class DependenciesSheet extends ReminderDialogFragment {
    public BranchPickerBinding binding;
    public DependencyPresenter presenter;
    public DependencyAdapter dependenciesAdapter;
    public DependencyAdapter searchAdapter;
    public String owner;
    public String repo;
    public long issueIndex;

    /**
     * Arguments go in the fragment bundle so they survive recreation. The keys must match those
     * read in P.
     */
    public static DependenciesSheet newInstance(long issueIndex, String owner, String repo) {
        DependenciesSheet fragment = new DependenciesSheet();
        Bundle args = new Bundle();
        args.putString("owner", owner);
        args.putString("repo", repo);
        args.putLong("issue_index", issueIndex);
        fragment.a0(args);
        return fragment;
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        // false for attachToRoot, because the fragment host attaches the returned view.
        View view = inflater.inflate(R.layout.bottomsheet_dependencies, container, false);
        // `id` tracks the current lookup, so the error names the first missing view.
        int id = R.id.btn_close;
        MaterialButton btnClose = (MaterialButton) p53.p(view, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.dependenciesRecyclerView;
            RecyclerView rvDependencies = (RecyclerView) p53.p(view, R.id.dependenciesRecyclerView);
            if (rvDependencies != null) {
                id = R.id.expressive_loader;
                LoadingIndicator expressiveLoader = (LoadingIndicator) p53.p(view, R.id.expressive_loader);
                if (expressiveLoader != null) {
                    id = R.id.header_layout;
                    ConstraintLayout headerLayout = (ConstraintLayout) p53.p(view, R.id.header_layout);
                    if (headerLayout != null) {
                        id = R.id.layout_empty;
                        View layoutEmptyView = p53.p(view, R.id.layout_empty);
                        if (layoutEmptyView != null) {
                            EmptyStateBinding layoutEmpty = EmptyStateBinding.bind(layoutEmptyView);
                            id = R.id.searchInput;
                            TextInputEditText etSearch = (TextInputEditText) p53.p(view, R.id.searchInput);
                            if (etSearch != null) {
                                id = R.id.searchInputLayout;
                                TextInputLayout tilSearch = (TextInputLayout) p53.p(view, R.id.searchInputLayout);
                                if (tilSearch != null) {
                                    id = R.id.searchResultsRecyclerView;
                                    RecyclerView rvSearchResults = (RecyclerView) p53.p(view, R.id.searchResultsRecyclerView);
                                    if (rvSearchResults != null) {
                                        id = R.id.sheet_title;
                                        TextView tvTitle = (TextView) p53.p(view, R.id.sheet_title);
                                        if (tvTitle != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new BranchPickerBinding(root, btnClose, rvDependencies, expressiveLoader, layoutEmpty, etSearch, tilSearch, rvSearchResults);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void P(View view) {
        // Without arguments, owner and repo stay null and issueIndex stays 0.
        if (this.q != null) {
            owner = this.q.getString("owner");
            repo = this.q.getString("repo");
            issueIndex = this.q.getLong("issue_index");
        }

        HostActivity activity = T();
        vz2 store = activity.i();
        sz2 factory = ActivityStoreProvider.n(activity);
        b10 extras = StringFormats.e(activity, factory);

        // The store comes from the host activity, so the presenter is shared with it and outlives
        // this sheet's view.
        TypedHolder helper =
                new TypedHolder(store, factory, extras);

        ViewModelKey modelClass =
                ow1.a(DependencyPresenter.class);

        String canonicalName = modelClass.b();
        if (canonicalName != null) {
            // The key uses the same "DefaultKey:" prefix as androidx ViewModelProvider, so this
            // finds the same instance as a default lookup.
            this.presenter =
                    (DependencyPresenter) helper.getViewModel(
                            modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);

            ((MaterialButton) this.binding.closeButton).setOnClickListener(new SheetClickListener(this, (byte) 0));

            this.dependenciesAdapter = new DependencyAdapter(new ArrayList<>(), true);
            ((RecyclerView) this.binding.dependenciesList).setLayoutManager(new LinearLayoutManager(V()));
            ((RecyclerView) this.binding.dependenciesList).setAdapter(this.dependenciesAdapter);

            this.dependenciesAdapter.listener = new SheetCallback(this, (byte) 0);

            this.searchAdapter = new DependencyAdapter(new ArrayList<>(), false);
            ((RecyclerView) this.binding.searchResultsList).setLayoutManager(new LinearLayoutManager(V()));
            ((RecyclerView) this.binding.searchResultsList).setAdapter(this.searchAdapter);

            this.searchAdapter.listener = new SheetCallback(this, (byte) 1);

            ((TextInputLayout) this.binding.searchInputLayout).setEndIconOnClickListener(new SheetClickListener(this, (byte) 1));

            // Observers are registered before loadDependencies so the first results reach them.
            this.presenter.d.e(u(), new SheetCallback(this, (byte) 2));
            this.presenter.b.e(u(), new SheetCallback(this, (byte) 3));
            this.presenter.c.e(u(), new SheetCallback(this, (byte) 4));
            this.presenter.g.e(u(), new SheetCallback(this, (byte) 5));
            this.presenter.f.e(u(), new SheetCallback(this, (byte) 6));

            this.presenter.loadDependencies(V(), this.owner, this.repo, this.issueIndex);
            return;
        }

        // Reached for local or anonymous classes, which have no canonical name. Nothing is wired
        // up in that case.
        c.l("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void G() {
        super.G();
        // The binding is dropped with the view, so any use of `binding` after G sees null.
        this.binding = null;
    }

    @Override
    public final void N() {
        super.N();
        Dialog dialog = this.s0;
        if (dialog instanceof ri) {
            ClipboardUtil.setupBottomSheet((ri) dialog, false);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        StringFormats.n(this.presenter.c);
    }
}
