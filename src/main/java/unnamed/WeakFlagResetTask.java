/*
 * Acts on a weakly held object only if it still exists: kind 0 calls performUpdate on a
 * DeferredUpdater, kind 1 clears active on StateFlags, and any other kind clears pending.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakFlagResetTask implements Runnable {
   public final byte kind;
   /**
    * A weak reference keeps a queued task from holding its target alive; once the target is
    * collected, run does nothing.
    */
   public final WeakReference ref;

   /**
    * This constructor always uses kind 0.
    */
   public WeakFlagResetTask(DeferredUpdater updater) {
      this.kind = 0;
      this.ref = new WeakReference<>(updater);
   }

   public WeakFlagResetTask(StateFlags flags, byte kind) {
      this.kind = kind;
      // Every kind stores the same weak reference; kind only changes what run does.
      switch (kind) {
         case 2:
            this.ref = new WeakReference<>(flags);
            return;
         default:
            this.ref = new WeakReference<>(flags);
      }
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Reference ref = this.ref;
      switch (kind) {
         case 0:
            if (ref.get() != null) {
               ((DeferredUpdater)ref.get()).performUpdate();
            }
            break;
         case 1:
            if (ref.get() != null) {
               ((StateFlags)ref.get()).active = false;
            }
            break;
         default:
            if (ref.get() != null) {
               ((StateFlags)ref.get()).pending = false;
            }
      }

   }
}
