package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;

/**
 * Bottom sheet listing tracked time for one issue. Arguments are set in newInstance and read back
 * in P.
 */
public class TrackedTimeBottomSheet extends ReminderDialogFragment {

	public String owner;
	public String repoName;
	public long issueIndex;
	public ItemData binding;

	public TrackedTimeViewModel viewModel;

	public Context3 trackedTimeAdapter;

	/**
	 * The keys "owner", "repo" and "issue_index" must match the keys read in P. Renaming only one
	 * side leaves owner and repoName null and issueIndex 0.
	 */
	public static TrackedTimeBottomSheet newInstance(long issueIndex, String owner, String repoName) {

		TrackedTimeBottomSheet fragment = new TrackedTimeBottomSheet();
		Bundle args = new Bundle();
		args.putString("owner", owner);
		args.putString("repo", repoName);
		args.putLong("issue_index", issueIndex);

		fragment.a0(args);
		return fragment;
	}

	@Override
	public final View F(LayoutInflater inflater, ViewGroup container) {

		View v = inflater.inflate(R.layout.bottomsheet_tracked_time, container, false);

		// id is reassigned before each lookup, so when any lookup returns null the code falls
		// through with id naming the first view that was not found.
		int id;

		id = R.id.addTimeButton;
		MaterialButton addTimeButton = (MaterialButton) p53.p(v, id);

		if (addTimeButton != null) {

			id = R.id.btn_close;
			MaterialButton btnClose = (MaterialButton) p53.p(v, id);

			if (btnClose != null) {

				id = R.id.expressive_loader;
				LoadingIndicator expressiveLoader = (LoadingIndicator) p53.p(v, id);

				if (expressiveLoader != null) {

					id = R.id.header_layout;
					ConstraintLayout headerLayout = (ConstraintLayout) p53.p(v, id);

					if (headerLayout != null) {

						id = R.id.hoursInput;
						TextInputEditText hoursInput = (TextInputEditText) p53.p(v, id);

						if (hoursInput != null) {

							id = R.id.hoursInputLayout;
							TextInputLayout hoursInputLayout = (TextInputLayout) p53.p(v, id);

							if (hoursInputLayout != null) {

								id = R.id.layout_empty;
								View layoutEmpty = p53.p(v, id);

								if (layoutEmpty != null) {

									// layout_empty is an included layout, so it gets its own
									// binding rather than a plain view.
									EmptyStateBinding layoutEmptyBinding = EmptyStateBinding.bind(layoutEmpty);

									id = R.id.minutesInput;
									TextInputEditText minutesInput = (TextInputEditText) p53.p(v, id);

									if (minutesInput != null) {

										id = R.id.minutesInputLayout;
										TextInputLayout minutesInputLayout = (TextInputLayout) p53.p(v, id);

										if (minutesInputLayout != null) {

											id = R.id.sheet_title;
											TextView sheetTitle = (TextView) p53.p(v, id);

											if (sheetTitle != null) {

												id = R.id.totalTrackedTime;
												TextView totalTrackedTime = (TextView) p53.p(v, id);

												if (totalTrackedTime != null) {

													id = R.id.trackedTimeRecyclerView;
													RecyclerView trackedTimeRecyclerView = (RecyclerView) p53.p(v, id);

													if (trackedTimeRecyclerView != null) {

														// The root is cast to ConstraintLayout, so the
														// layout root must stay one. headerLayout,
														// hoursInputLayout, minutesInputLayout and
														// sheetTitle are not kept, but they must still exist
														// or inflation fails.
														binding = new ItemData((ConstraintLayout) v, addTimeButton, btnClose, expressiveLoader, hoursInput, layoutEmptyBinding, minutesInput, totalTrackedTime, trackedTimeRecyclerView);
														return v;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when one of the lookups above returned null.
		String missingId = v.getResources().getResourceName(id);
		ju0.g("Missing required view with ID: ".concat(missingId));
		return null;
	}

	@Override
	public final void G() {
		super.G();
		// Cleared when the view is destroyed, so anything touching binding after this sees null.
		binding = null;
	}

	@Override
	public final void N() {
		super.N();
		Dialog dialog = this.s0;
		if (dialog instanceof ri) {
			ri bottomSheetDialog = (ri) dialog;
			ClipboardUtil.a(bottomSheetDialog, false);
		}
	}

	@Override
	public final void P(View view) {

		// Without arguments, owner and repoName stay null and issueIndex stays 0.
		BaseBundle args = this.q;
		if (args != null) {
			owner = args.getString("owner");
			repoName = args.getString("repo");
			issueIndex = args.getLong("issue_index");
		}

		// The store and factory come from the host activity, so the view model is shared with it
		// and outlives this sheet.
		HostActivity activity = T();
		vz2 store = activity.i();
		ViewModelFactory factory = gc0.n(activity);
		CreationExtras2 extras = StringFormats.e(activity, factory);
		TypedHolder provider = new TypedHolder(store, factory, extras);
		ViewModelKey modelKey = ow1.a(TrackedTimeViewModel.class);
		String className = modelKey.b();
		if (className == null) {
			c.l("Local and anonymous classes can not be ViewModels");
			return;
		}
		viewModel = (TrackedTimeViewModel) provider.W(modelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

		// Reset on every view creation, because the activity-scoped view model keeps its earlier
		// values.
		viewModel.retryCount = 1;
		viewModel.enabled = true;

		StringFormats.n(viewModel.items);

		((MaterialButton) binding.btnClose).setOnClickListener(new ButtonClickListener(this, (byte) 0));

		// The adapter starts empty. Items arrive through the observers registered below.
		trackedTimeAdapter = new Context3(new ArrayList<>());
		((RecyclerView) binding.trackedTimeRecyclerView).setLayoutManager(new LinearLayoutManager(V()));
		((RecyclerView) binding.trackedTimeRecyclerView).setAdapter(trackedTimeAdapter);

		trackedTimeAdapter.itemListener = new ViewStateUpdater(this, (byte) 0);

		((RecyclerView) binding.trackedTimeRecyclerView).g(new ScrollListener(this, (byte) 1));

		((MaterialButton) binding.addTimeButton).setOnClickListener(new ButtonClickListener(this, (byte) 1));

		viewModel.items.e(u(), new ViewStateUpdater(this, (byte) 1));

		viewModel.totalSize.e(u(), new ViewStateUpdater(this, (byte) 2));

		viewModel.running.e(u(), new ViewStateUpdater(this, (byte) 3));

		viewModel.failedState.e(u(), new ViewStateUpdater(this, (byte) 4));

		viewModel.queued.e(u(), new ViewStateUpdater(this, (byte) 5));

		// Runs last, after the adapter, listeners and observers are all in place.
		viewModel.startSync(V(), owner, repoName, issueIndex);
	}
}
