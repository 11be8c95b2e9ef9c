package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.RepoDetailActivity;
import org.zenrebex.gitnex.activities.RepositorySettingsActivity;
import org.zenrebex.gitnex.core.MainApplication;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.RepositoryMenuItemModel;
import org.zenrebex.gitnex.models.TimelineItem;

/**
 * One listener class serves many click sites. The kind picks the branch and fixes the runtime
 * types of target and payload, so a mismatched pair throws ClassCastException on click.
 */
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
	 * This constructor always uses kind 12, and the position is not stored.
	 */
	public RepoMenuClickListener(ItemAdapter adapter, TrackedTime trackedTime, int position) {
		this.kind = 12;
		this.target = adapter;
		this.payload = trackedTime;
	}

	@Override
	public void onClick(View v) {
		var str = "";
		switch(kind) {
			// The payload is uppercased in the default locale before the toast is shown.
			case 0 -> ViewBase.showToast(((ListItemViewHolder) target).owner.context, ((String) payload).toUpperCase());
			case 1 -> {
				var fragment = (RepoMenuFragment) target;
				fragment.owner.listener.onMenuItemClick((RepositoryMenuItemModel) payload);
			}
			case 2 -> {
				var sheet = (RepoMenuSheet) target;
				sheet.owner.listener.onMenuItemClick((RepositoryMenuItemModel) payload);
			}
			case 3 -> {
				var fragment = (RepoDetailFragment) target;
				var context = new RepositoryContext(((Repository2) payload).getRepository(), fragment.context);
				fragment.startActivity(context.getIntent(fragment.context, RepoDetailActivity.class));
			}
			case 4 -> {
				var fragment = (RepoDetailFragment) target;
				var selection = (String) payload;
				var viewModel = fragment.viewModel;
				Context context = fragment.context;
				String owner = fragment.repository.getOwner();
				String name = fragment.repository.getName();
				// The loading flag is set before the request is queued, so the UI reflects it
				// while the call is pending.
				viewModel.loading.setValue(true);
				RepoApiClient.forContext(context).repoRequest(owner, name, selection)
						.enqueue(new RepoActionCallback(viewModel, context, owner, name, (byte) 1));
			}
			case 5 -> {
				var controller = (RepoMenuController) target;
				var item = (RepositoryMenuItemModel) payload;
				var activity = controller.activity;
				// The activity may be null, but the controller is dismissed either way.
				if (activity != null) activity.onMenuItemSelected(item.getId());
				controller.dismiss();
			}
			case 6 -> {
				var holder = (BranchPickerHolder) target;
				var callback = (BranchPickerCallback) holder.owner.listener;
				String name = ((TagResult) payload).getName();
				var sheet = callback.sheet;
				var helper = sheet.selectionListener;
				// Without a selection listener the name is dropped, but the sheet is still
				// dismissed.
				if (helper != null) helper.onSelected(name);
				sheet.dismiss();
			}
			case 7 -> {
				var holder = (RepoSettingsFragment.Holder) target;
				var value = (String) payload;
				var callback = holder.callback;
				// The value is stored only when a callback exists. The holder is dismissed
				// regardless.
				if (callback != null) {
					RepoSettingsFragment fragment = callback.fragment;
					fragment.pendingValue = value;
					fragment.update();
				}
				holder.dismiss();
			}
			case 8 -> {
				var activity = (RepositorySettingsActivity) target;
				var binding = (SheetBinding) payload;
				TextInputEditText input = binding.confirmInput;
				String text = input.getText() != null ? EditTextHelper.readText(input) : str;
				// Deletion needs the typed text to equal the repository name exactly, including
				// case. Empty input always fails.
				if (!activity.repoName.equals(text)) {
					ViewBase.showToastResource(R.string.repoSettingsDeleteError, activity);
				} else {
					var controller = activity.viewModel;
					var repoOwner = activity.repository.getOwner();
					var repoName = activity.repoName;
					controller.visibilityState.setValue(true);
					controller.progressState.setValue(null);
					ApiClient.forContext(activity).deleteRepo(repoOwner, repoName)
							.enqueue(new RepoSettingsCallback(controller, activity, (byte) 3));
				}
			}
			case 9 -> {
				var activity = (RepositorySettingsActivity) target;
				var binding = (TypedHolder) payload;
				var newOwnerInput = (TextInputEditText) binding.first;
				var confirmInput = (TextInputEditText) binding.third;
				String newOwner = newOwnerInput.getText() != null ? EditTextHelper.readText(newOwnerInput) : "";
				String text2 = confirmInput.getText() != null ? EditTextHelper.readText(confirmInput) : str;
				// The name check comes first, so a wrong confirmation shows the delete error even
				// when the new owner is empty.
				if (!activity.repoName.equals(text2)) {
					ViewBase.showToastResource(R.string.repoSettingsDeleteError, activity);
				} else if (newOwner.isEmpty()) {
					ViewBase.showToastResource(R.string.repoTransferOwnerError, activity);
				} else {
					var controller = activity.viewModel;
					var repoOwner = activity.repository.getOwner();
					var repoName = activity.repoName;
					controller.enabledState.setValue(true);
					controller.selectionState.setValue(null);
					RepoTransferRequest transfer = new RepoTransferRequest();
					transfer.setNewOwner(newOwner);
					ApiClient.forContext(activity).transferRepo(transfer, repoOwner, repoName)
							.enqueue(new RepoSettingsCallback(controller, activity, (byte) 2));
				}
			}
			case 10 -> {
				var adapter = (TimelineViewHolder) target;
				var model = (TimelineItem) payload;
				ViewBase.showToast((TextTarget) adapter.adapterCallback.host, ViewBindings.formatDate(model.getCreatedAt(), Locale.getDefault()));
			}
			case 11 -> {
				var holder = (ListItemViewHolder2) target;
				((TimelineListener) holder.owner.listener).onHashtagClicked((String) payload);
			}
			case 12 -> {
				var adapter = (ItemAdapter) target;
				var model = (TrackedTime) payload;
				var listener = (ViewStateUpdater) adapter.callback;
				// With no callback attached, the click does nothing.
				if (listener != null) {
					TrackedTimeViewModel model2 = listener.owner.viewModel;
					var context = listener.owner.requireContext();
					var owner = listener.owner.repoOwner;
					var repo = listener.owner.repoName;
					var issueIdx = listener.owner.issueIndex;
					ApiClient.forContext(context).deleteTrackedTime(owner, repo, issueIdx, model.getId())
							.enqueue(new TaskHolder(model2, model, context, (byte) 11));
				}
			}
			// Covers kind 13 and any kind not listed above.
			default -> {
				var holder = (AccountSwitchHolder) target;
				var account = (UserAccount) payload;
				Context context2 = holder.context;
				var prefs = (PrefsStore) holder.prefs;
				// Clicking the account that is already active does nothing.
				if (prefs.getInt("currentActiveAccountId") != account.getAccountId()) {
					// The toast, profile refresh, recreate and dismiss happen only if the switch
					// succeeds.
					if (((MainApplication) context2.getApplicationContext()).switchToAccount(account, false)) {
						UrlParts parts = UrlParts.parse(account.getInstanceUrl());
						String instanceUrl = new UrlParts(parts.scheme, parts.authority, parts.user, parts.password,
								parts.host, parts.port, "/", parts.query, parts.fragment).toString();
						ViewBase.showToast(context2, context2.getString(R.string.switchAccountSuccess, account.getUserName(), instanceUrl));
						ApiClient.forContext(context2).getCurrentUser().enqueue(new ProfileWrapper(holder, (byte) 25));
						// Only an Activity context is recreated, and the accounts dialog is
						// dismissed afterwards.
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
