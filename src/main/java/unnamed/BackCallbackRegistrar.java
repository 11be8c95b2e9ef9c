package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar implements StateChangeListener {
    public final BackCallbackHolder callback;
  public final HostActivity activity;

    public BackCallbackRegistrar(BackCallbackHolder callback, HostActivity activity) {
        this.callback = callback;
      this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      // Registers only on ON_CREATE and ignores other events. The dispatcher is set before
      // register is called.
      if (event == LifecycleEvent.ON_CREATE) {
        OnBackInvokedDispatcher dispatcher = BackInvokedApi.impl.getDispatcher(activity);
        callback.dispatcher = dispatcher;
        callback.register(callback.onBackPressedCallback);
      }
    }
  }
