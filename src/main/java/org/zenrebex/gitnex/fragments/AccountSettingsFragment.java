/*
 * Shows a two-tab screen with an emails page and an SSH keys page in a ViewPager2. onCreateView
 * inflates the layout, loads the app typeface and clears viewPager so that viewData builds a fresh
 * pager for the new view. viewData sets the adapter and applies the page transition chosen in
 * stored settings. It then links tab titles through TabLayoutMediator and restyles the text views
 * in each tab.
 */
package org.zenrebex.gitnex.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.helpers.AppDatabaseSettings;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.ViewPager2Transformers;

import unnamed.EmailSheetFragment;
import unnamed.SshSheetFragment;

public class AccountSettingsFragment extends Fragment {

	private Context ctx;
	public ViewPager2 viewPager;
	private Typeface myTypeface;
	private View view;

	@Override
	public View onCreateView(
	@NonNull LayoutInflater inflater,
	ViewGroup container,
	Bundle savedInstanceState) {
		ctx = getContext();
		view = inflater.inflate(R.layout.fragment_account_settings, container, false);

		myTypeface = AppUtil.getTypeface(ctx);

		// Resetting matters because viewData skips all setup while viewPager is non-null, and a
		// pager kept from an earlier view would leave the new layout unwired.
		viewPager = null;
		viewData();

		return view;
	}

	public void viewData() {
		final TabLayout tabLayout = view.findViewById(R.id.tabs);

		if (viewPager == null) {
			viewPager = view.findViewById(R.id.accountSettingsContainer);
			viewPager.setOffscreenPageLimit(1);

			viewPager.setAdapter(new ViewPagerAdapter(this));

			// The stored setting is parsed as an integer, so a non-numeric value throws
			// NumberFormatException.
			int tabRotationAnimation = Integer.parseInt(AppDatabaseSettings.getSettingsValue(ctx, AppDatabaseSettings.APP_TABS_ANIMATION_KEY));
			ViewPager2Transformers.returnSelectedTransformer(viewPager, tabRotationAnimation);

			String[] tabTitles = {
						ctx.getResources().getString(R.string.accountEmails),
					ctx.getResources().getString(R.string.sshKeys)
			};

			// Titles are indexed by tab position in the same order as the adapter: position 0 is
			// emails and position 1 is SSH keys.
			new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();

			// apply the app typeface to the text views inside each tab
			ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
			// The loop runs after attach, which has already created the tabs, and it treats child
			// 0 of the TabLayout as the container of the tab views.
			int tabsCount = vg.getChildCount();
			for (int j = 0; j < tabsCount; j++) {
				ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
				int tabChildCount = vgTab.getChildCount();
				for (int i = 0; i < tabChildCount; i++) {
					View tabViewChild = vgTab.getChildAt(i);
					if (tabViewChild instanceof TextView) {
						((TextView) tabViewChild).setTypeface(myTypeface);
					}
				}
			}
		}
	}

	public static class ViewPagerAdapter extends FragmentStateAdapter {
		public ViewPagerAdapter(Fragment fragment) {
			super(fragment);
		}

		@NonNull
		@Override
		public Fragment createFragment(int position) {
			switch (position) {
			case 0: {
				return new EmailSheetFragment();
			}
			case 1: {
				return new SshSheetFragment();
			}
			}
			return null;
		}

		@Override
		public int getItemCount() {
			// Fixed at two, matching the two cases in createFragment and the two tab titles.
			return 2;
		}
	}
}
