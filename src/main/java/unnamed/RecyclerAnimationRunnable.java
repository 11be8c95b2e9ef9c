/*
 * Posted work for a RecyclerView, chosen by kind. Kind 0 applies pending adapter updates once the
 * view has laid out. Any other kind starts the item animations that DefaultRowAnimator has queued.
 * The animation path fades removals at once, then runs moves, changes and additions as batches,
 * each delayed until the earlier phases finish.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerAnimationRunnable implements Runnable {

    public final byte kind;
    public final RecyclerView recyclerView;

    public RecyclerAnimationRunnable(RecyclerView recyclerView, byte kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                if (recyclerView.mFirstLayoutComplete && !recyclerView.isLayoutRequested()) {
                    // When the view is detached, a layout request replaces immediate processing;
                    // when layout is suppressed, the deferred flag records the work for later;
                    // otherwise pending updates are consumed now.
                    if (!recyclerView.mIsAttached) {
                        recyclerView.requestLayout();
                        break;
                    } else if (recyclerView.mLayoutSuppressed) {
                        recyclerView.mLayoutWasDefered = true;
                        break;
                    } else {
                        recyclerView.consumePendingUpdateOperations();
                        break;
                    }
                }
                break;
            default:
                RowAnimator itemAnimator = recyclerView.mItemAnimator;
                if (itemAnimator != null) {
                    // The cast requires the recycler's animator to be a DefaultRowAnimator; a null
                    // animator skips straight to clearing the posted flag.
                    DefaultRowAnimator animator = (DefaultRowAnimator) itemAnimator;
                    long removeDuration = animator.removeDuration;
                    ArrayList pendingRemovals = animator.pendingRemovals;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = animator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = animator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = animator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Each removal is recorded in removeAnimations and faded to alpha 0 over
                        // removeDuration, with a RemoveAnimationListener attached.
                        int size = pendingRemovals.size();
                        int index = 0;
                        while (index < size) {
                            RequestBase holder = (RequestBase) pendingRemovals.get(index);
                            index++;
                            View view = holder.itemView;
                            ViewPropertyAnimator viewAnimator = view.animate();
                            animator.removeAnimations.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, holder, viewAnimator, view)).start();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            // The pending list is copied before it is cleared, so the runner owns
                            // its batch, and the batch is kept in movesList; changes and additions
                            // follow the same pattern.
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            animator.movesList.add(moves);
                            pendingMoves.clear();
                            PendingAnimationRunner mover = new PendingAnimationRunner(animator, moves, (byte) 0);
                            // Moves start after removals finish: the runner is posted on the first
                            // moved item's view with a delay of removeDuration, or runs at once
                            // when there were no removals.
                            if (!removalsEmpty) {
                                View view = ((MoveInfo) moves.get(0)).holder.itemView;
                                WeakHashMap animatorMap = ViewUtils.animatorMap;
                                view.postOnAnimationDelayed(mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            animator.changesList.add(changes);
                            pendingChanges.clear();
                            PendingAnimationRunner changer = new PendingAnimationRunner(animator, changes, (byte) 1);
                            // Changes use the same removal delay as moves, so both phases start
                            // together.
                            if (!removalsEmpty) {
                                View view = ((ChangeInfo) changes.get(0)).holder.itemView;
                                WeakHashMap animatorMap = ViewUtils.animatorMap;
                                view.postOnAnimationDelayed(changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            animator.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingAnimationRunner adder = new PendingAnimationRunner(animator, additions, (byte) 2);
                            // Additions wait for everything else. The delay is removeDuration if
                            // there were removals, plus the longer of moveDuration and
                            // changeDuration among the phases present; with removals of 120 ms,
                            // moves of 250 ms and no changes, additions start after 370 ms.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                adder.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long totalDelay = Math.max(!movesEmpty ? animator.moveDuration : 0L, !changesEmpty ? animator.changeDuration : 0L) + removeDelay;
                                View view = ((RequestBase) additions.get(0)).itemView;
                                WeakHashMap animatorMap = ViewUtils.animatorMap;
                                view.postOnAnimationDelayed(adder, totalDelay);
                            }
                        }
                    }
                }
                // Cleared so the recycler can post this runner again for the next round of
                // animations.
                recyclerView.mPostedAnimatorRunner = false;
                break;
        }
    }
}
