/*
 * Holds typed, non-null references to the views of the R.layout.bottom_sheet_settings_appearance
 * layout, whose root is a NestedScrollView. Callers get an instance only through the static
 * methods. inflate expands the layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds each required child by ID and hands them all to the private constructor. If any
 * child is missing, bind stops at that ID and throws a NullPointerException carrying its resource
 * name, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the public
 * fields give direct access to each child without further lookups.
 */
public final class BottomSheetSettingsAppearanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind obtains it by casting the view it receives, so that view must
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public fields are final and assigned once in the constructor. bind calls the constructor
   * only after checking each view for null.
   */
  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final ConstraintLayout counterBadgeFrame;

  /**
   * ChipGroup fields hold groups of chips. bind checks only that the group itself exists, not any
   * chip inside it.
   */
  @NonNull
  public final ChipGroup customFontChipGroup;

  @NonNull
  public final LinearLayout customFontFrame;

  @NonNull
  public final TextView customFontHeaderSelector;

  @NonNull
  public final TextView darkThemeSelectedTime;

  @NonNull
  public final TextView darkThemeTimeHeaderSelector;

  @NonNull
  public final LinearLayout darkThemeTimeSelectionFrame;

  @NonNull
  public final ChipGroup fragmentTabsAnimationChipGroup;

  @NonNull
  public final LinearLayout fragmentTabsAnimationFrame;

  @NonNull
  public final TextView fragmentTabsAnimationFrameHeaderSelector;

  /**
   * Guideline views position other children inside a ConstraintLayout. They still must exist in
   * the layout, because bind requires them like every other field.
   */
  @NonNull
  public final Guideline guidelineCounter;

  @NonNull
  public final Guideline guidelineEmail;

  @NonNull
  public final Guideline guidelineLabels;

  @NonNull
  public final Guideline guidelineProfile;

  @NonNull
  public final LinearLayout headerFrame;

  @NonNull
  public final TextView helpTranslate;

  @NonNull
  public final ConstraintLayout hideEmailLangInProfileFrame;

  @NonNull
  public final ConstraintLayout hideEmailNavDrawerFrame;

  @NonNull
  public final ConstraintLayout labelsInListFrame;

  @NonNull
  public final LinearLayout langFrame;

  @NonNull
  public final TextView lightThemeSelectedTime;

  @NonNull
  public final TextView lightThemeTimeHeaderSelector;

  @NonNull
  public final LinearLayout lightThemeTimeSelectionFrame;

  @NonNull
  public final MaterialSwitch switchCounterBadge;

  @NonNull
  public final MaterialSwitch switchHideEmailLangInProfile;

  @NonNull
  public final MaterialSwitch switchHideEmailNavDrawer;

  @NonNull
  public final MaterialSwitch switchLabelsInListBadge;

  @NonNull
  public final ChipGroup themeChipGroup;

  @NonNull
  public final TextView themeHeaderSelector;

  @NonNull
  public final LinearLayout themeSelectionFrame;

  @NonNull
  public final TextView tvCounterBadgeHeader;

  @NonNull
  public final TextView tvHideEmailLangInProfileHeader;

  @NonNull
  public final TextView tvHideEmailNavDrawerHeader;

  @NonNull
  public final TextView tvLabelsInListHeader;

  @NonNull
  public final TextView tvLanguageHeaderSelector;

  @NonNull
  public final TextView tvLanguageSelected;

  /**
   * Private, so bind is the only path that creates an instance. It copies each argument into the
   * field of the same name without checks. Many parameters share a type, so reordering them here
   * without mirroring the change in bind's call would still compile and silently swap views.
   */
  private BottomSheetSettingsAppearanceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetHeader, @NonNull ConstraintLayout counterBadgeFrame,
      @NonNull ChipGroup customFontChipGroup, @NonNull LinearLayout customFontFrame,
      @NonNull TextView customFontHeaderSelector, @NonNull TextView darkThemeSelectedTime,
      @NonNull TextView darkThemeTimeHeaderSelector,
      @NonNull LinearLayout darkThemeTimeSelectionFrame,
      @NonNull ChipGroup fragmentTabsAnimationChipGroup,
      @NonNull LinearLayout fragmentTabsAnimationFrame,
      @NonNull TextView fragmentTabsAnimationFrameHeaderSelector,
      @NonNull Guideline guidelineCounter, @NonNull Guideline guidelineEmail,
      @NonNull Guideline guidelineLabels, @NonNull Guideline guidelineProfile,
      @NonNull LinearLayout headerFrame, @NonNull TextView helpTranslate,
      @NonNull ConstraintLayout hideEmailLangInProfileFrame,
      @NonNull ConstraintLayout hideEmailNavDrawerFrame,
      @NonNull ConstraintLayout labelsInListFrame, @NonNull LinearLayout langFrame,
      @NonNull TextView lightThemeSelectedTime, @NonNull TextView lightThemeTimeHeaderSelector,
      @NonNull LinearLayout lightThemeTimeSelectionFrame,
      @NonNull MaterialSwitch switchCounterBadge,
      @NonNull MaterialSwitch switchHideEmailLangInProfile,
      @NonNull MaterialSwitch switchHideEmailNavDrawer,
      @NonNull MaterialSwitch switchLabelsInListBadge, @NonNull ChipGroup themeChipGroup,
      @NonNull TextView themeHeaderSelector, @NonNull LinearLayout themeSelectionFrame,
      @NonNull TextView tvCounterBadgeHeader, @NonNull TextView tvHideEmailLangInProfileHeader,
      @NonNull TextView tvHideEmailNavDrawerHeader, @NonNull TextView tvLabelsInListHeader,
      @NonNull TextView tvLanguageHeaderSelector, @NonNull TextView tvLanguageSelected) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.counterBadgeFrame = counterBadgeFrame;
    this.customFontChipGroup = customFontChipGroup;
    this.customFontFrame = customFontFrame;
    this.customFontHeaderSelector = customFontHeaderSelector;
    this.darkThemeSelectedTime = darkThemeSelectedTime;
    this.darkThemeTimeHeaderSelector = darkThemeTimeHeaderSelector;
    this.darkThemeTimeSelectionFrame = darkThemeTimeSelectionFrame;
    this.fragmentTabsAnimationChipGroup = fragmentTabsAnimationChipGroup;
    this.fragmentTabsAnimationFrame = fragmentTabsAnimationFrame;
    this.fragmentTabsAnimationFrameHeaderSelector = fragmentTabsAnimationFrameHeaderSelector;
    this.guidelineCounter = guidelineCounter;
    this.guidelineEmail = guidelineEmail;
    this.guidelineLabels = guidelineLabels;
    this.guidelineProfile = guidelineProfile;
    this.headerFrame = headerFrame;
    this.helpTranslate = helpTranslate;
    this.hideEmailLangInProfileFrame = hideEmailLangInProfileFrame;
    this.hideEmailNavDrawerFrame = hideEmailNavDrawerFrame;
    this.labelsInListFrame = labelsInListFrame;
    this.langFrame = langFrame;
    this.lightThemeSelectedTime = lightThemeSelectedTime;
    this.lightThemeTimeHeaderSelector = lightThemeTimeHeaderSelector;
    this.lightThemeTimeSelectionFrame = lightThemeTimeSelectionFrame;
    this.switchCounterBadge = switchCounterBadge;
    this.switchHideEmailLangInProfile = switchHideEmailLangInProfile;
    this.switchHideEmailNavDrawer = switchHideEmailNavDrawer;
    this.switchLabelsInListBadge = switchLabelsInListBadge;
    this.themeChipGroup = themeChipGroup;
    this.themeHeaderSelector = themeHeaderSelector;
    this.themeSelectionFrame = themeSelectionFrame;
    this.tvCounterBadgeHeader = tvCounterBadgeHeader;
    this.tvHideEmailLangInProfileHeader = tvHideEmailLangInProfileHeader;
    this.tvHideEmailNavDrawerHeader = tvHideEmailNavDrawerHeader;
    this.tvLabelsInListHeader = tvLabelsInListHeader;
    this.tvLanguageHeaderSelector = tvLanguageHeaderSelector;
    this.tvLanguageSelected = tvLanguageSelected;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast to use the
   * root as a scroll container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against one, and
   * the result is left detached for the caller to place.
   */
  @NonNull
  public static BottomSheetSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static BottomSheetSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true LayoutInflater
    // would return the parent rather than the inflated root, and bind needs the root. Passing
    // parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_appearance, parent, false);
    // Attaches only after inflation, adding the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required view fails here with the
    // same exception.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs. The view passed in becomes the
   * binding's root and must be a NestedScrollView.
   */
  @NonNull
  public static BottomSheetSettingsAppearanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this labelled block leaves id
    // naming the view that was not found. The only normal exit is the return at the end. Lookups
    // run in alphabetical order of ID name, so if several views are absent, the error names the
    // first of them; for example, bottomSheetHeader is reported before tvLanguageSelected.
    missingId: {
      id = R.id.bottomSheetHeader;
      // findChildViewById searches the descendants of rootView and returns the match as the
      // declared type. A view that has this ID but an incompatible class fails with
      // ClassCastException rather than the missing-view error.
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.counterBadgeFrame;
      ConstraintLayout counterBadgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeFrame == null) {
        break missingId;
      }

      id = R.id.customFontChipGroup;
      ChipGroup customFontChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (customFontChipGroup == null) {
        break missingId;
      }

      id = R.id.customFontFrame;
      LinearLayout customFontFrame = ViewBindings.findChildViewById(rootView, id);
      if (customFontFrame == null) {
        break missingId;
      }

      id = R.id.customFontHeaderSelector;
      TextView customFontHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (customFontHeaderSelector == null) {
        break missingId;
      }

      id = R.id.darkThemeSelectedTime;
      TextView darkThemeSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeSelectedTime == null) {
        break missingId;
      }

      id = R.id.darkThemeTimeHeaderSelector;
      TextView darkThemeTimeHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeTimeHeaderSelector == null) {
        break missingId;
      }

      id = R.id.darkThemeTimeSelectionFrame;
      LinearLayout darkThemeTimeSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeTimeSelectionFrame == null) {
        break missingId;
      }

      id = R.id.fragmentTabsAnimationChipGroup;
      ChipGroup fragmentTabsAnimationChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabsAnimationChipGroup == null) {
        break missingId;
      }

      id = R.id.fragmentTabsAnimationFrame;
      LinearLayout fragmentTabsAnimationFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabsAnimationFrame == null) {
        break missingId;
      }

      id = R.id.fragmentTabsAnimationFrameHeaderSelector;
      TextView fragmentTabsAnimationFrameHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabsAnimationFrameHeaderSelector == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so removing one from the layout makes bind
      // throw even if no caller reads that field.
      id = R.id.guidelineCounter;
      Guideline guidelineCounter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCounter == null) {
        break missingId;
      }

      id = R.id.guidelineEmail;
      Guideline guidelineEmail = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEmail == null) {
        break missingId;
      }

      id = R.id.guidelineLabels;
      Guideline guidelineLabels = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLabels == null) {
        break missingId;
      }

      id = R.id.guidelineProfile;
      Guideline guidelineProfile = ViewBindings.findChildViewById(rootView, id);
      if (guidelineProfile == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.helpTranslate;
      TextView helpTranslate = ViewBindings.findChildViewById(rootView, id);
      if (helpTranslate == null) {
        break missingId;
      }

      id = R.id.hideEmailLangInProfileFrame;
      ConstraintLayout hideEmailLangInProfileFrame = ViewBindings.findChildViewById(rootView, id);
      if (hideEmailLangInProfileFrame == null) {
        break missingId;
      }

      id = R.id.hideEmailNavDrawerFrame;
      ConstraintLayout hideEmailNavDrawerFrame = ViewBindings.findChildViewById(rootView, id);
      if (hideEmailNavDrawerFrame == null) {
        break missingId;
      }

      id = R.id.labelsInListFrame;
      ConstraintLayout labelsInListFrame = ViewBindings.findChildViewById(rootView, id);
      if (labelsInListFrame == null) {
        break missingId;
      }

      id = R.id.langFrame;
      LinearLayout langFrame = ViewBindings.findChildViewById(rootView, id);
      if (langFrame == null) {
        break missingId;
      }

      id = R.id.lightThemeSelectedTime;
      TextView lightThemeSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeSelectedTime == null) {
        break missingId;
      }

      id = R.id.lightThemeTimeHeaderSelector;
      TextView lightThemeTimeHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeTimeHeaderSelector == null) {
        break missingId;
      }

      id = R.id.lightThemeTimeSelectionFrame;
      LinearLayout lightThemeTimeSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeTimeSelectionFrame == null) {
        break missingId;
      }

      id = R.id.switchCounterBadge;
      MaterialSwitch switchCounterBadge = ViewBindings.findChildViewById(rootView, id);
      if (switchCounterBadge == null) {
        break missingId;
      }

      id = R.id.switchHideEmailLangInProfile;
      MaterialSwitch switchHideEmailLangInProfile = ViewBindings.findChildViewById(rootView, id);
      if (switchHideEmailLangInProfile == null) {
        break missingId;
      }

      id = R.id.switchHideEmailNavDrawer;
      MaterialSwitch switchHideEmailNavDrawer = ViewBindings.findChildViewById(rootView, id);
      if (switchHideEmailNavDrawer == null) {
        break missingId;
      }

      id = R.id.switchLabelsInListBadge;
      MaterialSwitch switchLabelsInListBadge = ViewBindings.findChildViewById(rootView, id);
      if (switchLabelsInListBadge == null) {
        break missingId;
      }

      id = R.id.themeChipGroup;
      ChipGroup themeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeChipGroup == null) {
        break missingId;
      }

      id = R.id.themeHeaderSelector;
      TextView themeHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderSelector == null) {
        break missingId;
      }

      id = R.id.themeSelectionFrame;
      LinearLayout themeSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectionFrame == null) {
        break missingId;
      }

      id = R.id.tvCounterBadgeHeader;
      TextView tvCounterBadgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBadgeHeader == null) {
        break missingId;
      }

      id = R.id.tvHideEmailLangInProfileHeader;
      TextView tvHideEmailLangInProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHideEmailLangInProfileHeader == null) {
        break missingId;
      }

      id = R.id.tvHideEmailNavDrawerHeader;
      TextView tvHideEmailNavDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHideEmailNavDrawerHeader == null) {
        break missingId;
      }

      id = R.id.tvLabelsInListHeader;
      TextView tvLabelsInListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsInListHeader == null) {
        break missingId;
      }

      id = R.id.tvLanguageHeaderSelector;
      TextView tvLanguageHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageHeaderSelector == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, control leaves the block through the return below instead
      // of a break.
      id = R.id.tvLanguageSelected;
      TextView tvLanguageSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelected == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly. The cast throws ClassCastException if rootView is
      // not a NestedScrollView.
      return new BottomSheetSettingsAppearanceBinding((NestedScrollView) rootView, bottomSheetHeader,
          counterBadgeFrame, customFontChipGroup, customFontFrame, customFontHeaderSelector,
          darkThemeSelectedTime, darkThemeTimeHeaderSelector, darkThemeTimeSelectionFrame,
          fragmentTabsAnimationChipGroup, fragmentTabsAnimationFrame,
          fragmentTabsAnimationFrameHeaderSelector, guidelineCounter, guidelineEmail,
          guidelineLabels, guidelineProfile, headerFrame, helpTranslate,
          hideEmailLangInProfileFrame, hideEmailNavDrawerFrame, labelsInListFrame, langFrame,
          lightThemeSelectedTime, lightThemeTimeHeaderSelector, lightThemeTimeSelectionFrame,
          switchCounterBadge, switchHideEmailLangInProfile, switchHideEmailNavDrawer,
          switchLabelsInListBadge, themeChipGroup, themeHeaderSelector, themeSelectionFrame,
          tvCounterBadgeHeader, tvHideEmailLangInProfileHeader, tvHideEmailNavDrawerHeader,
          tvLabelsInListHeader, tvLanguageHeaderSelector, tvLanguageSelected);
    }
    // Turns the numeric ID left in id into its full resource name in package:type/entry form. For
    // example, a missing tvLanguageSelected gives a message ending in id/tvLanguageSelected.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the guarantee that callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
