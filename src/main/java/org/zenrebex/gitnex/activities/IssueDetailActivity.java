/*
 * Builds an issue's page from parts that load independently: the issue (header and description),
 * its attachments, the timeline through IssueCommentViewModel, and reactions. Reactions use two
 * PurchaseViewModel instances, one for the issue and one for the comment last reacted to. All
 * loading waits for the repository request to succeed. After that, pull to refresh, a saved edit
 * or a state change repeats both the issue load and the timeline refresh. Every change to the
 * comment box is mirrored to a stored draft (keyed by issue number and repository row) and to
 * CommentDraftViewModel, which also keeps attachment URIs. Subclasses change the issue number,
 * attachment long press and menu items through protected hooks.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.api.BaseApi;
import org.zenrebex.gitnex.database.api.UserAccountsApi;
import org.zenrebex.gitnex.database.dao.DraftsDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Draft;
import org.zenrebex.gitnex.database.models.UserAccount;
import org.zenrebex.gitnex.databinding.BottomSheetIssueCommentsBinding;
import org.zenrebex.gitnex.databinding.BottomSheetSingleIssueBinding;
import org.zenrebex.gitnex.databinding.ItemEmojiPickerBinding;
import org.zenrebex.gitnex.databinding.LayoutCommentReplyBinding;
import org.zenrebex.gitnex.databinding.LayoutIssueDescriptionBinding;
import org.zenrebex.gitnex.databinding.LayoutIssueHeaderBinding;
import org.zenrebex.gitnex.databinding.PopupEmojiPickerBinding;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;
import org.zenrebex.gitnex.models.TimelineItem;
import org.zenrebex.gitnex.viewmodels.CommentDraftViewModel;

import unnamed.AdapterHolder;
import unnamed.Attachment;
import unnamed.BackgroundLoader;
import unnamed.BaseActivity;
import unnamed.ClipboardUtil;
import unnamed.CommentEditorBottomSheet;
import unnamed.DependenciesSheet;
import unnamed.EditFormFragment;
import unnamed.EditIssueOption;
import unnamed.FocusChangeHandler;
import unnamed.Issue;
import unnamed.IssueCommentViewModel;
import unnamed.KeyboardInsetListener;
import unnamed.Label;
import unnamed.ProfileFiles;
import unnamed.PurchaseViewModel;
import unnamed.Reaction;
import unnamed.Repository2;
import unnamed.TimelineListener;
import unnamed.TrackedTimeBottomSheet;
import unnamed.User;
import unnamed.ViewBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An issue's screen, opened with the extras "owner", "repo" and "issueNumber" (and, from the
 * drafts list, "draftText" and "commentId"): its title, state, labels, assignees, milestone, due
 * date and reactions, its description and attachments, its timeline (comments with their
 * reactions and attachments, and events), a comment box with the full editor, and the menus of
 * the issue and of each comment.
 */
public class IssueDetailActivity extends BaseActivity implements TimelineListener {

	/** Read by ThrowHelpers kind 2, which only loads this class. */
	public static int k0;
	public static int staticMarker;

	/** The screen's views (activity_issue_detail_timeline). */
	public static final class Binding {
		public final CoordinatorLayout rootLayout;
		public final MaterialToolbar toolbar;
		public final LinearProgressIndicator progressBar;
		public final SwipeRefreshLayout pullToRefresh;
		public final LayoutIssueHeaderBinding header;
		public final LayoutIssueDescriptionBinding description;
		public final RecyclerView recyclerView;
		public final LayoutCommentReplyBinding commentBox;

		Binding(BaseActivity activity) {
			rootLayout = activity.findViewById(R.id.root_layout);
			toolbar = activity.findViewById(R.id.toolbar);
			progressBar = activity.findViewById(R.id.progressBar);
			pullToRefresh = activity.findViewById(R.id.pullToRefresh);
			header = LayoutIssueHeaderBinding.bind(activity.findViewById(R.id.issue_header));
			description = LayoutIssueDescriptionBinding.bind(activity.findViewById(R.id.issue_description));
			recyclerView = activity.findViewById(R.id.recyclerView);
			commentBox = LayoutCommentReplyBinding.bind(activity.findViewById(R.id.comment_box));
		}
	}

	public Binding binding;
	public IssueContext issue;
	public RepositoryContext repository;
	public IssueCommentViewModel viewModel;
	/** The issue's reactions; commentReactions those of the comment last reacted to. */
	public PurchaseViewModel reactions;
	public PurchaseViewModel commentReactions;
	public AdapterHolder adapter;
	/** The comment box's text and attachments, kept when the screen is made again. */
	public CommentDraftViewModel draft;
	public String login;
	private DraftsDao drafts;
	private int draftRepositoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_issue_detail_timeline);
		// Binding looks up views in the layout set just above, so it must come after
		// setContentView.
		binding = new Binding(this);
		Intent intent = getIntent();
		// The number goes through number(intent), which a subclass may override. The repository
		// row id saved below is what drafts are keyed on, together with the issue number.
		repository = new RepositoryContext(intent.getStringExtra("owner"), intent.getStringExtra("repo"), ctx);
		issue = new IssueContext(number(intent), repository);
		// This name decides which comments show edit and delete, and which reactions count as the
		// user's own. Both checks ignore case.
		login = BaseApi.getInstance(ctx, UserAccountsApi.class).getAccountById(new TinyDB(ctx).getInt("currentActiveAccountId")).getUserName();
		drafts = GitnexDatabase.getDatabaseInstance(ctx).draftsDao();
		draftRepositoryId = repository.saveToDB(ctx);

		binding.toolbar.setTitle("#" + issue.getIssueIndex());
		binding.toolbar.setSubtitle(repository.getOwner() + "/" + repository.getName());
		binding.toolbar.setNavigationIcon(R.drawable.ic_close);
		AppUtil.navigationWord(binding.toolbar, R.string.close);
		binding.toolbar.setNavigationOnClickListener(v -> finish());
		binding.toolbar.getMenu().add(R.string.menu).setShowAsActionFlags(1)
				.setOnMenuItemClickListener(item -> {
					showIssueMenu();
					return true;
				});

		viewModel = new ViewModelProvider(this).get(IssueCommentViewModel.class);
		viewModel.owner = repository.getOwner();
		viewModel.repo = repository.getName();
		viewModel.issueNumber = issue.getIssueIndex();
		// The keyed gets return two separate instances. The issue one keeps timestamp at the issue
		// number. The comment one's timestamp is set to a comment id before each toggle, and that
		// id then names the row its results belong to.
		reactions = new ViewModelProvider(this).get("issue", PurchaseViewModel.class);
		reactions.requestType = 1;
		reactions.packageName = repository.getOwner();
		reactions.productId = repository.getName();
		reactions.timestamp = issue.getIssueIndex();
		commentReactions = new ViewModelProvider(this).get("comment", PurchaseViewModel.class);
		commentReactions.packageName = repository.getOwner();
		commentReactions.productId = repository.getName();

		draft = new ViewModelProvider(this).get(CommentDraftViewModel.class);
		// Only on recreation: the kept URI strings are parsed back and handed to the timeline view
		// model, which holds the box's attachments.
		if (savedInstanceState != null && draft.getDraft().getValue() != null) {
			ArrayList<Uri> kept = new ArrayList<>();
			for (String uri : draft.getDraft().getValue().getAttachmentUris()) {
				kept.add(Uri.parse(uri));
			}
			viewModel.setAttachments(kept, true);
		}
		adapter = new AdapterHolder(ctx, this, repository);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		binding.recyclerView.setAdapter(adapter);
		binding.pullToRefresh.setOnRefreshListener(() -> {
			loadIssue();
			viewModel.refresh(ctx, true);
		});
		// Type 2 edits the description. Before the issue has loaded, the editor opens empty.
		binding.header.btnEdit.setOnClickListener(v -> openEditor(issue.getIssue() == null ? "" : issue.getIssue().getBody(), 2, -1));
		binding.header.addReactionButton.setOnClickListener(v -> showReactionPicker(reactions));

		LayoutCommentReplyBinding box = binding.commentBox;
		// The byte handed to both helpers is the only difference here between an issue screen and
		// a pull request screen.
		boolean pull = this instanceof PullRequestDetailActivity;
		box.commentBoxContainer.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) (pull ? 4 : 3)));
		binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardInsetListener(this, (byte) (pull ? 2 : 1)));
		box.btnQuickSend.setOnClickListener(v -> send());
		box.btnExpandEditor.setOnClickListener(v -> openEditor(box.etQuickComment.getText().toString(), 0, -1));
		// Closing the reply drops only the attachments; the typed text stays.
		box.btnCloseReply.setOnClickListener(v -> viewModel.setAttachments(new ArrayList<>(), true));
		box.etQuickComment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Every change is written twice. saveDraft writes to the database and deletes the
				// draft when the text is blank. updateDraft writes to the view model, keeping its
				// attachments. Text set from code also triggers this.
				saveDraft(s.toString());
				draft.updateDraft(s.toString(), draft.getDraft().getValue().getAttachmentUris());
			}
		});

		// Each new list redraws the timeline and then looks for the linked comment. The extra is
		// removed once found, so only the first list that contains it scrolls.
		viewModel.pending.observe(this, items -> {
			adapter.setItems((List<TimelineItem>) items);
			showLinkedComment();
		});
		// Null counts as not loading. When loading ends, the pull-to-refresh spinner stops as
		// well.
		viewModel.saving.observe(this, loading -> {
			binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
			if (!Boolean.TRUE.equals(loading)) {
				binding.pullToRefresh.setRefreshing(false);
			}
		});
		viewModel.errorState.observe(this, error -> showError((String) error));
		viewModel.busy.observe(this, error -> showError((String) error));
		// The value is cleared after it is shown because LiveData hands its last value to any new
		// observer. Without that, a recreated screen would show the message again. The header
		// reloads because the finished action may have changed it.
		viewModel.finished.observe(this, message -> {
			if (message != null) {
				ViewBase.showMessage(ctx, (String) message);
				viewModel.finished.setValue(null);
				loadIssue();
			}
		});
		// The send button is off while a comment is being sent, so one tap sends once.
		viewModel.refreshing.observe(this, sending -> {
			box.commentLoader.setVisibility(Boolean.TRUE.equals(sending) ? View.VISIBLE : View.GONE);
			box.btnQuickSend.setEnabled(!Boolean.TRUE.equals(sending));
		});
		// Example: two chosen files show the indicator with the plural text for 2 and store both
		// URI strings with the current text. An empty list hides the indicator.
		viewModel.attachments.observe(this, list -> {
			int count = ((List<?>) list).size();
			box.attachmentIndicator.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
			box.attachmentCount.setText(getResources().getQuantityString(R.plurals.attachmentsToSend, count, count));
			List<String> uris = new ArrayList<>();
			for (Object uri : (List<?>) list) {
				uris.add(uri.toString());
			}
			draft.updateDraft(box.etQuickComment.getText().toString(), uris);
		});
		viewModel.uploaded.observe(this, comment -> {
			if (comment != null) {
				// Nulling the value stops a recreated screen from repeating this. Clearing the box
				// fires the text watcher, whose saveDraft("") already deletes the stored draft.
				// The attachments, the draft view model and the timeline are then reset too.
				viewModel.uploaded.setValue(null);
				box.etQuickComment.setText("");
				viewModel.setAttachments(new ArrayList<>(), true);
				deleteDraft();
				draft.clearDraft();
				ViewBase.showMessage(ctx, getString(R.string.commentSuccess));
				viewModel.refresh(ctx, true);
			}
		});
		reactions.resultState.observe(this, list -> showReactions((List<Reaction>) list));
		commentReactions.resultState.observe(this, list -> {
			// Rows are matched by the comment id in commentReactions.timestamp, and only matching
			// rows are redrawn.
			for (int i = 0; i < adapter.items.size(); i++) {
				if (adapter.items.get(i).getId() == commentReactions.timestamp) {
					adapter.items.get(i).setReactions((List<Reaction>) list);
					adapter.notifyItemChanged(i);
				}
			}
		});
		reactions.errorMessage.observe(this, error -> showError((String) error));
		commentReactions.errorMessage.observe(this, error -> showError((String) error));

		// A draft opened from the drafts list, else the one kept for this issue.
		String draft = intent.getStringExtra("draftText");
		if (draft != null) {
			box.etQuickComment.setText(draft);
		} else {
			Integer draftId = drafts.getDraftId((int) issue.getIssueIndex(), draftRepositoryId);
			if (draftId != null) {
				drafts.fetchDraftById(draftId).observe(this, saved -> {
					// The stored draft fills the box only while it is empty. So text already
					// there, such as draftText from the drafts list, is not overwritten when the
					// query answers later.
					if (saved != null && box.etQuickComment.getText().length() == 0) {
						box.etQuickComment.setText(saved.getDraftText());
					}
				});
			}
		}
		// The repository's data first: the markdown's relative links and images resolve against it.
		ProfileFiles.getApi(ctx).getRepository(repository.getOwner(), repository.getName()).enqueue(new Callback<Repository2>() {
			@Override
			public void onResponse(Call<Repository2> call, Response<Repository2> response) {
				if (response.isSuccessful() && response.body() != null) {
					repository.setRepository(response.body());
					loadIssue();
					viewModel.refresh(ctx, true);
				} else {
					// A 401 becomes the token UNAUTHORIZED, which showError turns into the
					// unauthorized message. Any other failed answer reads as a missing repository.
					showError(response.code() == 401 ? "UNAUTHORIZED" : getString(R.string.repository_not_exist));
				}
			}

			@Override
			public void onFailure(Call<Repository2> call, Throwable t) {
				showError(getString(R.string.genericServerResponseError));
			}
		});
		reactions.loadLists(this);
		// A draft that edits a comment opens straight into the editor on that comment, with the
		// draftText extra as its text. The id must parse as a long.
		if (intent.getStringExtra("commentId") != null && !intent.getStringExtra("commentId").isEmpty()) {
			openEditor(draft, 1, Long.parseLong(intent.getStringExtra("commentId")));
		}
	}

	/**
	 * The comment of a link's "#issuecomment-{id}" (extra "issueComment"): the timeline scrolls to
	 * it, and keeps it at the top as the rows above it are laid out, until the user touches it.
	 */
	private void showLinkedComment() {
		NestedScrollView scroll = findViewById(R.id.scrollViewComments);
		for (int i = 0; i < adapter.items.size(); i++) {
			if (("issuecomment-" + adapter.items.get(i).getId()).equals(getIntent().getStringExtra("issueComment"))) {
				// Removing the extra makes this run once per link, even though it is called for
				// every new timeline list.
				getIntent().removeExtra("issueComment");
				int position = i;
				// The follower runs each time the scroll view's content is laid out again, such as
				// when rows above it load, and scrolls to the row. Example: with the list at 400
				// and the row at 1200 within it, it scrolls to 1600. A row not laid out yet is
				// skipped until a later pass.
				View.OnLayoutChangeListener follow = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
					View row = binding.recyclerView.getLayoutManager().findViewByPosition(position);
					if (row != null) {
						scroll.scrollTo(0, binding.recyclerView.getTop() + row.getTop());
					}
				};
				scroll.getChildAt(0).addOnLayoutChangeListener(follow);
				// The first touch removes the follower. Returning false leaves the touch to the
				// scroll view, so the user scrolls at once.
				scroll.setOnTouchListener((v, event) -> {
					scroll.getChildAt(0).removeOnLayoutChangeListener(follow);
					return false;
				});
			}
		}
	}

	/** Loads the issue and shows it (header, description, its attachments and reactions). */
	public void loadIssue() {
		// The issue, its attachments and its reactions are requested side by side, so each part
		// updates when its own answer arrives.
		ProfileFiles.getApi(ctx).getIssue(repository.getOwner(), repository.getName(), issue.getIssueIndex()).enqueue(new Callback<Issue>() {
			@Override
			public void onResponse(Call<Issue> call, Response<Issue> response) {
				if (response.isSuccessful() && response.body() != null) {
					showIssue(response.body());
				} else {
					showError(response.code() == 401 ? "UNAUTHORIZED" : getString(R.string.genericError));
				}
			}

			@Override
			public void onFailure(Call<Issue> call, Throwable t) {
				showError(getString(R.string.genericServerResponseError));
			}
		});
		ProfileFiles.getApi(ctx).getIssueAttachments(repository.getOwner(), repository.getName(), issue.getIssueIndex()).enqueue(new Callback<List<Attachment>>() {
			@Override
			public void onResponse(Call<List<Attachment>> call, Response<List<Attachment>> response) {
				// The list is rebuilt on every answer, and a null body leaves it empty. A failed
				// call keeps the previous list. The padding is in pixels.
				binding.description.attachmentsContainer.removeAllViews();
				if (response.body() != null) {
					for (Attachment attachment : response.body()) {
						TextView file = new TextView(ctx);
						file.setText(attachment.getName());
						file.setPadding(0, 12, 0, 12);
						file.setOnClickListener(v -> onAttachmentClicked(attachment));
						file.setOnLongClickListener(attachmentLongClick(attachment));
						binding.description.attachmentsContainer.addView(file);
					}
				}
			}

			@Override
			public void onFailure(Call<List<Attachment>> call, Throwable t) {}
		});
		reactions.sendLike(ctx);
	}

	public void showIssue(Issue loaded) {
		// The issue is stored on its context first, so the menu, editor and issue form read this
		// version.
		issue.setIssue(loaded);
		LayoutIssueHeaderBinding header = binding.header;
		header.issueTitle.setText(loaded.getTitle());
		// A missing state shows as open. The word next to the badge copies the badge's
		// description, so the two always agree.
		boolean open = loaded.getState() == null || loaded.getState() == Issue.IssueState.OPEN;
		header.statusBadgeImg.setImageResource(open ? R.drawable.ic_issue : R.drawable.ic_check);
		header.statusBadgeImg.setContentDescription(getString(open ? R.string.issueStateOpen : R.string.issueStateClosed));
		((TextView) header.getRoot().findViewById(R.id.status_badge_word)).setText(header.statusBadgeImg.getContentDescription());
		User author = loaded.getUser();
		// A missing author or date leaves an empty part in the line rather than hiding it. The
		// time is relative to now.
		header.authorAndTime.setText(getString(R.string.issueAuthorAndTime, author == null ? "" : author.getLogin(),
				loaded.getCreatedAt() == null ? "" : DateUtils.getRelativeTimeSpanString(loaded.getCreatedAt().getTime())));
		if (author != null) {
			Glide.with(ctx).load(author.getAvatarUrl()).placeholder(R.drawable.ic_person).into(header.authorAvatar);
		}
		// The container is cleared first, so a reload does not duplicate label chips.
		header.labelsContainer.removeAllViews();
		if (loaded.getLabels() != null) {
			for (Object label : loaded.getLabels()) {
				Chip chip = new Chip(ctx);
				chip.setText(((Label) label).getName());
				header.labelsContainer.addView(chip);
			}
		}
		List<String> assignees = new ArrayList<>();
		if (loaded.getAssignees() != null) {
			for (Object user : loaded.getAssignees()) {
				assignees.add(((User) user).getLogin());
			}
		}
		meta(header.rowAssignees.metaText, header.rowAssignees.getRoot(), R.string.issueAssignees, String.join(", ", assignees));
		meta(header.rowMilestone.metaText, header.rowMilestone.getRoot(), R.string.issueMilestone, loaded.getMilestone() == null ? "" : loaded.getMilestone().getTitle());
		meta(header.rowDueDate.metaText, header.rowDueDate.getRoot(), R.string.issueDueDate, loaded.getDueDate() == null ? "" : DateFormat.getDateInstance().format(loaded.getDueDate()));
		// Example: a null or empty body shows the no-description text instead.
		String body = loaded.getBody() == null || loaded.getBody().isEmpty() ? getString(R.string.noDescription) : loaded.getBody();
		BackgroundLoader.loadIntoRecyclerView(ctx, body, binding.description.descriptionContent, repository);
	}

	private static void meta(TextView text, View row, int label, String value) {
		// The row reads as label and value. It hides when the value is empty, as for an issue with
		// no assignees, milestone or due date.
		text.setText(text.getContext().getString(R.string.labelledValue, text.getContext().getString(label), value));
		row.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** The issue's reactions as chips: the emoji and how many gave it; a tap shows who. */
	public void showReactions(List<Reaction> list) {
		AdapterHolder.showReactions(binding.header.reactionsChipGroup, list, this);
	}

	/** The reactions the instance allows; a tap gives one, or takes it back when already given. */
	public void showReactionPicker(PurchaseViewModel target) {
		BottomSheetDialog sheet = new BottomSheetDialog(ctx);
		PopupEmojiPickerBinding picker = PopupEmojiPickerBinding.inflate(getLayoutInflater());
		// The allowed list always comes from the issue's view model, even when target is the
		// comment one. The fixed REACTIONS list is used until it loads.
		List<String> allowed = reactions.listState.getValue() == null ? java.util.Arrays.asList(AdapterHolder.REACTIONS) : (List<String>) reactions.listState.getValue();
		picker.emojiGrid.setLayoutManager(new GridLayoutManager(ctx, 4));
		picker.emojiGrid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
				return new RecyclerView.ViewHolder(ItemEmojiPickerBinding.inflate(LayoutInflater.from(ctx), parent, false).getRoot()) {};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				ItemEmojiPickerBinding item = ItemEmojiPickerBinding.bind(holder.itemView);
				String content = allowed.get(position);
				item.emojiText.setText(AdapterHolder.symbol(content));
				item.emojiLabel.setText(content);
				holder.itemView.setOnClickListener(v -> {
					toggleReaction(target, content);
					sheet.dismiss();
				});
			}

			@Override
			public int getItemCount() {
				return allowed.size();
			}
		});
		sheet.setContentView(picker.getRoot());
		sheet.show();
	}

	/** Gives the reaction, or takes it back when the signed-in user already gave it. */
	public void toggleReaction(PurchaseViewModel target, String content) {
		// For a comment, the reactions come from its timeline row, found by the id in
		// commentReactions.timestamp. When none are known, a tap always gives the reaction.
		List<Reaction> given = target == reactions ? (List<Reaction>) reactions.resultState.getValue() : null;
		if (target == commentReactions) {
			for (TimelineItem item : adapter.items) {
				if (item.getId() == commentReactions.timestamp) {
					given = item.getReactions();
				}
			}
		}
		boolean mine = false;
		// Example: if the user's own heart is present, tapping heart calls sendReport. Tapping
		// another emoji, or tapping heart when only others gave it, calls sendMessage. Reactions
		// without a user never count.
		for (Reaction reaction : given == null ? new ArrayList<Reaction>() : given) {
			mine |= reaction.getContent().equals(content) && reaction.getUser() != null && reaction.getUser().getLogin().equalsIgnoreCase(login);
		}
		if (mine) {
			target.sendReport(ctx, content);
		} else {
			target.sendMessage(ctx, content);
		}
	}

	/** Sends the comment box's text with the attachments chosen in the editor. */
	public void send() {
		// The text is trimmed for both the check and the send, so a box of spaces is refused with
		// a message.
		String text = binding.commentBox.etQuickComment.getText().toString().trim();
		if (text.isEmpty()) {
			ViewBase.showMessage(ctx, getString(R.string.commentEmptyError));
			return;
		}
		// A copy of the list is sent, so clearing the box's attachments afterwards leaves this
		// request unchanged.
		viewModel.submitComment(ctx, text, new ArrayList<>((List<?>) viewModel.attachments.getValue()));
	}

	/**
	 * The full editor: type 0 a new comment (its text and attachments come back to the comment
	 * box), 1 the comment commentId, 2 the issue's description.
	 */
	public void openEditor(String text, int type, long commentId) {
		List<String> uris = new ArrayList<>();
		// Only a new comment carries the box's attachments into the editor; edits start without
		// any.
		if (type == 0) {
			for (Object uri : (List<?>) viewModel.attachments.getValue()) {
				uris.add(uri.toString());
			}
		}
		UserAccount account = BaseApi.getInstance(ctx, UserAccountsApi.class).getAccountById(new TinyDB(ctx).getInt("currentActiveAccountId"));
		// The account's limits on attachment count and size go to the editor.
		CommentEditorBottomSheet editor = CommentEditorBottomSheet.newInstance(text == null ? "" : text, uris, repository, type == 1, commentId,
				account.getMaxNumberOfAttachments(), account.getMaxAttachmentsSize());
		editor.editorType = type;
		// The result is routed by the editorType the editor reports back. commentId is the one
		// captured when the editor opened. A new comment returns to the box, its URI strings
		// parsed back, and is not sent yet.
		editor.submitListener = (content, attachments, editorType) -> {
			if (editorType == 1) {
				viewModel.editComment(ctx, commentId, content);
			} else if (editorType == 2) {
				viewModel.editIssueBody(ctx, issue.getIssueIndex(), content);
			} else {
				binding.commentBox.etQuickComment.setText(content);
				ArrayList<Uri> picked = new ArrayList<>();
				for (Object uri : attachments) {
					picked.add(Uri.parse((String) uri));
				}
				viewModel.setAttachments(picked, true);
			}
		};
		editor.show(getSupportFragmentManager(), "comment_editor");
	}

	/** The issue's menu: edit, close or reopen, dependencies, tracked time, copy or share its link. */
	public void showIssueMenu() {
		BottomSheetDialog sheet = new BottomSheetDialog(ctx);
		BottomSheetSingleIssueBinding menu = BottomSheetSingleIssueBinding.inflate(getLayoutInflater());
		// An issue hides these items; addMenuItems runs later and can show them again.
		for (View pullOnly : new View[] {menu.mergePullRequest, menu.updatePullRequest, menu.deletePrHeadBranch, menu.openFilesDiff, menu.pinIssue,
				menu.unpinIssue, menu.subscribeIssue, menu.unsubscribeIssue, menu.addRemoveAssignees, menu.editLabels, menu.commentReactionButtons}) {
			pullOnly.setVisibility(View.GONE);
		}
		Issue loaded = issue.getIssue();
		// open is fixed when the menu is built. An unloaded issue, or one not CLOSED, offers close
		// and sends closed; a closed one offers reopen and sends open.
		boolean open = loaded == null || loaded.getState() != Issue.IssueState.CLOSED;
		menu.closeIssue.setText(open ? R.string.closeIssue : R.string.reopenIssue);
		menu.closeIssue.setOnClickListener(v -> {
			sheet.dismiss();
			EditIssueOption option = new EditIssueOption();
			option.setState(open ? "closed" : "open");
			ProfileFiles.getApi(ctx).editIssue(repository.getOwner(), repository.getName(), issue.getIssueIndex(), option).enqueue(new Callback<Issue>() {
				@Override
				public void onResponse(Call<Issue> call, Response<Issue> response) {
					if (response.isSuccessful() && response.body() != null) {
						// The edited issue in the answer redraws the header at once, and the
						// timeline refreshes to show the state change.
						showIssue(response.body());
						viewModel.refresh(ctx, true);
					} else {
						showError(getString(R.string.genericError));
					}
				}

				@Override
				public void onFailure(Call<Issue> call, Throwable t) {
					showError(getString(R.string.genericServerResponseError));
				}
			});
		});
		menu.editIssue.setOnClickListener(v -> {
			sheet.dismiss();
			openIssueForm();
		});
		menu.manageDependencies.setOnClickListener(v -> {
			sheet.dismiss();
			DependenciesSheet.newInstance(issue.getIssueIndex(), repository.getOwner(), repository.getName()).show(getSupportFragmentManager(), "dependencies");
		});
		menu.trackedTime.setOnClickListener(v -> {
			sheet.dismiss();
			TrackedTimeBottomSheet.newInstance(issue.getIssueIndex(), repository.getOwner(), repository.getName()).show(getSupportFragmentManager(), "tracked_time");
		});
		menu.copyIssueUrl.setOnClickListener(v -> {
			sheet.dismiss();
			// The link comes from the issue as it was when the menu opened, and is empty if it had
			// not loaded.
			ClipboardUtil.copyText(ctx, loaded == null ? "" : loaded.getHtmlUrl());
		});
		menu.shareIssue.setOnClickListener(v -> {
			sheet.dismiss();
			ClipboardUtil.shareText(ctx, loaded == null ? "" : loaded.getHtmlUrl());
		});
		menu.open.setOnClickListener(v -> {
			sheet.dismiss();
			ClipboardUtil.open(ctx, loaded == null ? "" : loaded.getHtmlUrl());
		});
		addMenuItems(menu, sheet);
		sheet.setContentView(menu.getRoot());
		sheet.show();
	}

	/** The issue's number: the extra "issueNumber". */
	protected long number(Intent intent) {
		// Falls back to 0 when the extra is missing.
		return intent.getIntExtra("issueNumber", 0);
	}

	/** What a long press on one of the description's attachments does: nothing for an issue. */
	protected View.OnLongClickListener attachmentLongClick(Attachment attachment) {
		return null;
	}

	/** The menu's items of a pull request, hidden for an issue. */
	protected void addMenuItems(BottomSheetSingleIssueBinding menu, BottomSheetDialog sheet) {
	}

	/** The issue form on this issue; it answers with "refresh" once saved. */
	public void openIssueForm() {
		// With no loaded issue the form has nothing to edit, so nothing opens.
		if (issue.getIssue() == null) {
			return;
		}
		// Registering under issue_saved with this activity as owner replaces any earlier listener
		// for that key. So opening the form twice still reloads once per save.
		getSupportFragmentManager().setFragmentResultListener("issue_saved", this, (key, result) -> {
			loadIssue();
			viewModel.refresh(ctx, true);
		});
		EditFormFragment.newInstance(repository, issue.getIssue()).show(getSupportFragmentManager(), "issue_form");
	}

	/** A comment's menu: react, edit or delete it (one's own), quote, copy or share it. */
	@Override
	public void onItemClicked(TimelineItem item) {
		BottomSheetDialog sheet = new BottomSheetDialog(ctx);
		BottomSheetIssueCommentsBinding menu = BottomSheetIssueCommentsBinding.inflate(getLayoutInflater());
		// A comment without a user never counts as the user's own.
		boolean own = item.getUser() != null && item.getUser().getLogin().equalsIgnoreCase(login);
		menu.commentMenuEdit.setVisibility(own ? View.VISIBLE : View.GONE);
		menu.commentMenuDelete.setVisibility(own ? View.VISIBLE : View.GONE);
		List<String> allowed = reactions.listState.getValue() == null ? java.util.Arrays.asList(AdapterHolder.REACTIONS) : (List<String>) reactions.listState.getValue();
		for (String content : allowed) {
			MaterialButton button = new MaterialButton(ctx, null, com.google.android.material.R.attr.materialButtonOutlinedStyle);
			button.setText(AdapterHolder.symbol(content));
			button.setContentDescription(content);
			button.setOnClickListener(v -> {
				sheet.dismiss();
				// The id must be set before toggling, because toggleReaction and the result
				// observer both find the row through it.
				commentReactions.timestamp = item.getId();
				toggleReaction(commentReactions, content);
			});
			menu.commentReactionButtons.addView(button);
		}
		menu.commentMenuEdit.setOnClickListener(v -> {
			sheet.dismiss();
			openEditor(item.getBody(), 1, item.getId());
		});
		menu.commentMenuDelete.setOnClickListener(v -> {
			sheet.dismiss();
			new MaterialAlertDialogBuilder(ctx).setTitle(R.string.deleteCommentTitle).setMessage(R.string.deleteCommentMessage)
					.setNegativeButton(R.string.cancelButton, null)
					.setPositiveButton(R.string.menuDeleteText, (dialog, which) -> viewModel.deleteComment(ctx, item.getId())).show();
		});
		menu.commentMenuQuote.setOnClickListener(v -> {
			sheet.dismiss();
			// Example: a body of a, newline, b appends a quoted a and b, each line after its own >
			// mark, then a blank line. A null body gives a lone "> ".
			String quote = "> " + (item.getBody() == null ? "" : item.getBody().replace("\n", "\n> ")) + "\n\n";
			binding.commentBox.etQuickComment.append(quote);
			binding.commentBox.etQuickComment.requestFocus();
		});
		menu.commentMenuCopy.setOnClickListener(v -> {
			sheet.dismiss();
			ClipboardUtil.copyText(ctx, item.getBody());
		});
		menu.issueCommentCopyUrl.setOnClickListener(v -> {
			sheet.dismiss();
			ClipboardUtil.copyText(ctx, item.getHtmlUrl());
		});
		menu.issueCommentShare.setOnClickListener(v -> {
			sheet.dismiss();
			ClipboardUtil.shareText(ctx, item.getHtmlUrl());
		});
		menu.open.setOnClickListener(v -> {
			sheet.dismiss();
			ClipboardUtil.open(ctx, item.getHtmlUrl());
		});
		sheet.setContentView(menu.getRoot());
		sheet.show();
	}

	/** A user's name was tapped: their profile. */
	@Override
	public void onMentionClicked(String username) {
		startActivity(new Intent(ctx, ProfileActivity.class).putExtra("username", username));
	}

	/** An issue reference ("#12") of this repository was tapped: that issue. */
	@Override
	public void onHashtagClicked(String tag) {
		// Example: "#12" opens issue 12 of this repository. What remains after removing # must
		// parse as a long.
		startActivity(new IssueContext(Long.parseLong(tag.replace("#", "")), repository).getIntent(ctx, IssueDetailActivity.class));
	}

	@Override
	public void onAttachmentClicked(Attachment file) {
		ClipboardUtil.open(ctx, file.getBrowserDownloadUrl());
	}

	@Override
	public void onListUpdated(String section, List newItems) {
		adapter.setItems((List<TimelineItem>) newItems);
	}

	@Override
	public void onItemEdited(TimelineItem item, String newContent, boolean newMediaAttached) {
		viewModel.editComment(ctx, item.getId(), newContent);
	}

	/** Keeps the comment box's text as this issue's draft; an empty box keeps none. */
	public void saveDraft(String text) {
		int accountId = new TinyDB(ctx).getInt("currentActiveAccountId");
		// Example: typing the first character inserts a comment draft for this issue under the
		// account in use. Later changes update that row's text, and clearing the box deletes it.
		Integer draftId = drafts.getDraftId((int) issue.getIssueIndex(), draftRepositoryId);
		if (text.trim().isEmpty()) {
			deleteDraft();
		} else if (draftId == null) {
			Draft draft = new Draft();
			draft.setDraftRepositoryId(draftRepositoryId);
			draft.setDraftAccountId(accountId);
			draft.setIssueId((int) issue.getIssueIndex());
			draft.setDraftText(text);
			draft.setDraftType("comment");
			draft.setIssueType("Issue");
			drafts.insertDraft(draft);
		} else {
			drafts.updateDraft(text, draftId, "");
		}
	}

	private void deleteDraft() {
		Integer draftId = drafts.getDraftId((int) issue.getIssueIndex(), draftRepositoryId);
		if (draftId != null) {
			drafts.deleteByDraftId(draftId);
		}
	}

	protected void showError(String error) {
		// Null or empty means no error, as when an observer receives a cleared value. UNAUTHORIZED
		// is the token the request callbacks pass for a 401.
		if (error == null || error.isEmpty()) {
			return;
		}
		if ("UNAUTHORIZED".equals(error)) {
			ViewBase.showMessage(ctx, getString(R.string.unauthorizedMessage));
		} else {
			ViewBase.showMessage(ctx, error);
		}
	}
}
