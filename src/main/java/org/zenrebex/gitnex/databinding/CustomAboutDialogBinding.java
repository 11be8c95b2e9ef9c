/*
 * Binds the about-dialog layout, whose root is a ScrollView, to eleven typed views: an ImageView
 * logo, three TextViews, four ExtendedFloatingActionButtons and three LinearLayout frames. The
 * inflate overloads inflate the layout and pass the view to bind, and bind can also wrap a view
 * that is already inflated. bind builds the object only after every lookup succeeds, and otherwise
 * throws naming the first id it could not find. The fields are final and non-null, so the dialog
 * code can use them without null checks.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.zenrebex.gitnex.R;

public final class CustomAboutDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ScrollView, the type bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appVersionBuild;

  @NonNull
  public final ExtendedFloatingActionButton appWebsite;

  @NonNull
  public final ExtendedFloatingActionButton donationLinkPatreon;

  @NonNull
  public final ExtendedFloatingActionButton feedback;

  /**
   * Bound from the id layout_frame_1, so the field name and the resource name differ, and an error
   * names layout_frame_1.
   */
  @NonNull
  public final LinearLayout layoutFrame1;

  @NonNull
  public final LinearLayout layoutFrame2;

  @NonNull
  public final LinearLayout layoutFrame3;

  @NonNull
  public final ExtendedFloatingActionButton translateLink;

  @NonNull
  public final TextView userServerVersion;

  @NonNull
  public final TextView userServerVersionHeader;

  /**
   * Only bind calls this, after it has checked that every argument is non-null; the constructor
   * itself only assigns.
   */
  private CustomAboutDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogo,
      @NonNull TextView appVersionBuild, @NonNull ExtendedFloatingActionButton appWebsite,
      @NonNull ExtendedFloatingActionButton donationLinkPatreon,
      @NonNull ExtendedFloatingActionButton feedback, @NonNull LinearLayout layoutFrame1,
      @NonNull LinearLayout layoutFrame2, @NonNull LinearLayout layoutFrame3,
      @NonNull ExtendedFloatingActionButton translateLink, @NonNull TextView userServerVersion,
      @NonNull TextView userServerVersionHeader) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appVersionBuild = appVersionBuild;
    this.appWebsite = appWebsite;
    this.donationLinkPatreon = donationLinkPatreon;
    this.feedback = feedback;
    this.layoutFrame1 = layoutFrame1;
    this.layoutFrame2 = layoutFrame2;
    this.layoutFrame3 = layoutFrame3;
    this.translateLink = translateLink;
    this.userServerVersion = userServerVersion;
    this.userServerVersionHeader = userServerVersionHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are dropped, so the container that shows
    // the dialog decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root; a parent, if given, only
    // shapes that root's LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.custom_about_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAboutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id left at the failing view's id,
    // so no instance is built.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appVersionBuild;
      TextView appVersionBuild = ViewBindings.findChildViewById(rootView, id);
      if (appVersionBuild == null) {
        break missingId;
      }

      id = R.id.appWebsite;
      // The result is cast to ExtendedFloatingActionButton by the assignment, so a different view
      // class carrying this id throws ClassCastException rather than reaching the null check.
      ExtendedFloatingActionButton appWebsite = ViewBindings.findChildViewById(rootView, id);
      if (appWebsite == null) {
        break missingId;
      }

      id = R.id.donationLinkPatreon;
      ExtendedFloatingActionButton donationLinkPatreon = ViewBindings.findChildViewById(rootView, id);
      if (donationLinkPatreon == null) {
        break missingId;
      }

      id = R.id.feedback;
      ExtendedFloatingActionButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel-case, so searching the layout
      // for layoutFrame1 finds nothing.
      id = R.id.layout_frame_1;
      LinearLayout layoutFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame1 == null) {
        break missingId;
      }

      id = R.id.layout_frame_2;
      LinearLayout layoutFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame2 == null) {
        break missingId;
      }

      id = R.id.layout_frame_3;
      LinearLayout layoutFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame3 == null) {
        break missingId;
      }

      id = R.id.translateLink;
      ExtendedFloatingActionButton translateLink = ViewBindings.findChildViewById(rootView, id);
      if (translateLink == null) {
        break missingId;
      }

      id = R.id.userServerVersion;
      TextView userServerVersion = ViewBindings.findChildViewById(rootView, id);
      if (userServerVersion == null) {
        break missingId;
      }

      id = R.id.userServerVersionHeader;
      TextView userServerVersionHeader = ViewBindings.findChildViewById(rootView, id);
      if (userServerVersionHeader == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type throws ClassCastException
      // here.
      return new CustomAboutDialogBinding((ScrollView) rootView, appLogo, appVersionBuild,
          appWebsite, donationLinkPatreon, feedback, layoutFrame1, layoutFrame2, layoutFrame3,
          translateLink, userServerVersion, userServerVersionHeader);
    }
    // Reached only by a break; with layoutFrame2 missing, for example, the message ends in
    // id/layout_frame_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
