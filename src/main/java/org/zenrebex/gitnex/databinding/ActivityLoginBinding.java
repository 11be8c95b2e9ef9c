/*
 * Ties the views of the sign-in layout to typed fields. inflate builds the layout's view tree and
 * hands its root to bind, which finds each required child by id. bind constructs the binding only
 * when all ten children are present. The fields are final and set once in the private constructor,
 * so a binding always refers to the views of the one tree it was made from. getRoot returns that
 * tree's ScrollView for the caller to show.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;

/** Holds the views of activity_login, the sign-in screen. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root must be a ScrollView, because bind casts it; a layout with another root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText instanceUrl;

  @NonNull
  public final TextInputLayout instanceUrlLayout;

  @NonNull
  public final MaterialAutoCompleteTextView protocolSpinner;

  @NonNull
  public final MaterialAutoCompleteTextView providerSpinner;

  @NonNull
  public final TextInputEditText loginTokenCode;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton tokenHelpButton;

  @NonNull
  public final MaterialButton proxyAuthButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton restoreFromBackup;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText instanceUrl, @NonNull TextInputLayout instanceUrlLayout, @NonNull MaterialAutoCompleteTextView protocolSpinner, @NonNull MaterialAutoCompleteTextView providerSpinner, @NonNull TextInputEditText loginTokenCode, @NonNull MaterialButton loginButton, @NonNull MaterialButton tokenHelpButton, @NonNull MaterialButton proxyAuthButton, @NonNull MaterialButton actionButton, @NonNull MaterialButton restoreFromBackup) {
    this.rootView = rootView;
    this.instanceUrl = instanceUrl;
    this.instanceUrlLayout = instanceUrlLayout;
    this.protocolSpinner = protocolSpinner;
    this.providerSpinner = providerSpinner;
    this.loginTokenCode = loginTokenCode;
    this.loginButton = loginButton;
    this.tokenHelpButton = tokenHelpButton;
    this.proxyAuthButton = proxyAuthButton;
    this.actionButton = actionButton;
    this.restoreFromBackup = restoreFromBackup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent, when given, still supplies the layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it names the view
    // that was missing.
    int id;
    // Each lookup leaves this labelled block at the first null. Reaching the return at its end
    // means all ten views were found.
    missingId: {

      id = R.id.instanceUrl;
      TextInputEditText instanceUrl = ViewBindings.findChildViewById(rootView, id);
      if (instanceUrl == null) {
        break missingId;
      }


      id = R.id.instanceUrlLayout;
      TextInputLayout instanceUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (instanceUrlLayout == null) {
        break missingId;
      }


      id = R.id.protocolSpinner;
      MaterialAutoCompleteTextView protocolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (protocolSpinner == null) {
        break missingId;
      }


      id = R.id.providerSpinner;
      MaterialAutoCompleteTextView providerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (providerSpinner == null) {
        break missingId;
      }


      id = R.id.loginTokenCode;
      TextInputEditText loginTokenCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTokenCode == null) {
        break missingId;
      }


      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }


      id = R.id.tokenHelpButton;
      MaterialButton tokenHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (tokenHelpButton == null) {
        break missingId;
      }


      id = R.id.proxyAuthButton;
      MaterialButton proxyAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (proxyAuthButton == null) {
        break missingId;
      }


      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }


      id = R.id.restoreFromBackup;
      MaterialButton restoreFromBackup = ViewBindings.findChildViewById(rootView, id);
      if (restoreFromBackup == null) {
        break missingId;
      }


      return new ActivityLoginBinding((ScrollView) rootView, instanceUrl, instanceUrlLayout, protocolSpinner, providerSpinner, loginTokenCode, loginButton, tokenHelpButton, proxyAuthButton, actionButton, restoreFromBackup);
    }

    // Reached only after a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing loginButton is named as loginButton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
