/*
 * Wraps the inflated appearance settings layout and holds a typed, non-null reference to each of
 * its 33 required child views, so callers skip per-view lookups. Both inflate overloads lead into
 * bind, which is the only path to an instance. bind looks up every id in one fixed sequence and
 * either builds the binding or throws, naming the first view it could not find. Fields are
 * assigned once in the constructor and never reassigned, so a binding stays tied to the single
 * view tree it was built from, and each inflate call yields a fresh tree and a separate binding.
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
import com.google.android.material.materialswitch.MaterialSwitch;

import org.zenrebex.gitnex.R;

/**
 * ViewBinding binding class for layout {@code R.layout.activity_settings_appearance}. This class
 * provides direct access to all views in the layout.
 */
public final class ActivitySettingsAppearanceBinding implements ViewBinding {
	/**
	 * The layout's top-level view, kept private and exposed through getRoot. bind fills it by
	 * casting the view it was given, so it is the very object the caller passed in or that inflate
	 * produced.
	 */
	@NonNull private final CoordinatorLayout rootView;

	/**
	 * Each public field is final and set only in the private constructor. Only bind calls that
	 * constructor, after a null check on that exact view, so none of these fields is null on a
	 * live binding.
	 */
	@NonNull public final AppBarLayout appBarLayout;

	@NonNull public final LinearLayout counterBadgeFrame;

	@NonNull public final LinearLayout customFontFrame;

	@NonNull public final TextView customFontHeaderSelector;

	@NonNull public final TextView customFontSelected;

	@NonNull public final TextView darkThemeSelectedTime;

	@NonNull public final TextView darkThemeTimeHeaderSelector;

	@NonNull public final LinearLayout darkThemeTimeSelectionFrame;

	@NonNull public final LinearLayout fragmentTabsAnimationFrame;

	@NonNull public final TextView fragmentTabsAnimationFrameHeaderSelector;

	@NonNull public final TextView fragmentTabsAnimationFrameSelected;

	@NonNull public final TextView helpTranslate;

	@NonNull public final LinearLayout hideEmailLangInProfileFrame;

	@NonNull public final LinearLayout hideEmailNavDrawerFrame;

	@NonNull public final LinearLayout labelsInListFrame;

	@NonNull public final LinearLayout langFrame;

	@NonNull public final TextView lightThemeSelectedTime;

	@NonNull public final TextView lightThemeTimeHeaderSelector;

	@NonNull public final LinearLayout lightThemeTimeSelectionFrame;

	/**
	 * The switch fields are typed as MaterialSwitch, so callers can read or set the checked state
	 * without casting. A view that has one of these ids but a different class passes the null
	 * check in bind and instead fails with a ClassCastException at the assignment there.
	 */
	@NonNull public final MaterialSwitch switchCounterBadge;

	@NonNull public final MaterialSwitch switchHideEmailLangInProfile;

	@NonNull public final MaterialSwitch switchHideEmailNavDrawer;

	@NonNull public final MaterialSwitch switchLabelsInListBadge;

	@NonNull public final TextView themeHeaderSelector;

	@NonNull public final TextView themeSelected;

	@NonNull public final LinearLayout themeSelectionFrame;

	@NonNull public final MaterialToolbar topAppBar;

	@NonNull public final TextView tvCounterBadgeHeader;

	@NonNull public final TextView tvHideEmailLangInProfileHeader;

	@NonNull public final TextView tvHideEmailNavDrawerHeader;

	@NonNull public final TextView tvLabelsInListHeader;

	@NonNull public final TextView tvLanguageHeaderSelector;

	@NonNull public final TextView tvLanguageSelected;

	/**
	 * Private, so bind is the only way to create an instance; the arguments are stored without
	 * checks because bind has already rejected nulls. Parameter order matches field order, and the
	 * call in bind must keep that order: many neighbouring parameters share a type, so a swap
	 * would still compile but bind the wrong view.
	 */
	private ActivitySettingsAppearanceBinding(
			@NonNull CoordinatorLayout rootView,
			@NonNull AppBarLayout appBarLayout,
			@NonNull LinearLayout counterBadgeFrame,
			@NonNull LinearLayout customFontFrame,
			@NonNull TextView customFontHeaderSelector,
			@NonNull TextView customFontSelected,
			@NonNull TextView darkThemeSelectedTime,
			@NonNull TextView darkThemeTimeHeaderSelector,
			@NonNull LinearLayout darkThemeTimeSelectionFrame,
			@NonNull LinearLayout fragmentTabsAnimationFrame,
			@NonNull TextView fragmentTabsAnimationFrameHeaderSelector,
			@NonNull TextView fragmentTabsAnimationFrameSelected,
			@NonNull TextView helpTranslate,
			@NonNull LinearLayout hideEmailLangInProfileFrame,
			@NonNull LinearLayout hideEmailNavDrawerFrame,
			@NonNull LinearLayout labelsInListFrame,
			@NonNull LinearLayout langFrame,
			@NonNull TextView lightThemeSelectedTime,
			@NonNull TextView lightThemeTimeHeaderSelector,
			@NonNull LinearLayout lightThemeTimeSelectionFrame,
			@NonNull MaterialSwitch switchCounterBadge,
			@NonNull MaterialSwitch switchHideEmailLangInProfile,
			@NonNull MaterialSwitch switchHideEmailNavDrawer,
			@NonNull MaterialSwitch switchLabelsInListBadge,
			@NonNull TextView themeHeaderSelector,
			@NonNull TextView themeSelected,
			@NonNull LinearLayout themeSelectionFrame,
			@NonNull MaterialToolbar topAppBar,
			@NonNull TextView tvCounterBadgeHeader,
			@NonNull TextView tvHideEmailLangInProfileHeader,
			@NonNull TextView tvHideEmailNavDrawerHeader,
			@NonNull TextView tvLabelsInListHeader,
			@NonNull TextView tvLanguageHeaderSelector,
			@NonNull TextView tvLanguageSelected) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.counterBadgeFrame = counterBadgeFrame;
		this.customFontFrame = customFontFrame;
		this.customFontHeaderSelector = customFontHeaderSelector;
		this.customFontSelected = customFontSelected;
		this.darkThemeSelectedTime = darkThemeSelectedTime;
		this.darkThemeTimeHeaderSelector = darkThemeTimeHeaderSelector;
		this.darkThemeTimeSelectionFrame = darkThemeTimeSelectionFrame;
		this.fragmentTabsAnimationFrame = fragmentTabsAnimationFrame;
		this.fragmentTabsAnimationFrameHeaderSelector = fragmentTabsAnimationFrameHeaderSelector;
		this.fragmentTabsAnimationFrameSelected = fragmentTabsAnimationFrameSelected;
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
		this.themeHeaderSelector = themeHeaderSelector;
		this.themeSelected = themeSelected;
		this.themeSelectionFrame = themeSelectionFrame;
		this.topAppBar = topAppBar;
		this.tvCounterBadgeHeader = tvCounterBadgeHeader;
		this.tvHideEmailLangInProfileHeader = tvHideEmailLangInProfileHeader;
		this.tvHideEmailNavDrawerHeader = tvHideEmailNavDrawerHeader;
		this.tvLabelsInListHeader = tvLabelsInListHeader;
		this.tvLanguageHeaderSelector = tvLanguageHeaderSelector;
		this.tvLanguageSelected = tvLanguageSelected;
	}

	/**
	 * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
	 * type without a cast; this is the view to place in the window or a parent.
	 */
	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	/**
	 * Form for a root with no container: it passes null and false, so nothing is attached and the
	 * root's layout params are not derived from any parent.
	 */
	@NonNull
	public static ActivitySettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
	 * because it is dereferenced to add the root.
	 */
	@NonNull
	public static ActivitySettingsAppearanceBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false returns the layout root itself instead of the parent, and bind needs that
		// root. parent is still passed so that the root's layout params are generated from it.
		View root = inflater.inflate(R.layout.activity_settings_appearance, parent, false);
		// Attaching by hand after inflation keeps root pointing at the layout root whether or not
		// the caller asked for attachment.
		if (attachToParent) {
			parent.addView(root);
		}
		// If any required id is absent, bind throws here, possibly after root has already been
		// added to parent.
		return bind(root);
	}

	/**
	 * Resolves every required child of an already inflated tree and wraps them. rootView must be a
	 * CoordinatorLayout and must contain every id; otherwise an exception propagates and no
	 * binding is returned.
	 */
	@NonNull
	public static ActivitySettingsAppearanceBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block with its id kept for the error message.
		int id;
		// Lookups run in field order and stop at the first miss, so when several views are absent
		// only the earliest in this sequence is reported. Example: appBarLayout is found and
		// counterBadgeFrame is not, so id still holds R.id.counterBadgeFrame at the break and no
		// later lookup runs.
		missingId: {
			id = R.id.appBarLayout;
			// ViewBindings.findChildViewById searches beneath rootView and returns null when
			// nothing matches, which each following null check relies on.
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			id = R.id.counterBadgeFrame;
			LinearLayout counterBadgeFrame = ViewBindings.findChildViewById(rootView, id);
			if (counterBadgeFrame == null) {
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

			id = R.id.customFontSelected;
			TextView customFontSelected = ViewBindings.findChildViewById(rootView, id);
			if (customFontSelected == null) {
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

			id = R.id.fragmentTabsAnimationFrameSelected;
			TextView fragmentTabsAnimationFrameSelected = ViewBindings.findChildViewById(rootView, id);
			if (fragmentTabsAnimationFrameSelected == null) {
				break missingId;
			}

			id = R.id.helpTranslate;
			TextView helpTranslate = ViewBindings.findChildViewById(rootView, id);
			if (helpTranslate == null) {
				break missingId;
			}

			id = R.id.hideEmailLangInProfileFrame;
			LinearLayout hideEmailLangInProfileFrame = ViewBindings.findChildViewById(rootView, id);
			if (hideEmailLangInProfileFrame == null) {
				break missingId;
			}

			id = R.id.hideEmailNavDrawerFrame;
			LinearLayout hideEmailNavDrawerFrame = ViewBindings.findChildViewById(rootView, id);
			if (hideEmailNavDrawerFrame == null) {
				break missingId;
			}

			id = R.id.labelsInListFrame;
			LinearLayout labelsInListFrame = ViewBindings.findChildViewById(rootView, id);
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

			// The lookup pattern does not change for the switches: only presence is checked here,
			// and the MaterialSwitch type is enforced by the assignment.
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

			id = R.id.themeHeaderSelector;
			TextView themeHeaderSelector = ViewBindings.findChildViewById(rootView, id);
			if (themeHeaderSelector == null) {
				break missingId;
			}

			id = R.id.themeSelected;
			TextView themeSelected = ViewBindings.findChildViewById(rootView, id);
			if (themeSelected == null) {
				break missingId;
			}

			id = R.id.themeSelectionFrame;
			LinearLayout themeSelectionFrame = ViewBindings.findChildViewById(rootView, id);
			if (themeSelectionFrame == null) {
				break missingId;
			}

			id = R.id.topAppBar;
			MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
			if (topAppBar == null) {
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

			// Last of the lookups; getting past this check means every required view was found.
			id = R.id.tvLanguageSelected;
			TextView tvLanguageSelected = ViewBindings.findChildViewById(rootView, id);
			if (tvLanguageSelected == null) {
				break missingId;
			}

			// The null checks do not cover this cast: a root of another class throws
			// ClassCastException here, even after all lookups have succeeded.
			return new ActivitySettingsAppearanceBinding((CoordinatorLayout) rootView, appBarLayout,
					counterBadgeFrame, customFontFrame, customFontHeaderSelector, customFontSelected,
					darkThemeSelectedTime, darkThemeTimeHeaderSelector, darkThemeTimeSelectionFrame,
					fragmentTabsAnimationFrame, fragmentTabsAnimationFrameHeaderSelector,
					fragmentTabsAnimationFrameSelected, helpTranslate, hideEmailLangInProfileFrame,
					hideEmailNavDrawerFrame, labelsInListFrame, langFrame, lightThemeSelectedTime,
					lightThemeTimeHeaderSelector, lightThemeTimeSelectionFrame, switchCounterBadge,
					switchHideEmailLangInProfile, switchHideEmailNavDrawer, switchLabelsInListBadge,
					themeHeaderSelector, themeSelected, themeSelectionFrame, topAppBar,
					tvCounterBadgeHeader, tvHideEmailLangInProfileHeader, tvHideEmailNavDrawerHeader,
					tvLabelsInListHeader, tvLanguageHeaderSelector, tvLanguageSelected);
		}
		// Reached only through a break, so id is the first missing view. getResourceName turns the
		// numeric id into its package:type/entry name for a readable message.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view surfaces as a NullPointerException, not a resource exception, so any
		// caller that handles this failure must catch that type.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
