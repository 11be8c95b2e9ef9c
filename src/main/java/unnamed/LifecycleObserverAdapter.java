/*
 * Routes lifecycle events to one of three behaviors chosen by kind, and source and delegate mean
 * something different in each. Kind 0 wraps a ResumeTarget and forwards events to an optional
 * delegate listener, also scheduling a delayed ResumeRunnable on resume. Kind 1 acts once: on
 * ON_START it detaches from a LifecycleRegistry and registers ViewModelStateRestorer with a
 * SavedStateRegistry. Kind 2 comes from the one-argument constructor and runs the callbacks that a
 * ClassInfo lists for the observed object's class.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.savedstate.SavedStateRegistry;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements StateChangeListener {
  public final byte kind;
  public final Object source;
  public final Object delegate;

  public LifecycleObserverAdapter(Object source, Object delegate, byte kind) {
    this.kind = kind;
    this.source = source;
    this.delegate = delegate;
  }

  public LifecycleObserverAdapter(Object object) {
    this.kind = 2;
    this.source = object;
    ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
    Class cls = object.getClass();
    ClassInfo classInfo = (ClassInfo) classInfoCache.infos.get(cls);
    // Reuses the ClassInfo cached for the class, otherwise asks the cache to create one.
    this.delegate = classInfo == null ? classInfoCache.createInfo(cls, null) : classInfo;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
    switch (this.kind) {
    case 0:
      ResumeTarget resumeTarget = (ResumeTarget) this.source;
      switch (lifecycleEvent) {
      case ON_RESUME:
        Handler handler;
        // API 28 and later get their handler from HandlerUtils.createHandler; older versions use a
        // plain main-looper Handler.
        if (Build.VERSION.SDK_INT >= 28) {
          handler = HandlerUtils.createHandler(Looper.getMainLooper());
        } else {
          handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new ResumeRunnable(), 500L);
        // Stops resumeTarget from observing, so the 500 ms ResumeRunnable is posted only once.
        resumeTarget.lifecycle.removeObserver(resumeTarget);
        // falls through so the delegate also receives ON_RESUME
      case ON_CREATE:
      case ON_START:
      case ON_PAUSE:
      case ON_STOP:
      case ON_DESTROY:
        StateChangeListener stateChangeListener = (StateChangeListener) this.delegate;
        if (stateChangeListener != null) {
          stateChangeListener.onStateChanged(lifecycleOwner, lifecycleEvent);
          return;
        }
        return;
      case ON_ANY:
        // ON_ANY is only a marker for handler lookup, so receiving it as a real event is reported
        // through Preconditions.fail.
        Preconditions.fail("ON_ANY must not been send by anybody");
        return;
      default:
        throw new ApiException2((byte) 6);
      }
    case 1:
      // The adapter removes itself first, so this fires only on the first ON_START; all other
      // events are ignored.
      if (lifecycleEvent == LifecycleEvent.ON_START) {
        ((LifecycleRegistry) this.source).removeObserver(this);
        ((SavedStateRegistry) this.delegate).runOnNextRecreation(ViewModelStateRestorer.class);
        return;
      }
      return;
    default:
      ClassInfo classInfo = (ClassInfo) this.delegate;
      LifecycleEvent event2 = LifecycleEvent.ON_ANY;
      HashMap arrayMap = classInfo.handlers;
      // Handlers for the exact event run first, then those registered under ON_ANY, and each
      // receives the real event.
      ClassInfo.invokeCallbacks((List) arrayMap.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, this.source);
      ClassInfo.invokeCallbacks((List) arrayMap.get(event2), lifecycleOwner, lifecycleEvent, this.source);
      return;
    }
  }
}
