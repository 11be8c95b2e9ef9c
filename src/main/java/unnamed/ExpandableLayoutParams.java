/*
 * Margin layout params that carry an index and a flags field. Only the width/height constructor
 * sets index to -1 and flags to 0. The copy and XML constructors leave both at the Java default of
 * 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExpandableLayoutParams extends ViewGroup.MarginLayoutParams {
   public int index;
   public int flags;

   public ExpandableLayoutParams(int width, int height) {
      super(width, height);
      this.index = -1;
      this.flags = 0;
   }

   public ExpandableLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public ExpandableLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public ExpandableLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
