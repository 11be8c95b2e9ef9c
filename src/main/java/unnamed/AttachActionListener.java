/*
 * An attach-state listener whose behaviour depends on kind. Each constructor fixes kind together
 * with the runtime types of source and container, and the casts below rely on that pairing. Kind 0
 * pairs a ContainerOwner with a FragmentStateTracker. On attach it syncs the tracker, then passes
 * the parent of the fragment's root view and the owner's manager to c50.e(...).d(). Kind 1 puts a
 * ChildView at index 0 of a ViewGroup on the first attach or detach event, then unregisters
 * itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachActionListener implements View.OnAttachStateChangeListener {
   public final Object container;
   public final Object source;
   public final byte kind;

   public AttachActionListener(ContainerOwner source, FragmentStateTracker container) {
      this.kind = 0;
      this.source = source;
      this.container = container;
   }

   public AttachActionListener(ViewGroup container, ChildView source) {
      this.kind = 1;
      this.container = container;
      this.source = source;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      byte kind = this.kind;
      Object source = this.source;
      Object container = this.container;
      switch(kind) {
      // Kind 0 never unregisters, so this runs again on every attach.
      case 0:
         FragmentStateTracker stateTracker = (FragmentStateTracker)container;
         BaseFragment fragment = stateTracker.fragment;
         stateTracker.syncState();
         c50.e((ViewGroup)fragment.rootView.getParent(), ((ContainerOwner)source).manager).d();
         break;
      default:
         ((ViewGroup)container).addView((ChildView)source, 0);
         v.removeOnAttachStateChangeListener(this);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      switch(this.kind) {
      case 0:
         break;
      // Either event is enough; removing the listener stops the child from being added a second
      // time.
      default:
         ((ViewGroup)this.container).addView((ChildView)this.source, 0);
         v.removeOnAttachStateChangeListener(this);
      }

   }

   private final void ignore(View view) {
   }
}
