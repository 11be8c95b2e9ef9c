package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * Lists releases. The first page loads once, when the fragment first becomes visible.
 */
public class RepositoryListFragment extends ul0 {
    public EndlessScrollListener scrollListener;
    public RepositoryContext repositoryContext;
    public ReleasesViewModel viewModel;
    public RecyclerAdapter adapter;
    public FragmentReleasesBinding binding;
    public int pageLimit;
    public boolean firstLoad = true;

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);

        repositoryContext = RepositoryContext.fromBundle(U());
        pageLimit = gc0.j(V());
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentReleasesBinding.inflate(inflater, container);
        yl0 activity = T();
        vz2 store = activity.i();
        sz2 factory = gc0.n(activity);
        b10 extras = ik1.e(activity, factory);
        qm2 provider = new qm2(store, factory, extras);
        wp modelClass = ow1.a(ReleasesViewModel.class);
        String className = modelClass.b();
        // A null name means a local or anonymous class, which cannot be used as a ViewModel.
        if (className != null) {
            // This key matches the default-key format, so it returns the same instance a default
            // lookup on this store would.
            viewModel = (ReleasesViewModel) provider.W(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

            adapter =
                    new RecyclerAdapter(
                            V(),
                            new ArrayList<>(),
                            new cy1(this, (byte) 0),
                            (byte) 11);
            LinearLayoutManager layoutManager = new LinearLayoutManager(V());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            scrollListener = new EndlessScrollListener(this, layoutManager, (byte) 2);
            binding.recyclerView.g(scrollListener);
            binding.pullToRefresh.setOnRefreshListener(
                    new cy1(this, (byte) 1));

            viewModel.items.e(u(), new cy1(this, (byte) 2));
            viewModel.loadingState.e(u(), new cy1(this, (byte) 3));
            viewModel.pageState.e(u(), new cy1(this, (byte) 4));
            viewModel.messageState.e(u(), new cy1(this, (byte) 5));
            viewModel.errorState.e(u(), new cy1(this, (byte) 6));

            return binding.root;
        }
        c.l("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void G() {
        N = true;
        // binding is null from here on, so updateEmptyState must not run until F inflates again.
        binding = null;
    }

    @Override
    public final void J(boolean hidden) {

        // firstLoad lets only the first of J or L that sees the fragment visible start the load. A
        // loadingState holding no value yet counts as not FALSE, so no load starts.
        if (!hidden && firstLoad) {
            firstLoad = false;
            if (Boolean.FALSE.equals(viewModel.loadingState.d())) {
                refreshData();
            }
        }
    }

    @Override
    public final void L() {
        N = true;
        if (!y() && firstLoad) {
            firstLoad = false;
            if (Boolean.FALSE.equals(viewModel.loadingState.d())) {
                refreshData();
            }
        }
    }

    @Override
    public final void P(View view) {
        View bottomSheet = T().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar);

        // findViewById returns null when the activity has no docked_toolbar.
        DiffDecorator.applyInsets(view, bottomSheet, binding.recyclerView, binding.pullToRefresh, null);
    }

    /**
     * Paging state is reset before page 1 is requested, so the scroll listener and the view model
     * start over together.
     */
    public final void refreshData() {
        if (scrollListener != null) {
            scrollListener.reset();
        }

        viewModel.endReached = false;
        viewModel.lastPage = -1;

        ik1.n(viewModel.items);

        viewModel.loadingState.k(false);

        viewModel.loadItems(V(), repositoryContext.getOwner(), repositoryContext.getName(), 1, pageLimit, true);
    }

    /**
     * The empty view and the list are always shown opposite to each other. The empty view shows
     * only while loading with no items.
     */
    public final void updateEmptyState() {
        boolean isEmpty = adapter.a() == 0;
        boolean isLoading = Boolean.TRUE.equals(viewModel.loadingState.d());

        ((LinearLayout) binding.emptyView.container)
                .setVisibility(isLoading && isEmpty ? View.VISIBLE : View.GONE);

        binding.recyclerView.setVisibility(isLoading && isEmpty ? View.GONE : View.VISIBLE);
    }
}
