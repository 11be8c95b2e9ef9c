/*
 * Handler.Callback whose byte mode picks how the untyped target is cast and which messages it
 * handles. Mode 0 drives a FrameLoader through frame-ready and clear messages. Every other mode
 * treats the target as a LockHolder and reacts only to what 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
   public final byte mode;
   public final Object target;

   public HandlerCallback(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      byte mode = this.mode;
      boolean handled = false;
      switch (mode) {
         case 0: {
            FrameLoader loader = (FrameLoader) this.target;
            int what = message.what;
            // A message with what 1 hands a finished DelayTarget to the loader and is marked
            // handled. A message with what 2 clears the target but still returns false, so the
            // Handler goes on to its own handleMessage.
            if (what == 1) {
               loader.onFrameReady((DelayTarget) message.obj);
               handled = true;
            } else if (what == 2) {
               DelayTarget delayTarget = (DelayTarget) message.obj;
               loader.requestManager.clear(delayTarget);
            }
            return handled;
         }
         default:
            // This branch always returns false, so every message also reaches the Handler's own
            // handleMessage.
            if (message.what == 0) {
               LockHolder holder = (LockHolder) this.target;
               if (message.obj == null) {
                  synchronized (holder.lock) {
                     throw null;
                  }
               }

               Assertions.check();
            }

            return false;
      }
   }
}
