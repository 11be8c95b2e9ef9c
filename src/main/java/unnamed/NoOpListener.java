package unnamed;

/**
 * All three callbacks do nothing, for places that require a LifecycleListener.
 */
public final class NoOpListener implements LifecycleListener {
   @Override
   public final void onCancel() {
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }
}
