/*
 * Lifecycle listener that, on ON_CREATE, hands the activity's OnBackInvokedDispatcher to the given
 * OnBackPressedDispatcher; every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackRegistrar implements StateChangeListener {
    public final OnBackPressedDispatcher callback;
  public final FragmentActivity activity;

    public BackCallbackRegistrar(OnBackPressedDispatcher callback, FragmentActivity activity) {
        this.callback = callback;
      this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_CREATE) {
        // The dispatcher comes from the activity passed at construction, not from the event's
        // source owner.
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        callback.setOnBackInvokedDispatcher(dispatcher);
      }
    }
  }
