/*
 * Shows a paged list in a RecyclerView for the repository named in the fragment's arguments.
 * onCreate reads that repository context. onCreateView gets the view model from the activity's
 * store and wires the adapter, an endless-scroll listener, pull-to-refresh and four LiveData
 * observers. The first load is deferred: onResume or setMenuVisibility triggers reload once,
 * guarded by firstLoad, and only when the model reports not loaded. reload resets paging state and
 * fetches page 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public class RepositoryListFragment2 extends BaseFragment {

    public FragmentReleasesBinding binding;
    public RepositoryListViewModel viewModel;
    public ItemBinding3 adapter;
    public RepositoryContext repositoryContext;
    public EndlessScrollListener scrollListener;

    /**
     * Cleared by whichever of onResume or setMenuVisibility acts first, so the deferred first
     * reload runs at most once per fragment instance.
     */
    public boolean firstLoad = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repositoryContext = RepositoryContext.fromBundle(requireArguments());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentReleasesBinding.inflate(inflater, container);
        HostActivity activity = requireActivity();
        // Using the activity's store shares one view model instance with the activity and anything
        // else that asks with the same key.
        ModelStore store = activity.getViewModelStore();
        ModelFactory factory = ModelFactories.defaultFactory(activity);
        ModelExtras extras = StringFormats.defaultExtras(activity, factory);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        TypeReference modelType = TypeReferences.of(RepositoryListViewModel.class);
        String qualifiedName = modelType.getQualifiedName();
        if (qualifiedName != null) {
            // The key follows the default provider's key format, so this lookup returns the same
            // instance a standard provider would return for this class.
            viewModel = (RepositoryListViewModel) provider.get(modelType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

            adapter = new ItemBinding3(requireContext(), new ArrayList<>(), (byte) 2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);

            scrollListener = new EndlessScrollListener(this, linearLayoutManager, (byte) 9);
            binding.recyclerView.addOnScrollListener(scrollListener);
            binding.pullToRefresh.setOnRefreshListener(new RepositoryListCallback(this, (byte) 4));

            viewModel.items.observe(getViewLifecycleOwner(), new RepositoryListCallback(this, (byte) 0));
            viewModel.loaded.observe(getViewLifecycleOwner(), new RepositoryListCallback(this, (byte) 1));
            viewModel.loadingState.observe(getViewLifecycleOwner(), new RepositoryListCallback(this, (byte) 2));

            viewModel.errorState.observe(getViewLifecycleOwner(), new RepositoryListCallback(this, (byte) 3));

            return binding.root;
        }
        // Reached only when the class has no qualified name, as with local or anonymous classes.
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Drops the binding along with the destroyed view; updateEmptyState dereferences it and
        // must not run after this.
        binding = null;
    }

    @Override
    public final void setMenuVisibility(boolean isVisibleToUser) {
        if (!isVisibleToUser && firstLoad) {
            firstLoad = false;
            // Boolean.FALSE.equals is false for a null value, so no reload happens if loaded was
            // never set.
            if (Boolean.FALSE.equals(viewModel.loaded.getValue())) {
                reload();
            }
        }
    }

    @Override
    public final void onResume() {
        mCalled = true;
        if (!isHidden() && firstLoad) {
            firstLoad = false;
            if (Boolean.FALSE.equals(viewModel.loaded.getValue())) {
                reload();
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        DiffDecorator.attach(view, requireActivity().findViewById(org.zenrebex.gitnex.R.id.docked_toolbar), binding.recyclerView, binding.pullToRefresh, null);
    }

    public final void reload() {

        // Paging state in the listener and the model is reset before the items are cleared and
        // marked not loaded, and only then is page 1 requested.
        scrollListener.resetState();
        viewModel.endReached = false;
        viewModel.pageCount = -1;

        StringFormats.clear(viewModel.items);
        viewModel.loaded.setValue(false);

        viewModel.fetchItems(requireContext(), repositoryContext.getOwner(), repositoryContext.getName(), 1, true);
    }

    /**
     * The empty view shows only when the adapter has no items and loaded is TRUE, and the list is
     * hidden in exactly that case. A null loaded value keeps the list visible.
     */
    public final void updateEmptyState() {
        ((LinearLayout) binding.noDataBinding.root).setVisibility(adapter.items.size() == 0 && Boolean.TRUE.equals(viewModel.loaded.getValue()) ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(adapter.items.size() == 0 && Boolean.TRUE.equals(viewModel.loaded.getValue()) ? View.GONE : View.VISIBLE);
    }
}
