/*
 * Reuses the user's issues screen to show the signed-in user's pull requests. Its instance
 * initializer runs before the parent's `onCreate`, so the parent builds the scroll listener with
 * kind 20 and its first load goes to this class's `loadData`. Every load goes through
 * `refreshList` to `loadMorePullRequests`, which sends `filterType`, `prState` and `searchQuery`
 * to the view model. The back button and the filter button get their own click listeners after the
 * parent's setup.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetMyPrsFilterBinding;

import unnamed.ActivityCallback;
import unnamed.Issue;
import unnamed.PullRequestFilterClickListener;
import unnamed.PullRequestsClickListener;

/**
 * The signed-in user's pull requests across repositories, from the home screen's list of screens:
 * assigned to them (the first filter), created by them, mentioning them, whose review is asked of
 * them or that they reviewed; open or closed; found by text (in the filter sheet or the search);
 * a tap opens one. The list, search and refresh are the user's issues' screen's.
 */
public class MyPullRequestsActivity extends MyIssuesActivity {

	/** Read by PullRequestsClickListener and PullRequestFilterClickListener, which only load this class. */
	public static int CLASS_CONSTANT;
	public static int staticMarker;

	/**
	 * The state sent with pull request loads; the parent's `issueState` is not used for them.
	 */
	public String prState = "open";

	{
		// Set before `onCreate`, so the very first load, run from the parent's `onCreate`, already
		// asks for assigned pull requests.
		filterType = "assigned";
		pageKind = 20;
	}

	/** The filters: search text, state and whose pull requests (PullRequestFilterClickListener applies them). */
	public static class PullRequestsFilterSheet extends BottomSheetDialogFragment {
		public BottomsheetMyPrsFilterBinding binding;
		public ActivityCallback listener;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			binding = BottomsheetMyPrsFilterBinding.inflate(inflater, container, false);
			return binding.getRoot();
		}

		@Override
		public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
			// The sheet needs its arguments; `requireArguments` throws when it was shown without
			// any.
			Bundle args = requireArguments();
			binding.searchQueryEdit.setText(args.getString("query"));
			// Any state other than "closed", including none at all, checks the open chip.
			binding.stateOpen.setChecked(!"closed".equals(args.getString("state")));
			binding.stateClosed.setChecked("closed".equals(args.getString("state")));
			// At most one whose-filter chip ends up checked, the one matching `activeFilter`; an
			// unknown or missing value leaves all five unchecked.
			String filter = args.getString("activeFilter");
			binding.createdChip.setChecked("created".equals(filter));
			binding.mentionedChip.setChecked("mentioned".equals(filter));
			binding.reviewRequestedChip.setChecked("review_requested".equals(filter));
			binding.reviewedChip.setChecked("reviewed".equals(filter));
			binding.assignedChip.setChecked("assigned".equals(filter));
			binding.btnClear.setOnClickListener(new PullRequestFilterClickListener(this, (byte) 0));
			binding.btnApply.setOnClickListener(new PullRequestFilterClickListener(this, (byte) 1));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The parent's back button gets a title and a new click listener, replacing the parent's
		// plain `finish`.
		binding.btnBack.setText(R.string.myPullRequests);
		binding.btnBack.setOnClickListener(new PullRequestsClickListener(this, (byte) 0));
		binding.btnMore.setOnClickListener(new PullRequestsClickListener(this, (byte) 1));
	}

	/** Every load (the first, a search, a pull to refresh) is the first page of the filters. */
	@Override
	public void loadData(String param) {
		// The parent's filter parameter is ignored; the pull request filters live in `filterType`,
		// `prState` and `searchQuery`.
		refreshList();
	}

	public void refreshList() {
		// The scroll listener is reset so that paging after this refresh counts again from page 2.
		scrollListener.reset();
		loadMorePullRequests(1, true);
	}

	/** The page of the pull requests the filters choose (reset: the first, in place of the list). */
	public void loadMorePullRequests(int page, boolean reset) {
		// With `reset` set, the view model's list is replaced instead of added to; for example,
		// page 1 with reset starts the list over.
		viewModel.loadPullRequests(ctx, filterType, prState, searchQuery, page, resultLimit, reset);
	}

	@Override
	protected Intent open(Issue issue) {
		// The number goes in as a long, so the detail screen reads `prNumber` as a long extra.
		return new Intent(ctx, PullRequestDetailActivity.class).putExtra("owner", issue.getRepository().getOwner())
			.putExtra("repo", issue.getRepository().getName()).putExtra("prNumber", (long) issue.getNumber());
	}
}
