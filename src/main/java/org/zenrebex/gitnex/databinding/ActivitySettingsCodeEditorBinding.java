/*
 * Holds direct references to the views of the code editor settings layout so that callers can
 * reach them without repeated findViewById calls. An instance is obtained through either inflate
 * overload, which inflates R.layout.activity_settings_code_editor and passes the root to bind, or
 * by calling bind on a view tree that already exists. bind looks up the eleven required children
 * by ID, stops at the first one that is absent and throws, and calls the private constructor only
 * when all of them are found. Every field is final, and getRoot returns the CoordinatorLayout that
 * an activity would hand to setContentView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.zenrebex.gitnex.R;

/**
 * ViewBinding for {@code ActivitySettingsCodeEditorBinding}.
 */
public final class ActivitySettingsCodeEditorBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is set once by the constructor with a value that bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView ceColorHeaderSelector;

  @NonNull
  public final TextView ceColorSelected;

  @NonNull
  public final LinearLayout ceColorSelectionFrame;

  @NonNull
  public final TextView indentationHeaderSelector;

  @NonNull
  public final TextView indentationSelected;

  @NonNull
  public final LinearLayout indentationSelectionFrame;

  @NonNull
  public final TextView indentationTabsHeaderSelector;

  @NonNull
  public final TextView indentationTabsSelected;

  @NonNull
  public final LinearLayout indentationTabsSelectionFrame;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores its arguments
   * as given and checks nothing itself.
   */
  private ActivitySettingsCodeEditorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView ceColorHeaderSelector,
      @NonNull TextView ceColorSelected, @NonNull LinearLayout ceColorSelectionFrame,
      @NonNull TextView indentationHeaderSelector, @NonNull TextView indentationSelected,
      @NonNull LinearLayout indentationSelectionFrame,
      @NonNull TextView indentationTabsHeaderSelector,
      @NonNull TextView indentationTabsSelected,
      @NonNull LinearLayout indentationTabsSelectionFrame,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ceColorHeaderSelector = ceColorHeaderSelector;
    this.ceColorSelected = ceColorSelected;
    this.ceColorSelectionFrame = ceColorSelectionFrame;
    this.indentationHeaderSelector = indentationHeaderSelector;
    this.indentationSelected = indentationSelected;
    this.indentationSelectionFrame = indentationSelectionFrame;
    this.indentationTabsHeaderSelector = indentationTabsHeaderSelector;
    this.indentationTabsSelected = indentationTabsSelected;
    this.indentationTabsSelectionFrame = indentationTabsSelectionFrame;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySettingsCodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCodeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // parent without adding the view; the add is done by hand just below.
    View root = inflater.inflate(R.layout.activity_settings_code_editor, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCodeEditorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the resource ID of
    // the lookup that failed.
    int id;
    // Every lookup sets id first and then searches the views under rootView; a null result breaks
    // out of the block and skips the constructor. For example, if the fifth lookup
    // (indentationHeaderSelector) returns null, the four views already found are dropped and id
    // names that fifth view.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so a view that has the right ID but the wrong class fails
      // with ClassCastException at this assignment instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ceColorHeaderSelector;
      TextView ceColorHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (ceColorHeaderSelector == null) {
        break missingId;
      }

      id = R.id.ceColorSelected;
      TextView ceColorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ceColorSelected == null) {
        break missingId;
      }

      id = R.id.ceColorSelectionFrame;
      LinearLayout ceColorSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (ceColorSelectionFrame == null) {
        break missingId;
      }

      id = R.id.indentationHeaderSelector;
      TextView indentationHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (indentationHeaderSelector == null) {
        break missingId;
      }

      id = R.id.indentationSelected;
      TextView indentationSelected = ViewBindings.findChildViewById(rootView, id);
      if (indentationSelected == null) {
        break missingId;
      }

      id = R.id.indentationSelectionFrame;
      LinearLayout indentationSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (indentationSelectionFrame == null) {
        break missingId;
      }

      id = R.id.indentationTabsHeaderSelector;
      TextView indentationTabsHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (indentationTabsHeaderSelector == null) {
        break missingId;
      }

      id = R.id.indentationTabsSelected;
      TextView indentationTabsSelected = ViewBindings.findChildViewById(rootView, id);
      if (indentationTabsSelected == null) {
        break missingId;
      }

      id = R.id.indentationTabsSelectionFrame;
      LinearLayout indentationTabsSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (indentationTabsSelectionFrame == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ActivitySettingsCodeEditorBinding((CoordinatorLayout) rootView, appBarLayout,
          ceColorHeaderSelector, ceColorSelected, ceColorSelectionFrame, indentationHeaderSelector,
          indentationSelected, indentationSelectionFrame, indentationTabsHeaderSelector,
          indentationTabsSelected, indentationTabsSelectionFrame, topAppBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout and this class list different views, so the error surfaces as
    // soon as the views are bound rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
