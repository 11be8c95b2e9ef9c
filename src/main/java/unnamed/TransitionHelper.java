/*
 * Starts an animated scene change on a FrameLayout. A root already in pendingScenes, or not yet
 * laid out, is ignored. The requested transition, or a default group of fade, change-bounds and
 * fade, is cloned. Running transitions on the same root are paused, start values are captured, and
 * a listener is attached for attach and pre-draw events. Running transitions are looked up in a
 * per-thread map held only through a WeakReference.
 */
package unnamed;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.zenrebex.gitnex.R;

public abstract class TransitionHelper {

    public static final TransitionGroup defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList<FrameLayout> pendingScenes;

    static {
        // Built once in the static initializer. beginTransition always works on a clone rather
        // than on this shared group.
        TransitionGroup transitionSet = new TransitionGroup();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.currentIndex = 0;
        transitionSet.canceled = false;

        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new ChangeBoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));

        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal<>();
        pendingScenes = new ArrayList<>();
    }

    public static void beginTransition(FrameLayout sceneRoot, SceneTransition transition) {

        // Ignores a root that is already pending or not yet laid out, so a root gets at most one
        // transition start while it is listed.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);

            if (transition == null) {
                transition = defaultTransition;
            }

            SceneTransition transitionClone = transition.clone();

            // Pause previous transitions
            ArrayList<SceneTransition> runningTransitions =
                    (ArrayList<SceneTransition>) getRunningTransitions().get(sceneRoot);

            // Pauses each transition still running on this root before new start values are
            // captured.
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (SceneTransition t : runningTransitions) {
                    t.pause(sceneRoot);
                }
            }

            transitionClone.capture(sceneRoot, true);

            // Setup scene
            if (sceneRoot.getTag(R.id.transition_current_scene) == null) {

                sceneRoot.setTag(R.id.transition_current_scene, null);

                SceneAttachListener onAttach = new SceneAttachListener();
                onAttach.transition = transitionClone;
                onAttach.root = sceneRoot;

                sceneRoot.addOnAttachStateChangeListener(onAttach);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(onAttach);

            } else {
                // A root that already has a current-scene tag is reported, and no listeners are
                // attached. It still stays in pendingScenes.
                ErrorReporter.report();
            }
        }
    }

    /**
     * Returns this thread's map of running transitions, creating an empty one when none exists or
     * the previous one was reclaimed. Because the map is only weakly held, it can be replaced
     * after garbage collection, and entries in the old map are then lost.
     */
    public static ArrayMapBase getRunningTransitions() {

        WeakReference reference = (WeakReference) runningTransitions.get();

        if (reference != null) {

            ArrayMapBase arrayMap = (ArrayMapBase) reference.get();

            if (arrayMap != null) {
                return arrayMap;
            }
        }

        ArrayMapBase arrayMap = new ArrayMapBase(0);
        reference = new WeakReference(arrayMap);
        runningTransitions.set(reference);

        return arrayMap;
    }
}
