/*
 * One click listener shared by many screens, whose kind byte picks the action and how target and
 * payload are cast. Actions include showing a message, forwarding a chosen menu item, opening a
 * repository, queuing a network request, deleting or transferring a repository after a name
 * confirmation, deleting a tracked time and switching the active account. The constructor
 * arguments must match the kind, because each branch casts target and payload unchecked and a
 * mismatch throws ClassCastException on click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import io.mikael.urlbuilder.UrlBuilder;

import java.text.DateFormat;
import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.activities.RepositorySettingsActivity;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.BottomsheetRepoDeleteBinding;
import org.zenrebex.gitnex.databinding.BottomsheetRepoTransferBinding;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;
import org.zenrebex.gitnex.models.TimelineItem;

public final class RepoMenuClickListener implements View.OnClickListener {
	public final byte kind;
	public final Object target;
	public final Object payload;

	public RepoMenuClickListener(Object owner, Object o, byte b) {
		this.kind = b;
		this.target = owner;
		this.payload = o;
	}

	/**
	 * Fixes kind 12 for deleting a tracked time; position is not stored.
	 */
	public RepoMenuClickListener(Context3 adapter, TrackedTime trackedTime, int position) {
		this.kind = 12;
		this.target = adapter;
		this.payload = trackedTime;
	}

	@Override
	public void onClick(View v) {
		// Fallback text when a confirmation field returns null text.
		var str = "";
		switch(kind) {
			// Shows the payload string upper-cased, taking the context from the holder's item
			// view.
			case 0 -> ViewBase.showMessage(((RecyclerView.ViewHolder) target).itemView.getContext(), ((String) payload).toUpperCase());
			case 1 -> {
				var fragment = (RepoMenuFragment) target;
				fragment.owner.listener.onMenuItemClick((RepositoryMenuItemModel) payload);
			}
			case 2 -> {
				var sheet = (RepoMenuController) target;
				sheet.listener.onMenuItemClick((RepositoryMenuItemModel) payload);
			}
			case 3 -> {
				var fragment = (RepoDetailFragment) target;
				// Builds the detail intent from a repository context made of the payload
				// repository and the fragment's context.
				var context = new RepositoryContext((Repository2) payload, fragment.context);
				fragment.startActivity(context.getIntent(fragment.context, RepoDetailActivity.class));
			}
			case 4 -> {
				var fragment = (RepoDetailFragment) target;
				var selection = (String) payload;
				var viewModel = fragment.viewModel;
				Context context = fragment.context;
				String owner = fragment.repository.getOwner();
				String name = fragment.repository.getName();
				// Raises the loading flag, then queues the request for this owner, name and
				// selection with a result callback in mode 1.
				viewModel.loading.setValue(true);
				ProfileFiles.getApi(context, RepoApiClient.class).repoRequest(owner, name, selection)
						.enqueue(new RepoActionCallback(viewModel, context, owner, name, (byte) 1));
			}
			case 5 -> {
				var controller = (RepoMenuController) target;
				var item = (RepositoryMenuItemModel) payload;
				var activity = controller.activity;
				// A missing activity still lets the sheet close.
				if (activity != null) activity.onMenuItemSelected(item.getId());
				controller.dismiss();
			}
			case 6 -> {
				var holder = (ListItemViewHolder7) target;
				var callback = (BranchPickerCallback) holder.owner.listener;
				String name = ((TagResult) payload).getName();
				var sheet = callback.sheet;
				var helper = sheet.selectionListener;
				// Reports the picked tag name to the sheet's listener if one is set, then closes
				// the sheet either way.
				if (helper != null) helper.onSelected(name);
				sheet.dismiss();
			}
			case 7 -> {
				var holder = (RepoSettingsFragment.Holder) target;
				var value = (String) payload;
				var callback = holder.callback;
				if (callback != null) {
					RepoSettingsFragment fragment = callback.fragment;
					// Stores the picked value on the fragment and then calls update; with no
					// callback the sheet still closes.
					fragment.pendingValue = value;
					fragment.update();
				}
				holder.dismiss();
			}
			case 8 -> {
				var activity = (RepositorySettingsActivity) target;
				var binding = (BottomsheetRepoDeleteBinding) payload;
				TextInputEditText input = binding.repoNameForDeletion;
				// Null text falls back to str, so the confirmation fails unless it matches the
				// repository name.
				String text = input.getText() != null ? TextFieldUtil.getTrimmedText(input) : str;
				// Deletion proceeds only when the typed text equals the repository name exactly,
				// case included.
				if (!activity.repoName.equals(text)) {
					ViewBase.showMessage(R.string.repoSettingsDeleteError, activity);
				} else {
					var controller = activity.viewModel;
					var repoOwner = activity.repository.getOwner();
					var repoName = activity.repoName;
					// Visibility is set and progress cleared before the delete is queued; the
					// callback in mode 3 handles the reply.
					controller.visibilityState.setValue(true);
					controller.progressState.setValue(null);
					ProfileFiles.getApi(activity).deleteRepo(repoOwner, repoName)
							.enqueue(new RepoSettingsCallback(controller, activity, (byte) 3));
				}
			}
			case 9 -> {
				var activity = (RepositorySettingsActivity) target;
				var binding = (BottomsheetRepoTransferBinding) payload;
				var newOwnerInput = (TextInputEditText) binding.ownerNameForTransfer;
				var confirmInput = (TextInputEditText) binding.repoNameForTransfer;
				String newOwner = newOwnerInput.getText() != null ? TextFieldUtil.getTrimmedText(newOwnerInput) : "";
				String text2 = confirmInput.getText() != null ? TextFieldUtil.getTrimmedText(confirmInput) : str;
				// The name check comes first, so a wrong confirmation shows the name error even
				// when the new owner is empty.
				if (!activity.repoName.equals(text2)) {
					ViewBase.showMessage(R.string.repoSettingsDeleteError, activity);
				} else if (newOwner.isEmpty()) {
					ViewBase.showMessage(R.string.repoTransferOwnerError, activity);
				} else {
					var controller = activity.viewModel;
					var repoOwner = activity.repository.getOwner();
					var repoName = activity.repoName;
					// Only the new owner goes into the request body; the callback in mode 2
					// handles the reply.
					controller.enabledState.setValue(true);
					controller.selectionState.setValue(null);
					RepoTransferRequest transfer = new RepoTransferRequest();
					transfer.setNewOwner(newOwner);
					ProfileFiles.getApi(activity).transferRepo(transfer, repoOwner, repoName)
							.enqueue(new RepoSettingsCallback(controller, activity, (byte) 2));
				}
			}
			case 10 -> {
				var adapter = (TimelineViewHolder) target;
				var model = (TimelineItem) payload;
				// Shows the item's creation time with a long date and short time in the device
				// locale.
				ViewBase.showMessage(adapter.adapterCallback.host, DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault()).format(model.getCreatedAt()));
			}
			case 11 -> {
				// Forwards the clicked hashtag to the timeline listener.
				var holder = (TimelineViewHolder) target;
				((TimelineListener) holder.adapterCallback.listener).onHashtagClicked((String) payload);
			}
			case 12 -> {
				var adapter = (Context3) target;
				var model = (TrackedTime) payload;
				var listener = (ViewStateUpdater) adapter.itemListener;
				// With no listener set the click does nothing; otherwise the tracked time is
				// deleted by its id for the owning issue.
				if (listener != null) {
					TrackedTimeViewModel model2 = listener.owner.viewModel;
					var context = listener.owner.requireContext();
					var owner = listener.owner.owner;
					var repo = listener.owner.repoName;
					var issueIdx = listener.owner.issueIndex;
					ProfileFiles.getApi(context).deleteTrackedTime(owner, repo, issueIdx, model.getId())
							.enqueue(new TaskHolder(model2, model, context, (byte) 11));
				}
			}
			default -> {
				var holder = (AccountSwitchHolder) target;
				var account = (UserAccount) payload;
				Context context2 = holder.context;
				var prefs = (TinyDB) holder.prefs;
				// Clicking the already active account does nothing.
				if (prefs.getInt("currentActiveAccountId") != account.getAccountId()) {
					// The success message, profile fetch, recreate and dialog dismissal all run
					// only when the switch succeeds.
					if (((MainApplication) context2.getApplicationContext()).switchToAccount(account, false)) {
						UrlBuilder parts = UrlBuilder.fromString(account.getInstanceUrl());
						// Cuts the instance URL down to its root path for the success message.
						String instanceUrl = parts.withPath("/").toString();
						ViewBase.showMessage(context2, context2.getString(R.string.switchAccountSuccess, account.getUserName(), instanceUrl));
						ProfileFiles.getApi(context2).getCurrentUser().enqueue(new ProfileWrapper(holder, (byte) 25));
						// Only an activity context is recreated, so the screen is rebuilt after
						// the switch.
						if (context2 instanceof Activity) {
							((Activity) context2).recreate();
						}
						((AccountsDialog) holder.dialog).dismiss();
					}
				}
			}
		}
	}
}
