/*
 * Gives typed access to the views of the bottom_sheet_settings_general layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up every required child by its R.id in a fixed
 * order. It then either passes them all to the private constructor, or stops at the first one not
 * found and throws a NullPointerException naming that id. A finished binding holds only final
 * references to those views, so its fields read the live views in the hierarchy rather than copies
 * of them.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

/**
 * A view binding contract for a {@link androidx.viewbinding.ViewBinding} tied to a
 * {@link View} hierarchy.
 */
public final class BottomSheetSettingsGeneralBinding implements ViewBinding {
  /**
   * Kept as the concrete NestedScrollView type so getRoot can return it without a cast; bind puts
   * it here after casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomSheetHeader;

  /**
   * The home-screen chips are numbered 0 through 11 and are separate fields rather than an array,
   * so code that walks them must name all twelve.
   */
  @NonNull
  public final Chip chipHomeScreen0;

  @NonNull
  public final Chip chipHomeScreen1;

  @NonNull
  public final Chip chipHomeScreen10;

  @NonNull
  public final Chip chipHomeScreen11;

  @NonNull
  public final Chip chipHomeScreen2;

  @NonNull
  public final Chip chipHomeScreen3;

  @NonNull
  public final Chip chipHomeScreen4;

  @NonNull
  public final Chip chipHomeScreen5;

  @NonNull
  public final Chip chipHomeScreen6;

  @NonNull
  public final Chip chipHomeScreen7;

  @NonNull
  public final Chip chipHomeScreen8;

  @NonNull
  public final Chip chipHomeScreen9;

  /**
   * Five link-handler chips, numbered 0 through 4, follow the same one-field-per-view pattern as
   * the home-screen chips.
   */
  @NonNull
  public final Chip chipLinkHandler0;

  @NonNull
  public final Chip chipLinkHandler1;

  @NonNull
  public final Chip chipLinkHandler2;

  @NonNull
  public final Chip chipLinkHandler3;

  @NonNull
  public final Chip chipLinkHandler4;

  /**
   * Three switches are bound here: crashReportsSwitch, switchTabs and urlPromptSwitch. Each is
   * found through an R.id of the same name in bind, so the layout must keep those ids for this
   * class to compile and bind.
   */
  @NonNull
  public final MaterialSwitch crashReportsSwitch;

  @NonNull
  public final ConstraintLayout customTabsFrame;

  @NonNull
  public final TextView customTabsHeader;

  @NonNull
  public final TextView enableReportsHeader;

  @NonNull
  public final ConstraintLayout enableSendReports;

  /**
   * The three Guideline fields are ConstraintLayout positioning helpers that draw nothing, yet
   * bind still requires them, so a layout without one of them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineReports;

  @NonNull
  public final Guideline guidelineTabs;

  @NonNull
  public final Guideline guidelineUrlPrompt;

  @NonNull
  public final LinearLayout headerFrame;

  /**
   * homeScreenChipGroup and linkHandlerChipGroup are bound separately from the chips they hold, so
   * code can query a group's checked chip or reach any single chip without going through the
   * group.
   */
  @NonNull
  public final ChipGroup homeScreenChipGroup;

  @NonNull
  public final LinearLayout homeScreenFrame;

  @NonNull
  public final TextView homeScreenHeaderSelector;

  @NonNull
  public final ChipGroup linkHandlerChipGroup;

  @NonNull
  public final LinearLayout linkHandlerFrame;

  @NonNull
  public final TextView linkHandlerHeaderSelector;

  @NonNull
  public final MaterialSwitch switchTabs;

  @NonNull
  public final ConstraintLayout urlPromptFrame;

  @NonNull
  public final TextView urlPromptHeader;

  @NonNull
  public final TextView urlPromptHint;

  @NonNull
  public final MaterialSwitch urlPromptSwitch;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in bind's constructor call, because
   * many parameters share a type and a swap would still compile while binding the wrong views.
   */
  private BottomSheetSettingsGeneralBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetHeader, @NonNull Chip chipHomeScreen0,
      @NonNull Chip chipHomeScreen1, @NonNull Chip chipHomeScreen10,
      @NonNull Chip chipHomeScreen11, @NonNull Chip chipHomeScreen2, @NonNull Chip chipHomeScreen3,
      @NonNull Chip chipHomeScreen4, @NonNull Chip chipHomeScreen5, @NonNull Chip chipHomeScreen6,
      @NonNull Chip chipHomeScreen7, @NonNull Chip chipHomeScreen8, @NonNull Chip chipHomeScreen9,
      @NonNull Chip chipLinkHandler0, @NonNull Chip chipLinkHandler1, @NonNull Chip chipLinkHandler2,
      @NonNull Chip chipLinkHandler3, @NonNull Chip chipLinkHandler4,
      @NonNull MaterialSwitch crashReportsSwitch, @NonNull ConstraintLayout customTabsFrame,
      @NonNull TextView customTabsHeader, @NonNull TextView enableReportsHeader,
      @NonNull ConstraintLayout enableSendReports, @NonNull Guideline guidelineReports,
      @NonNull Guideline guidelineTabs, @NonNull Guideline guidelineUrlPrompt,
      @NonNull LinearLayout headerFrame, @NonNull ChipGroup homeScreenChipGroup,
      @NonNull LinearLayout homeScreenFrame, @NonNull TextView homeScreenHeaderSelector,
      @NonNull ChipGroup linkHandlerChipGroup, @NonNull LinearLayout linkHandlerFrame,
      @NonNull TextView linkHandlerHeaderSelector, @NonNull MaterialSwitch switchTabs,
      @NonNull ConstraintLayout urlPromptFrame, @NonNull TextView urlPromptHeader,
      @NonNull TextView urlPromptHint, @NonNull MaterialSwitch urlPromptSwitch) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.chipHomeScreen0 = chipHomeScreen0;
    this.chipHomeScreen1 = chipHomeScreen1;
    this.chipHomeScreen10 = chipHomeScreen10;
    this.chipHomeScreen11 = chipHomeScreen11;
    this.chipHomeScreen2 = chipHomeScreen2;
    this.chipHomeScreen3 = chipHomeScreen3;
    this.chipHomeScreen4 = chipHomeScreen4;
    this.chipHomeScreen5 = chipHomeScreen5;
    this.chipHomeScreen6 = chipHomeScreen6;
    this.chipHomeScreen7 = chipHomeScreen7;
    this.chipHomeScreen8 = chipHomeScreen8;
    this.chipHomeScreen9 = chipHomeScreen9;
    this.chipLinkHandler0 = chipLinkHandler0;
    this.chipLinkHandler1 = chipLinkHandler1;
    this.chipLinkHandler2 = chipLinkHandler2;
    this.chipLinkHandler3 = chipLinkHandler3;
    this.chipLinkHandler4 = chipLinkHandler4;
    this.crashReportsSwitch = crashReportsSwitch;
    this.customTabsFrame = customTabsFrame;
    this.customTabsHeader = customTabsHeader;
    this.enableReportsHeader = enableReportsHeader;
    this.enableSendReports = enableSendReports;
    this.guidelineReports = guidelineReports;
    this.guidelineTabs = guidelineTabs;
    this.guidelineUrlPrompt = guidelineUrlPrompt;
    this.headerFrame = headerFrame;
    this.homeScreenChipGroup = homeScreenChipGroup;
    this.homeScreenFrame = homeScreenFrame;
    this.homeScreenHeaderSelector = homeScreenHeaderSelector;
    this.linkHandlerChipGroup = linkHandlerChipGroup;
    this.linkHandlerFrame = linkHandlerFrame;
    this.linkHandlerHeaderSelector = linkHandlerHeaderSelector;
    this.switchTabs = switchTabs;
    this.urlPromptFrame = urlPromptFrame;
    this.urlPromptHeader = urlPromptHeader;
    this.urlPromptHint = urlPromptHint;
    this.urlPromptSwitch = urlPromptSwitch;
  }

  /**
   * Returns the root stored by bind, with its NestedScrollView type, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not applied against any parent,
   * and the root stays unattached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static BottomSheetSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static BottomSheetSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the new layout root instead of
    // parent, which is what bind needs. parent is still passed so that the root gets layout params
    // generated for that parent type.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_general, parent, false);
    // Attaching by hand after inflation places the root in parent while keeping the reference to
    // the root itself from the line above.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view surfaces here as the exception thrown by bind, by which point the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView with every listed id under it. A missing id throws
   * before the cast is reached, and the cast throws ClassCastException only after all lookups have
   * succeeded.
   */
  @NonNull
  public static BottomSheetSettingsGeneralBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block is a single exit for every failed lookup: break jumps past the return to
    // the error code below, and id still holds the id that was just searched for.
    missingId: {
      id = R.id.bottomSheetHeader;
      TextView bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen0;
      Chip chipHomeScreen0 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen0 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen1;
      Chip chipHomeScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen1 == null) {
        break missingId;
      }

      // Lookups run in lexicographic order of their names, so chipHomeScreen10 and
      // chipHomeScreen11 come before chipHomeScreen2. If chipHomeScreen2 and chipHomeScreen10 were
      // both missing, the error would name chipHomeScreen10.
      id = R.id.chipHomeScreen10;
      Chip chipHomeScreen10 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen10 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen11;
      Chip chipHomeScreen11 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen11 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen2;
      Chip chipHomeScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen2 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen3;
      Chip chipHomeScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen3 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen4;
      Chip chipHomeScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen4 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen5;
      Chip chipHomeScreen5 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen5 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen6;
      Chip chipHomeScreen6 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen6 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen7;
      Chip chipHomeScreen7 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen7 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen8;
      Chip chipHomeScreen8 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen8 == null) {
        break missingId;
      }

      id = R.id.chipHomeScreen9;
      Chip chipHomeScreen9 = ViewBindings.findChildViewById(rootView, id);
      if (chipHomeScreen9 == null) {
        break missingId;
      }

      id = R.id.chipLinkHandler0;
      Chip chipLinkHandler0 = ViewBindings.findChildViewById(rootView, id);
      if (chipLinkHandler0 == null) {
        break missingId;
      }

      id = R.id.chipLinkHandler1;
      Chip chipLinkHandler1 = ViewBindings.findChildViewById(rootView, id);
      if (chipLinkHandler1 == null) {
        break missingId;
      }

      id = R.id.chipLinkHandler2;
      Chip chipLinkHandler2 = ViewBindings.findChildViewById(rootView, id);
      if (chipLinkHandler2 == null) {
        break missingId;
      }

      id = R.id.chipLinkHandler3;
      Chip chipLinkHandler3 = ViewBindings.findChildViewById(rootView, id);
      if (chipLinkHandler3 == null) {
        break missingId;
      }

      id = R.id.chipLinkHandler4;
      Chip chipLinkHandler4 = ViewBindings.findChildViewById(rootView, id);
      if (chipLinkHandler4 == null) {
        break missingId;
      }

      // When several ids are absent, only the first one reached in this sequence is reported;
      // after that view is restored, the next run reports the next one in order.
      id = R.id.crashReportsSwitch;
      MaterialSwitch crashReportsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (crashReportsSwitch == null) {
        break missingId;
      }

      id = R.id.customTabsFrame;
      ConstraintLayout customTabsFrame = ViewBindings.findChildViewById(rootView, id);
      if (customTabsFrame == null) {
        break missingId;
      }

      id = R.id.customTabsHeader;
      TextView customTabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customTabsHeader == null) {
        break missingId;
      }

      id = R.id.enableReportsHeader;
      TextView enableReportsHeader = ViewBindings.findChildViewById(rootView, id);
      if (enableReportsHeader == null) {
        break missingId;
      }

      id = R.id.enableSendReports;
      ConstraintLayout enableSendReports = ViewBindings.findChildViewById(rootView, id);
      if (enableSendReports == null) {
        break missingId;
      }

      // Guidelines are looked up and null-checked like any visible view, with no special case for
      // their type.
      id = R.id.guidelineReports;
      Guideline guidelineReports = ViewBindings.findChildViewById(rootView, id);
      if (guidelineReports == null) {
        break missingId;
      }

      id = R.id.guidelineTabs;
      Guideline guidelineTabs = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTabs == null) {
        break missingId;
      }

      id = R.id.guidelineUrlPrompt;
      Guideline guidelineUrlPrompt = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUrlPrompt == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      LinearLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.homeScreenChipGroup;
      ChipGroup homeScreenChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenChipGroup == null) {
        break missingId;
      }

      id = R.id.homeScreenFrame;
      LinearLayout homeScreenFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenFrame == null) {
        break missingId;
      }

      id = R.id.homeScreenHeaderSelector;
      TextView homeScreenHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeaderSelector == null) {
        break missingId;
      }

      id = R.id.linkHandlerChipGroup;
      ChipGroup linkHandlerChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkHandlerChipGroup == null) {
        break missingId;
      }

      id = R.id.linkHandlerFrame;
      LinearLayout linkHandlerFrame = ViewBindings.findChildViewById(rootView, id);
      if (linkHandlerFrame == null) {
        break missingId;
      }

      id = R.id.linkHandlerHeaderSelector;
      TextView linkHandlerHeaderSelector = ViewBindings.findChildViewById(rootView, id);
      if (linkHandlerHeaderSelector == null) {
        break missingId;
      }

      id = R.id.switchTabs;
      MaterialSwitch switchTabs = ViewBindings.findChildViewById(rootView, id);
      if (switchTabs == null) {
        break missingId;
      }

      id = R.id.urlPromptFrame;
      ConstraintLayout urlPromptFrame = ViewBindings.findChildViewById(rootView, id);
      if (urlPromptFrame == null) {
        break missingId;
      }

      id = R.id.urlPromptHeader;
      TextView urlPromptHeader = ViewBindings.findChildViewById(rootView, id);
      if (urlPromptHeader == null) {
        break missingId;
      }

      id = R.id.urlPromptHint;
      TextView urlPromptHint = ViewBindings.findChildViewById(rootView, id);
      if (urlPromptHint == null) {
        break missingId;
      }

      id = R.id.urlPromptSwitch;
      MaterialSwitch urlPromptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (urlPromptSwitch == null) {
        break missingId;
      }

      // Reached only after all 38 lookups return non-null. The rootView cast happens here, so a
      // root of another type fails with ClassCastException rather than with the missing-view
      // message.
      return new BottomSheetSettingsGeneralBinding((NestedScrollView) rootView, bottomSheetHeader,
          chipHomeScreen0, chipHomeScreen1, chipHomeScreen10, chipHomeScreen11, chipHomeScreen2,
          chipHomeScreen3, chipHomeScreen4, chipHomeScreen5, chipHomeScreen6, chipHomeScreen7,
          chipHomeScreen8, chipHomeScreen9, chipLinkHandler0, chipLinkHandler1, chipLinkHandler2,
          chipLinkHandler3, chipLinkHandler4, crashReportsSwitch, customTabsFrame, customTabsHeader,
          enableReportsHeader, enableSendReports, guidelineReports, guidelineTabs,
          guidelineUrlPrompt, headerFrame, homeScreenChipGroup, homeScreenFrame,
          homeScreenHeaderSelector, linkHandlerChipGroup, linkHandlerFrame, linkHandlerHeaderSelector,
          switchTabs, urlPromptFrame, urlPromptHeader, urlPromptHint, urlPromptSwitch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name ending in, for example, id/chipHomeScreen2 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is the only failure bind raises for a missing view, and neither
    // inflate overload catches it, so their callers receive it unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
