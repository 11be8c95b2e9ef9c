/*
 * Fans adapter change notices out to every registered observer, each of which holds a
 * RecyclerView. The range methods append an operation record to that view's pending list. They
 * also tag the view's pending-type bitmask: 1 for inserts, 2 for removals, 4 for changes. An
 * update is scheduled only when the list grows from empty to one entry, so a burst of notices
 * schedules one update. notifyAllChanged skips the list and instead sets flags on the view and
 * requests layout itself.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable {

  /**
   * Any single registered observer makes this true; with none, every notify method loops zero
   * times.
   */
  public final boolean hasAnyObservers() {
    return !mObservers.isEmpty();
  }

  public final void notifyAllChanged() {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      RecyclerView rv = ((AdapterDataObserver) mObservers.get(i)).recyclerView;
      rv.h(null);
      rv.q0.f = true;
      rv.T(true);
      if (!rv.o.hasPending()) {
        rv.requestLayout();
      }
    }
  }

  public final void notifyItemRangeChanged(int startPosition, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver observer = (AdapterDataObserver) mObservers.get(i);
      RecyclerView rv = observer.recyclerView;
      rv.h(null);
      LayoutManagerState state = rv.o;
      ArrayList list = (ArrayList) state.pending;
      // Counts of zero or less add no record, though the call on the view above has already run
      // for this observer; e.g. notifyItemRangeChanged(3, 0) queues nothing.
      if (itemCount < 1) {
        continue;
      }
      // Type code 4 marks a change in both the record and the bitmask below.
      list.add(state.obtain(null, 4, startPosition, itemCount));
      state.pendingTypes = state.pendingTypes | 4;
      // Only the first queued operation schedules an update: two inserts in a row add two entries,
      // yet scheduleUpdate runs once, for the first.
      if (list.size() == 1) {
        observer.scheduleUpdate();
      }
    }
  }

  public final void notifyItemRangeInserted(int startPosition, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver observer = (AdapterDataObserver) mObservers.get(i);
      RecyclerView rv = observer.recyclerView;
      rv.h(null);
      LayoutManagerState state = rv.o;
      ArrayList list = (ArrayList) state.pending;
      if (itemCount < 1) {
        continue;
      }
      // Type code 1 marks an insertion, matching the bit set on the next line.
      list.add(state.obtain(null, 1, startPosition, itemCount));
      state.pendingTypes = state.pendingTypes | 1;
      if (list.size() == 1) {
        observer.scheduleUpdate();
      }
    }
  }

  public final void notifyItemRangeRemoved(int startPosition, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver observer = (AdapterDataObserver) mObservers.get(i);
      RecyclerView rv = observer.recyclerView;
      rv.h(null);
      LayoutManagerState state = rv.o;
      ArrayList list = (ArrayList) state.pending;
      if (itemCount < 1) {
        continue;
      }
      // Type code 2 marks a removal, matching the bit set on the next line.
      list.add(state.obtain(null, 2, startPosition, itemCount));
      state.pendingTypes = state.pendingTypes | 2;
      if (list.size() == 1) {
        observer.scheduleUpdate();
      }
    }
  }
}
