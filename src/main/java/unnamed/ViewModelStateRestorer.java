package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Iterator;

/**
 * After the owner is recreated, reattaches saved-state handling to every view model in its store.
 */
public final class ViewModelStateRestorer implements SavedStateRegistry.AutoRecreated {
    @Override
    public void onRecreated(SavedStateRegistryOwner savedStateRegistryOwner) {
        if (savedStateRegistryOwner instanceof StoreOwner) {
            ViewModelStore viewModelStore = ((StoreOwner) savedStateRegistryOwner).getStore();
            SavedStateRegistry savedStateRegistry = savedStateRegistryOwner.getSavedStateRegistry();
            Iterator it = CollectionHelper.copyOf(viewModelStore.a.keySet()).iterator();
            while (it.hasNext()) {
                ViewModel viewModel = (ViewModel) viewModelStore.a.get(it.next());
                if (viewModel != null) {
                    // Entries whose view model is null are skipped.
                    FutureCallback.d(viewModel, savedStateRegistry, savedStateRegistryOwner.getLifecycle());
                }
            }
            // Registers itself again only while the store still holds view models, so this restore
            // step repeats on the next recreation.
            if (!CollectionHelper.copyOf(viewModelStore.a.keySet()).isEmpty()) {
                savedStateRegistry.runOnNextRecreation(ViewModelStateRestorer.class);
                return;
            }
            return;
        }
        // Reached only when the owner does not implement StoreOwner.
        ErrorHandler.fail(savedStateRegistryOwner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
