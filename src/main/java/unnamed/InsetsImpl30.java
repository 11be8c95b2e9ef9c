/*
 * Answers inset queries by converting the compat type mask to the platform form and wrapping what
 * the platform WindowInsets returns, with or without regard to visibility; attaching a view
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImplBase {
   public static final WindowInsetsCompat EMPTY_INSETS;

   static {
      // Built once from consumed platform insets with no owning view, and shared through this
      // static field.
      EMPTY_INSETS = WindowInsetsCompat
         .toWindowInsetsCompat(ThrowingHelpers.consumedInsets(), null);
   }

   public InsetsImpl30(WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }

   @Override
   public InsetsCompat getInsets(int typeMask) {
      return InsetsCompat.fromInsets(this.platformInsets.getInsets(WindowInsetsTypes.toPlatformType(typeMask)));
   }

   @Override
   public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
      return InsetsCompat.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatformType(typeMask)));
   }

   @Override
   public final void onViewAttached(View view) {
   }
}
