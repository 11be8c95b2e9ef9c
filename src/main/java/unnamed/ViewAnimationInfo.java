/*
 * Plain mutable record pairing a view with its animator, transition values, transition, window id
 * and tag; it has no behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;
import androidx.transition.Transition;

public final class ViewAnimationInfo {

  public View view;

  public Animator animator;

  public androidx.transition.TransitionValues values;

  public Transition changeInfo;

  public WindowId windowId;

  public String tag;
}
