/*
 * Runs when a saved-state owner is recreated. It reattaches saved-state handles to every view
 * model in the owner's store, and schedules itself again for the next recreation as long as the
 * store holds any view models.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Iterator;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.HashSet;

public final class ViewModelStateRestorer implements SavedStateRegistry.AutoRecreated {
    @Override
    public void onRecreated(SavedStateRegistryOwner savedStateRegistryOwner) {
        if (savedStateRegistryOwner instanceof ViewModelStoreOwner) {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) savedStateRegistryOwner).getViewModelStore();
            SavedStateRegistry savedStateRegistry = savedStateRegistryOwner.getSavedStateRegistry();
            // The keys are copied into a set so that iteration does not run over the store's live
            // key collection.
            Iterator it = new HashSet(viewModelStore.keys()).iterator();
            while (it.hasNext()) {
                ViewModel viewModel = viewModelStore.get((String) it.next());
                if (viewModel != null) {
                    LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, savedStateRegistry, savedStateRegistryOwner.getLifecycle());
                }
            }
            // Re-registering only while view models exist keeps the restore working across
            // repeated recreations.
            if (!new HashSet(viewModelStore.keys()).isEmpty()) {
                savedStateRegistry.runOnNextRecreation(ViewModelStateRestorer.class);
                return;
            }
            return;
        }
        // Owners without a view model store are rejected, since this restore is meant only for
        // components that have one.
        throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + savedStateRegistryOwner);
    }
}
