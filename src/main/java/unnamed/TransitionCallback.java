/*
 * Transition listener with two behaviours chosen by constructor. Built with a target, it runs that
 * target's animators when the transition ends. Built without one, it treats the target field as a
 * transition group, which must be assigned before events arrive: the group starts on the first
 * start event and ends when its remaining count reaches zero.
 */
package unnamed;

public final class TransitionCallback extends VisibilityListener {
    public final byte type;
    public Context2 target;

    public TransitionCallback(Context2 target) {
        this.type = 0;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(Context2 transition) {
        switch (this.type) {
            case 1:
                TransitionGroup group = (TransitionGroup) this.target;
                int i = group.remainingCount - 1;
                group.remainingCount = i;
                if (i == 0) {
                    group.started = false;
                    group.end();
                }
                // Each callback removes itself when its transition ends, so it fires at most once
                // per transition.
                transition.removeListener(this);
                return;
            default:
                this.target.runAnimators();
                transition.removeListener(this);
                return;
        }
    }

    public TransitionCallback() {
        this.type = (byte) 1;
    }

    @Override
    public final void onTransitionStart(Context2 transition) {
        switch (this.type) {
            case 1:
                TransitionGroup group = (TransitionGroup) this.target;
                // started keeps the group from being started again for each member transition that
                // starts.
                if (!group.started) {
                    group.start();
                    group.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
