/*
 * Shows the time tracked on one issue in a bottom sheet and lets the user add more. newInstance
 * stores the owner, repo and issue index, and onCreateView binds the required views. onViewCreated
 * reads the arguments, resets the activity-scoped view model, wires the adapter, scroll listener
 * and observers, and then starts loading. addTime posts the typed duration; on success it clears
 * the inputs and repeats the same reset and load.
 */
package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.loadingindicator.LoadingIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.zenrebex.gitnex.R;

public class TrackedTimeBottomSheet extends BottomSheetDialogFragment {

	/**
	 * owner, repoName and issueIndex are filled from the arguments in onViewCreated, not in
	 * onCreate, so they are unset before the view exists.
	 */
	public String owner;
	public String repoName;
	public long issueIndex;
	/**
	 * Valid only between onCreateView and onDestroyView; the add-time callback checks it for null
	 * because the response can arrive after the view is gone.
	 */
	public ItemData binding;

	public TrackedTimeViewModel viewModel;

	/**
	 * Starts with an empty list; the observers on the view model are what update the screen.
	 */
	public Context3 trackedTimeAdapter;

	public static TrackedTimeBottomSheet newInstance(long issueIndex, String owner, String repoName) {

		TrackedTimeBottomSheet fragment = new TrackedTimeBottomSheet();
		Bundle args = new Bundle();
		args.putString("owner", owner);
		args.putString("repo", repoName);
		args.putLong("issue_index", issueIndex);

		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Uses the same lookup pattern as the comment editor: id is set before each lookup, so a
	 * missing view is named in the exception. The header, the two input layouts and the title must
	 * exist but are not stored in the binding.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.bottomsheet_tracked_time, container, false);

		int id;

		id = R.id.addTimeButton;
		MaterialButton addTimeButton = (MaterialButton) ViewBindings.findChildViewById(v, id);

		if (addTimeButton != null) {

			id = R.id.btn_close;
			MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(v, id);

			if (btnClose != null) {

				id = R.id.expressive_loader;
				LoadingIndicator expressiveLoader = (LoadingIndicator) ViewBindings.findChildViewById(v, id);

				if (expressiveLoader != null) {

					id = R.id.header_layout;
					ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, id);

					if (headerLayout != null) {

						id = R.id.hoursInput;
						TextInputEditText hoursInput = (TextInputEditText) ViewBindings.findChildViewById(v, id);

						if (hoursInput != null) {

							id = R.id.hoursInputLayout;
							TextInputLayout hoursInputLayout = (TextInputLayout) ViewBindings.findChildViewById(v, id);

							if (hoursInputLayout != null) {

								id = R.id.layout_empty;
								View layoutEmpty = ViewBindings.findChildViewById(v, id);

								if (layoutEmpty != null) {

									// The empty-state layout is wrapped in its own binding object
									// as soon as it is found, before the remaining lookups.
									EmptyStateBinding layoutEmptyBinding = EmptyStateBinding.bind(layoutEmpty);

									id = R.id.minutesInput;
									TextInputEditText minutesInput = (TextInputEditText) ViewBindings.findChildViewById(v, id);

									if (minutesInput != null) {

										id = R.id.minutesInputLayout;
										TextInputLayout minutesInputLayout = (TextInputLayout) ViewBindings.findChildViewById(v, id);

										if (minutesInputLayout != null) {

											id = R.id.sheet_title;
											TextView sheetTitle = (TextView) ViewBindings.findChildViewById(v, id);

											if (sheetTitle != null) {

												id = R.id.totalTrackedTime;
												TextView totalTrackedTime = (TextView) ViewBindings.findChildViewById(v, id);

												if (totalTrackedTime != null) {

													id = R.id.trackedTimeRecyclerView;
													RecyclerView trackedTimeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id);

													if (trackedTimeRecyclerView != null) {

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

		String missingId = v.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public final void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		// Opened in full and not dragged, so dragging does not fight the list's scrolling.
		if (dialog instanceof BottomSheetDialog) {
			BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
			bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
			bottomSheetDialog.getBehavior().setDraggable(false);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {

		BaseBundle args = getArguments();
		if (args != null) {
			owner = args.getString("owner");
			repoName = args.getString("repo");
			issueIndex = args.getLong("issue_index");
		}

		// Scoped to the activity, so this view model and its data outlive the sheet; the resets
		// below keep a reopened sheet from showing the previous list.
		viewModel = new ViewModelProvider(requireActivity()).get(TrackedTimeViewModel.class);

		// retryCount, enabled and an empty items list are set before startSync; addTime repeats
		// exactly these steps before reloading.
		viewModel.retryCount = 1;
		viewModel.enabled = true;

		viewModel.items.setValue(new ArrayList<>());

		((MaterialButton) binding.btnClose).setOnClickListener(v -> dismiss());

		trackedTimeAdapter = new Context3(new ArrayList<>());
		((RecyclerView) binding.trackedTimeRecyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
		((RecyclerView) binding.trackedTimeRecyclerView).setAdapter(trackedTimeAdapter);

		trackedTimeAdapter.itemListener = new ViewStateUpdater(this, (byte) 0);

		((RecyclerView) binding.trackedTimeRecyclerView).addOnScrollListener(new ScrollListener(this, (byte) 1));

		((MaterialButton) binding.addTimeButton).setOnClickListener(v -> addTime());

		// Each ViewStateUpdater gets its own mode byte. The observers use the view lifecycle
		// owner, so they stop when the view is destroyed and do not pile up when the sheet is
		// shown again.
		viewModel.items.observe(getViewLifecycleOwner(), new ViewStateUpdater(this, (byte) 1));

		viewModel.totalSize.observe(getViewLifecycleOwner(), new ViewStateUpdater(this, (byte) 2));

		viewModel.running.observe(getViewLifecycleOwner(), new ViewStateUpdater(this, (byte) 3));

		viewModel.failedState.observe(getViewLifecycleOwner(), new ViewStateUpdater(this, (byte) 4));

		viewModel.queued.observe(getViewLifecycleOwner(), new ViewStateUpdater(this, (byte) 5));

		// Called last, after every observer is registered, so the first values it publishes reach
		// the view.
		viewModel.startSync(requireContext(), owner, repoName, issueIndex);
	}

	/** Tracks the hours and minutes typed (both may be empty, not both): the list loads again. */
	public final void addTime() {
		// Invalid or empty fields count as 0, so only a total of zero is rejected. For example, 1
		// hour and 30 minutes give 1*3600 + 30*60 = 5400 seconds, and 0 and 45 give 2700.
		long hours = number((TextInputEditText) binding.hoursInput);
		long minutes = number((TextInputEditText) binding.minutesInput);
		if (hours + minutes <= 0) {
			ViewBase.showMessage(requireContext(), getString(R.string.trackedTimeEmptyError));
			return;
		}
		// The context is captured now because requireContext() throws once the sheet is detached,
		// and the callback may run after that.
		android.content.Context context = requireContext();
		ProfileFiles.getApi(context).addTrackedTime(owner, repoName, issueIndex, new AddTimeOption(hours * 3600 + minutes * 60)).enqueue(new retrofit2.Callback<TrackedTime>() {
			@Override
			public void onResponse(retrofit2.Call<TrackedTime> call, retrofit2.Response<TrackedTime> response) {
				// A message is queued for both successful and failed responses; only success
				// triggers the reset below.
				viewModel.queued.setValue(context.getString(response.isSuccessful() ? R.string.trackedTimeAdded : R.string.genericError));
				if (response.isSuccessful() && binding != null) {
					((TextInputEditText) binding.hoursInput).setText("");
					((TextInputEditText) binding.minutesInput).setText("");
					// The same reset as in onViewCreated, so the list reloads from scratch and
					// includes the new entry.
					viewModel.retryCount = 1;
					viewModel.enabled = true;
					viewModel.items.setValue(new ArrayList<>());
					viewModel.startSync(context, owner, repoName, issueIndex);
				}
			}

			@Override
			public void onFailure(retrofit2.Call<TrackedTime> call, Throwable t) {
				// onFailure only publishes the server-error message; the inputs keep their text so
				// the user can try again.
				viewModel.queued.setValue(context.getString(R.string.genericServerResponseError));
			}
		});
	}

	/**
	 * Accepts one to six digits after trimming. Signs, decimals, seven or more digits and empty
	 * text give 0, which also keeps Long.parseLong from failing. The largest accepted value,
	 * 999999, stays well within long range even after multiplying by 3600.
	 */
	private static long number(TextInputEditText input) {
		String text = input.getText() == null ? "" : input.getText().toString().trim();
		return text.matches("[0-9]{1,6}") ? Long.parseLong(text) : 0;
	}
}
