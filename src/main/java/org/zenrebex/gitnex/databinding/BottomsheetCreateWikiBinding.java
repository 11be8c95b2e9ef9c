/*
 * Binds the create-wiki bottom sheet layout to typed view references. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required id in order and throws
 * naming the first one absent; otherwise it passes the views to the private constructor.
 * rootLayout is not searched for: it is the root view itself, so rootLayout, the private rootView
 * and getRoot all refer to one object.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * All view fields are public, final and set once, so a binding keeps pointing at the views found
 * when it was built.
 */
public final class BottomsheetCreateWikiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnExpand;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * The same ConstraintLayout that getRoot returns, made available as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Typed as AccessibleEditText, so the layout must declare that class for wikiContent, or the
   * unchecked result of the lookup fails with a ClassCastException in bind.
   */
  @NonNull
  public final AccessibleEditText wikiContent;

  @NonNull
  public final TextInputLayout wikiContentLayout;

  @NonNull
  public final TextInputEditText wikiTitle;

  @NonNull
  public final TextInputLayout wikiTitleLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private BottomsheetCreateWikiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnExpand,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout descriptionContainer,
      @NonNull LinearLayout formContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView sheetTitle, @NonNull AccessibleEditText wikiContent,
      @NonNull TextInputLayout wikiContentLayout, @NonNull TextInputEditText wikiTitle,
      @NonNull TextInputLayout wikiTitleLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExpand = btnExpand;
    this.btnSubmit = btnSubmit;
    this.descriptionContainer = descriptionContainer;
    this.formContainer = formContainer;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sheetTitle = sheetTitle;
    this.wikiContent = wikiContent;
    this.wikiContentLayout = wikiContentLayout;
    this.wikiTitle = wikiTitle;
    this.wikiTitleLayout = wikiTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, which bind needs. The
    // parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.bottomsheet_create_wiki, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateWikiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the missing view's id. For
    // example, if btn_close is found but btn_expand is not, id equals R.id.btn_expand when the
    // error path runs.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.description_container;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the root is cast directly, so this view
      // can never be reported as missing. If the root is not a ConstraintLayout, this cast throws
      // a ClassCastException, but only after the seven lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.wikiContent;
      AccessibleEditText wikiContent = ViewBindings.findChildViewById(rootView, id);
      if (wikiContent == null) {
        break missingId;
      }

      id = R.id.wikiContentLayout;
      TextInputLayout wikiContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiContentLayout == null) {
        break missingId;
      }

      id = R.id.wikiTitle;
      TextInputEditText wikiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wikiTitle == null) {
        break missingId;
      }

      id = R.id.wikiTitleLayout;
      TextInputLayout wikiTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiTitleLayout == null) {
        break missingId;
      }

      // rootLayout and the cast rootView are the same object, so the constructor receives that one
      // view in two parameters.
      return new BottomsheetCreateWikiBinding((ConstraintLayout) rootView, btnClose, btnExpand,
          btnSubmit, descriptionContainer, formContainer, headerLayout, loadingIndicator,
          rootLayout, scrollView, sheetTitle, wikiContent, wikiContentLayout, wikiTitle,
          wikiTitleLayout);
    }
    // The numeric id is resolved to its resource name, so the exception names the view that broke
    // the lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
