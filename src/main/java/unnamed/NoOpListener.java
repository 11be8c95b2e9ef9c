/*
 * Glide lifecycle listener whose start, stop and destroy callbacks all do nothing.
 */
package unnamed;

public final class NoOpListener implements com.bumptech.glide.manager.LifecycleListener {
   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onStart() {
   }
}
