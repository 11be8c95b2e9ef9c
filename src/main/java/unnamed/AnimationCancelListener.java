/*
 * When an animation is cancelled, undoes it on the view, releases the view from the container's
 * group transition, marks the special effect complete and then logs at verbose level under the
 * FragmentManager tag.
 */
package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Cancel listener that completes the specified SpecialEffect when canceled.
 */
public final class AnimationCancelListener implements CancelListener {
    public final View view;
    public final SpecialEffectsContainer container;
    public final SpecialEffect specialEffect;
    public final Operation operation;

    public AnimationCancelListener(SpecialEffect specialEffect,
                                   SpecialEffectsContainer container,
                                   Operation operation,
                                   View view) {
        this.view = view;
        this.container = container;
        this.specialEffect = specialEffect;
        this.operation = operation;
    }

    @Override
    public final void onCancel() {
        // Clear the Animation and notify the container that the
        // effect has been completed
        view.clearAnimation();
        // endViewTransition ends the transition the group holds for this view, so a view already
        // removed from the group can really leave it; this runs before the effect is marked
        // complete.
        container.group.endViewTransition(view);
        specialEffect.complete();

        if (FragmentLogger.isLoggable(Log.VERBOSE)) {
            Log.v("FragmentManager",
                    "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
