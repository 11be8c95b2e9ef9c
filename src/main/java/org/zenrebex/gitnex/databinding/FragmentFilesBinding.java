/*
 * Wraps the view tree of the fragment_files layout in one object that holds its CoordinatorLayout
 * root and eleven typed child views. Callers either inflate the layout or pass an already built
 * tree to bind. Both paths end in bind, which looks up each id in a fixed order and either returns
 * a fully filled instance or throws. Every field is checked before the private constructor runs,
 * so code holding an instance can use each field without a null check.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;

/**
 * Instances never change: each reference is final and is set once by the private constructor.
 */
public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView branchSection;

  @NonNull
  public final TextView branchTitle;

  @NonNull
  public final LinearLayout filesBranchesFrame;

  @NonNull
  public final LinearLayout filesBranchesMainFrame;

  @NonNull
  public final LinearLayout filesFrame;

  @NonNull
  public final ExtendedFloatingActionButton newFile;

  @NonNull
  public final TextView noDataFiles;

  /**
   * Bound from the id progress_bar, not a camelCase id like the other fields here. Renaming that
   * id in the layout must be matched in bind.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchBranch;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given
   * without checking them.
   */
  private FragmentFilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView branchSection, @NonNull TextView branchTitle,
      @NonNull LinearLayout filesBranchesFrame, @NonNull LinearLayout filesBranchesMainFrame,
      @NonNull LinearLayout filesFrame, @NonNull ExtendedFloatingActionButton newFile,
      @NonNull TextView noDataFiles, @NonNull LinearProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView switchBranch) {
    this.rootView = rootView;
    this.branchSection = branchSection;
    this.branchTitle = branchTitle;
    this.filesBranchesFrame = filesBranchesFrame;
    this.filesBranchesMainFrame = filesBranchesMainFrame;
    this.filesFrame = filesFrame;
    this.newFile = newFile;
    this.noDataFiles = noDataFiles;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.switchBranch = switchBranch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent only supplies
    // layout params, and attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id, and the remaining lookups are skipped. The constructor call is reached only when
    // all eleven views were found. If branch_title and switch_branch are both missing, the message
    // names only branch_title, because it is checked first.
    missingId: {
      id = R.id.branch_section;
      // Searches the views beneath rootView. If rootView is not a ViewGroup, this returns null, so
      // the check below fails at once.
      MaterialCardView branchSection = ViewBindings.findChildViewById(rootView, id);
      if (branchSection == null) {
        break missingId;
      }

      id = R.id.branch_title;
      TextView branchTitle = ViewBindings.findChildViewById(rootView, id);
      if (branchTitle == null) {
        break missingId;
      }

      id = R.id.files_branches_frame;
      LinearLayout filesBranchesFrame = ViewBindings.findChildViewById(rootView, id);
      if (filesBranchesFrame == null) {
        break missingId;
      }

      id = R.id.files_branches_main_frame;
      LinearLayout filesBranchesMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (filesBranchesMainFrame == null) {
        break missingId;
      }

      id = R.id.filesFrame;
      LinearLayout filesFrame = ViewBindings.findChildViewById(rootView, id);
      if (filesFrame == null) {
        break missingId;
      }

      id = R.id.newFile;
      ExtendedFloatingActionButton newFile = ViewBindings.findChildViewById(rootView, id);
      if (newFile == null) {
        break missingId;
      }

      id = R.id.noDataFiles;
      TextView noDataFiles = ViewBindings.findChildViewById(rootView, id);
      if (noDataFiles == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_branch;
      TextView switchBranch = ViewBindings.findChildViewById(rootView, id);
      if (switchBranch == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentFilesBinding((CoordinatorLayout) rootView, branchSection, branchTitle,
          filesBranchesFrame, filesBranchesMainFrame, filesFrame, newFile, noDataFiles, progressBar,
          pullToRefresh, recyclerView, switchBranch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
