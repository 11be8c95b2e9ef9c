/*
 * Wraps one inflated bottom sheet layout for creating an organization and exposes its views as
 * typed, non-null fields. Callers reach the buttons, the three chips and their group, the text
 * inputs with their layouts, switchAdminChangeTeam and the loading indicator without repeated
 * lookups. Callers either use inflate, which builds the view tree from the layout resource and
 * binds it, or pass an already inflated tree to bind. bind resolves every view in a fixed order
 * and only then calls the private constructor, so an instance either has all of its views or is
 * never created.
 */
package org.zenrebex.gitnex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.views.AccessibleEditText;

public final class BottomsheetCreateOrganizationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the tree's top view to ConstraintLayout
   * only at the very end, so a root of another type fails with a ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final Chip chipLimited;

  @NonNull
  public final Chip chipPrivate;

  @NonNull
  public final Chip chipPublic;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final AccessibleEditText orgDescription;

  @NonNull
  public final TextInputLayout orgDescriptionLayout;

  @NonNull
  public final TextInputEditText orgEmail;

  @NonNull
  public final TextInputLayout orgEmailLayout;

  @NonNull
  public final TextInputEditText orgFullName;

  @NonNull
  public final TextInputLayout orgFullNameLayout;

  @NonNull
  public final TextInputEditText orgLocation;

  @NonNull
  public final TextInputLayout orgLocationLayout;

  @NonNull
  public final TextInputEditText orgUsername;

  @NonNull
  public final TextInputLayout orgUsernameLayout;

  @NonNull
  public final TextInputEditText orgWebsite;

  @NonNull
  public final TextInputLayout orgWebsiteLayout;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialSwitch switchAdminChangeTeam;

  @NonNull
  public final ChipGroup visibilityGroup;

  /**
   * Private so that instances come only from bind, which null-checks each argument before passing
   * it. The constructor itself only stores the references and checks nothing.
   */
  private BottomsheetCreateOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCreate,
      @NonNull Chip chipLimited, @NonNull Chip chipPrivate, @NonNull Chip chipPublic,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ConstraintLayout headerLayout,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull AccessibleEditText orgDescription, @NonNull TextInputLayout orgDescriptionLayout,
      @NonNull TextInputEditText orgEmail, @NonNull TextInputLayout orgEmailLayout,
      @NonNull TextInputEditText orgFullName, @NonNull TextInputLayout orgFullNameLayout,
      @NonNull TextInputEditText orgLocation, @NonNull TextInputLayout orgLocationLayout,
      @NonNull TextInputEditText orgUsername, @NonNull TextInputLayout orgUsernameLayout,
      @NonNull TextInputEditText orgWebsite, @NonNull TextInputLayout orgWebsiteLayout,
      @NonNull TextView sheetTitle, @NonNull MaterialSwitch switchAdminChangeTeam,
      @NonNull ChipGroup visibilityGroup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.chipLimited = chipLimited;
    this.chipPrivate = chipPrivate;
    this.chipPublic = chipPublic;
    this.dragHandle = dragHandle;
    this.headerLayout = headerLayout;
    this.loadingIndicator = loadingIndicator;
    this.orgDescription = orgDescription;
    this.orgDescriptionLayout = orgDescriptionLayout;
    this.orgEmail = orgEmail;
    this.orgEmailLayout = orgEmailLayout;
    this.orgFullName = orgFullName;
    this.orgFullNameLayout = orgFullNameLayout;
    this.orgLocation = orgLocation;
    this.orgLocationLayout = orgLocationLayout;
    this.orgUsername = orgUsername;
    this.orgUsernameLayout = orgUsernameLayout;
    this.orgWebsite = orgWebsite;
    this.orgWebsiteLayout = orgWebsiteLayout;
    this.sheetTitle = sheetTitle;
    this.switchAdminChangeTeam = switchAdminChangeTeam;
    this.visibilityGroup = visibilityGroup;
  }

  /**
   * Returns the same top-level view that was handed to bind, the tree that every public field
   * lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must place it, for example as a sheet's content.
   */
  @NonNull
  public static BottomsheetCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root, which bind
    // needs, instead of the parent it would return when attaching. Passing parent still lets the
    // root get layout parameters from it.
    View root = inflater.inflate(R.layout.bottomsheet_create_organization, parent, false);
    // When attachToParent is true, parent must not be null or addView fails; the one-argument
    // inflate never takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order, and the first null result ends
   * the search. For example, if chipPrivate is absent, the btn_close, btn_create and chipLimited
   * lookups succeed, id is left at R.id.chipPrivate, and the thrown message names that view. Only
   * the first missing view is reported, even when several are absent.
   */
  @NonNull
  public static BottomsheetCreateOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is left either by returning a complete binding or by a break, so falling
    // past its end always means a lookup returned null.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which is the case every check below tests.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.chipLimited;
      Chip chipLimited = ViewBindings.findChildViewById(rootView, id);
      if (chipLimited == null) {
        break missingId;
      }

      id = R.id.chipPrivate;
      Chip chipPrivate = ViewBindings.findChildViewById(rootView, id);
      if (chipPrivate == null) {
        break missingId;
      }

      id = R.id.chipPublic;
      Chip chipPublic = ViewBindings.findChildViewById(rootView, id);
      if (chipPublic == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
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

      id = R.id.orgDescription;
      AccessibleEditText orgDescription = ViewBindings.findChildViewById(rootView, id);
      if (orgDescription == null) {
        break missingId;
      }

      id = R.id.orgDescriptionLayout;
      TextInputLayout orgDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.orgEmail;
      TextInputEditText orgEmail = ViewBindings.findChildViewById(rootView, id);
      if (orgEmail == null) {
        break missingId;
      }

      id = R.id.orgEmailLayout;
      TextInputLayout orgEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgEmailLayout == null) {
        break missingId;
      }

      id = R.id.orgFullName;
      TextInputEditText orgFullName = ViewBindings.findChildViewById(rootView, id);
      if (orgFullName == null) {
        break missingId;
      }

      id = R.id.orgFullNameLayout;
      TextInputLayout orgFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgFullNameLayout == null) {
        break missingId;
      }

      id = R.id.orgLocation;
      TextInputEditText orgLocation = ViewBindings.findChildViewById(rootView, id);
      if (orgLocation == null) {
        break missingId;
      }

      id = R.id.orgLocationLayout;
      TextInputLayout orgLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgLocationLayout == null) {
        break missingId;
      }

      id = R.id.orgUsername;
      TextInputEditText orgUsername = ViewBindings.findChildViewById(rootView, id);
      if (orgUsername == null) {
        break missingId;
      }

      id = R.id.orgUsernameLayout;
      TextInputLayout orgUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgUsernameLayout == null) {
        break missingId;
      }

      id = R.id.orgWebsite;
      TextInputEditText orgWebsite = ViewBindings.findChildViewById(rootView, id);
      if (orgWebsite == null) {
        break missingId;
      }

      id = R.id.orgWebsiteLayout;
      TextInputLayout orgWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgWebsiteLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.switchAdminChangeTeam;
      MaterialSwitch switchAdminChangeTeam = ViewBindings.findChildViewById(rootView, id);
      if (switchAdminChangeTeam == null) {
        break missingId;
      }

      id = R.id.visibilityGroup;
      ChipGroup visibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibilityGroup == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new BottomsheetCreateOrganizationBinding((ConstraintLayout) rootView, btnClose,
          btnCreate, chipLimited, chipPrivate, chipPublic, dragHandle, headerLayout,
          loadingIndicator, orgDescription, orgDescriptionLayout, orgEmail, orgEmailLayout,
          orgFullName, orgFullNameLayout, orgLocation, orgLocationLayout, orgUsername,
          orgUsernameLayout, orgWebsite, orgWebsiteLayout, sheetTitle, switchAdminChangeTeam,
          visibilityGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, and a NullPointerException signals that a required view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
