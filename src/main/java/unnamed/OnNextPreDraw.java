/*
 * Runs an action once, just before the view's next draw. install registers one listener object for
 * both pre-draw and attach-state events. The first pre-draw removes both registrations and then
 * runs the action; a detach before any draw removes them without running it. The stored observer
 * is refreshed on attach, because a view's ViewTreeObserver can be replaced. When the stored
 * observer is no longer alive, removal goes through the view's current observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnNextPreDraw implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final Runnable action;
   public final View view;
   public ViewTreeObserver observer;

   public static void install(View view, Runnable action) {
      if (view != null) {
         OnNextPreDraw listener = new OnNextPreDraw(view, action);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
      } else {
         throw new NullPointerException("view == null");
      }
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      this.observer = v.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }

   @Override
   public final boolean onPreDraw() {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the current draw go ahead.
      return true;
   }

   public OnNextPreDraw(View view, Runnable action) {
      this.view = view;
      this.observer = view.getViewTreeObserver();
      this.action = action;
   }
}
