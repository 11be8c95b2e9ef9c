/*
 * Forwards both activation and deactivation to a RefreshTarget's refresh. The target is held only
 * weakly, so this listener does not keep it alive; once the target is collected, both events are
 * ignored.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackAdapter extends EventListenerBase {
   public final WeakReference<RefreshTarget> target;

   public WeakCallbackAdapter(RefreshTarget target) {
      this.target = new WeakReference(target);
   }

   @Override
   public final void onActivate() {
      RefreshTarget refreshTarget = (RefreshTarget)this.target.get();
      if (refreshTarget != null) {
         refreshTarget.refresh();
      }

   }

   @Override
   public final void onDeactivate() {
      RefreshTarget refreshTarget = (RefreshTarget)this.target.get();
      if (refreshTarget != null) {
         refreshTarget.refresh();
      }

   }
}
