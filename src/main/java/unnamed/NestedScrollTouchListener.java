package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

// keeps the parent from intercepting touches as soon as a press or move starts on the list
public final class NestedScrollTouchListener extends RecyclerView.SimpleOnItemTouchListener {

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

    // Runs on press and on every move, so the parent cannot start intercepting partway through a
    // drag.
    if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {

      rv.getParent().requestDisallowInterceptTouchEvent(true);
    }

    // Returning false lets the list still handle the touch itself.
    return false;
  }

  @Override
  public final void onTouchEvent(RecyclerView rv, MotionEvent e) {}
}
