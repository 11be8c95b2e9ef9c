package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Holds one view's animation state. All fields start null.
 */
public final class ViewAnimationInfo {

  public View view;

  public Animator animator;

  public js2 values;

  public Context2 changeInfo;

  public WindowId windowId;

  public String tag;
}
