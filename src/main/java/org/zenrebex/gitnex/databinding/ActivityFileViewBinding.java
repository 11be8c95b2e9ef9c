/*
 * Gives an activity typed, final references to the views of the activity_file_view layout, so it
 * can use them without doing its own lookups. Either inflate overload inflates that layout, adds
 * it to a parent if asked, and passes the root to bind. bind looks up each required child by ID in
 * a fixed order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find. getRoot hands back the layout root,
 * which bind requires to be a CoordinatorLayout.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.ZoomableSyntaxHighlightedArea;

public final class ActivityFileViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which narrows the View return type
   * declared by ViewBinding to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView contentScrollContainer;

  /**
   * The lookup result is cast to this custom view type when it is assigned in bind. A view of
   * another class at the contents ID therefore fails with a ClassCastException, not with the
   * missing-ID error.
   */
  @NonNull
  public final ZoomableSyntaxHighlightedArea contents;

  @NonNull
  public final RecyclerView markdown;

  @NonNull
  public final LinearLayout markdownFrame;

  @NonNull
  public final TextView markdownTv;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityFileViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView close, @NonNull NestedScrollView contentScrollContainer,
      @NonNull ZoomableSyntaxHighlightedArea contents, @NonNull RecyclerView markdown,
      @NonNull LinearLayout markdownFrame, @NonNull TextView markdownTv,
      @NonNull PhotoView photoView, @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.close = close;
    this.contentScrollContainer = contentScrollContainer;
    this.contents = contents;
    this.markdown = markdown;
    this.markdownFrame = markdownFrame;
    this.markdownTv = markdownTv;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root itself rather
    // than the parent. A given parent still supplies layout params, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_file_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. That skips the return and falls through to the error below.
    missingId: {
      id = R.id.appbar;
      // Searches the views below rootView for this ID. If the layout repeats an ID, the first
      // match the search reaches is used.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentScrollContainer;
      NestedScrollView contentScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollContainer == null) {
        break missingId;
      }

      id = R.id.contents;
      ZoomableSyntaxHighlightedArea contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.markdown;
      RecyclerView markdown = ViewBindings.findChildViewById(rootView, id);
      if (markdown == null) {
        break missingId;
      }

      id = R.id.markdownFrame;
      LinearLayout markdownFrame = ViewBindings.findChildViewById(rootView, id);
      if (markdownFrame == null) {
        break missingId;
      }

      id = R.id.markdownTv;
      TextView markdownTv = ViewBindings.findChildViewById(rootView, id);
      if (markdownTv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeeded, so a root of another class gives a
      // ClassCastException instead of the missing-ID error.
      return new ActivityFileViewBinding((CoordinatorLayout) rootView, appbar, close,
          contentScrollContainer, contents, markdown, markdownFrame, markdownTv, photoView,
          progressBar, toolbar, toolbarTitle);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name. For example, a
    // layout without the close view makes the message end in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
