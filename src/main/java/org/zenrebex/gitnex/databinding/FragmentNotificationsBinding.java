/*
 * Ties the notifications screen's layout to typed fields: a toolbar, a progress bar, an
 * empty-state text, and a pull-to-refresh container around the list. inflate builds the view tree,
 * and the private constructor looks each view up once by id. The root must be a LinearLayout,
 * since inflate casts it.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/** Binds R.layout.fragment_notifications, the notifications list. */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialToolbar notificationsToolbar;
  @NonNull public final LinearProgressIndicator progressBar;
  @NonNull public final TextView emptyView;
  @NonNull public final SwipeRefreshLayout pullToRefresh;
  @NonNull public final RecyclerView recyclerView;

  /**
   * The views are found by id anywhere below rootView. An id that is not in the layout leaves its
   * field null rather than failing here.
   */
  private FragmentNotificationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    notificationsToolbar = rootView.findViewById(R.id.notificationsToolbar);
    progressBar = rootView.findViewById(R.id.progressBar);
    emptyView = rootView.findViewById(R.id.emptyView);
    pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
    recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root, not the parent, which is what the LinearLayout cast
    // below expects.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentNotificationsBinding((LinearLayout) root);
  }
}
