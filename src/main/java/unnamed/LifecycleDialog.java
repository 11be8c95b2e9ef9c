/*
 * Dialog that is its own lifecycle owner, saved-state registry owner and back-press dispatcher
 * owner, so Jetpack components inside it can find these through the view tree. Every
 * setContentView and addContentView variant tags the window's decor view with this dialog before
 * the content is attached. The lifecycle registry is created lazily, moved to CREATED in onCreate,
 * RESUMED in onStart and DESTROYED in onStop, then dropped so a later show starts from a fresh
 * registry. Back presses go through the dispatcher, with Dialog's own handling as the fallback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import org.zenrebex.gitnex.R;

public class LifecycleDialog extends Dialog implements LifecycleOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {

    public LifecycleRegistry lifecycleRegistry;
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.Companion.create(this);
    public final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher(new TaggedRunnable(this, (byte) 6));

    @Override
    public void setContentView(int layoutResID) {
        installDecorTags();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        installDecorTags();
        super.setContentView(view, params);
    }

    public LifecycleDialog(int themeResId, Context context) {
        super(context, themeResId);
    }

    // Lets the fallback back-press callback reach Dialog's own back handling.
    public static final void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    public final void installDecorTags() {
        // The decor view is fetched anew for each tag; the first two use the tag ids the androidx
        // ViewTree lookups read, the third goes through the saved-state helper.
        View decor = getWindow().getDecorView();
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
        decor = getWindow().getDecorView();
        decor.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        decor = getWindow().getDecorView();
        ViewTreeSavedStateRegistryOwner.set(decor, this);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        installDecorTags();
        super.addContentView(view, params);
    }

    /**
     * Lazily creates the registry, so calls before onCreate or after onStop get a new INITIALIZED
     * registry.
     */
    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    @Override
    public final void onBackPressed() {
        // Every back press goes through the dispatcher, so enabled callbacks run before the
        // Dialog's default handling.
        backPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33 and up the system back gesture reaches the same dispatcher through the
        // window's OnBackInvokedDispatcher.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            OnBackPressedDispatcher backDispatcher = this.backPressedDispatcher;
            backDispatcher.setOnBackInvokedDispatcher(dispatcher);
        }
        // Restore runs before ON_CREATE so observers reacting to creation can already read saved
        // state.
        savedStateController.performRestore(savedInstanceState);
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // The saved-state registry writes into the same Bundle the Dialog produced, so both are
        // returned together.
        savedStateController.performSave(state);
        return state;
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        // Jumps from CREATED straight to RESUMED; LifecycleRegistry dispatches ON_START and then
        // ON_RESUME to observers on the way.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        // Moving to DESTROYED sends the pending ON_PAUSE, ON_STOP and ON_DESTROY; clearing the
        // field afterwards makes the next getLifecycle or onCreate build a new registry.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        installDecorTags();
        super.setContentView(view);
    }

    /**
     * Called only from callSuperOnBackPressed, which gives the fallback runnable access to
     * Dialog.onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
