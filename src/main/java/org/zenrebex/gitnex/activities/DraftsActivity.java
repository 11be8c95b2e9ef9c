/*
 * Lists the stored comment drafts of the account in use, following a database query. The user can
 * delete one draft, delete all of them, or reopen one in the issue screen. The drafts field is
 * replaced whole on each change to the query's data, and the adapter reads it directly. Deletions
 * go to the dao and come back through that same query. Deleting all takes three steps: the toolbar
 * item, then the bottom sheet, then a confirming dialog.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.dao.DraftsDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.DraftWithRepository;
import org.zenrebex.gitnex.databinding.BottomSheetDraftsBinding;
import org.zenrebex.gitnex.databinding.FragmentDraftsBinding;
import org.zenrebex.gitnex.databinding.ListDraftsBinding;
import org.zenrebex.gitnex.helpers.AppUtil;
import org.zenrebex.gitnex.helpers.TinyDB;

import unnamed.BaseActivity;

/**
 * The unsent comments of the account in use, newest first, each with its repository and issue; a
 * draft or all of them can be deleted.
 */
public class DraftsActivity extends BaseActivity {

	public FragmentDraftsBinding binding;
	private DraftsDao dao;
	private int accountId;
	private List<DraftWithRepository> drafts = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = FragmentDraftsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		dao = GitnexDatabase.getDatabaseInstance(ctx).draftsDao();
		// The account id is read once here and reused by both the query and delete-all.
		accountId = new TinyDB(ctx).getInt("currentActiveAccountId");
		MaterialToolbar toolbar = findViewById(R.id.draftsToolbar);
		toolbar.setTitle(R.string.titleDrafts);
		toolbar.setNavigationIcon(R.drawable.ic_close);
		AppUtil.navigationWord(toolbar, R.string.close);
		toolbar.setNavigationOnClickListener(v -> finish());
		toolbar.getMenu().add(R.string.deleteAllDrafts).setShowAsActionFlags(1)
			.setOnMenuItemClickListener(item -> {
				new DraftsBottomSheet().show(getSupportFragmentManager(), "draftsBottomSheet");
				return true;
			});
		DraftsAdapter adapter = new DraftsAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		binding.recyclerView.setAdapter(adapter);
		// Refreshing only stops the spinner. The list already follows the query, so there is
		// nothing to fetch.
		binding.pullToRefresh.setOnRefreshListener(() -> binding.pullToRefresh.setRefreshing(false));
		// Each emission replaces the list the adapter reads and redraws every row. An empty list
		// shows the no-data view instead.
		dao.fetchAllDrafts(accountId).observe(this, list -> {
			drafts = list;
			binding.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
			adapter.notifyDataSetChanged();
		});
	}

	/** Asks, then deletes every draft of the account in use. */
	public void deleteAllDrafts() {
		// The dao call runs only on the positive button; cancel just closes the dialog.
		new MaterialAlertDialogBuilder(ctx)
			.setTitle(R.string.deleteAllDrafts)
			.setMessage(R.string.deleteAllDraftsMessage)
			.setNegativeButton(R.string.cancelButton, null)
			.setPositiveButton(R.string.menuDeleteText, (dialog, which) -> dao.deleteAllDrafts(accountId))
			.show();
	}

	private class DraftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(ListDraftsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			DraftWithRepository draft = drafts.get(position);
			ListDraftsBinding row = ListDraftsBinding.bind(holder.itemView);
			row.repoInfo.setText(getString(R.string.draftRepoInfo, draft.getRepositoryOwner(), draft.getRepositoryName(), draft.getIssueId()));
			row.draftText.setText(draft.getDraftText());
			// A draft with a non-empty commentId edits an existing comment rather than adding a
			// new one. The status view marks that case.
			boolean editingComment = draft.getCommentId() != null && !draft.getCommentId().isEmpty();
			row.editCommentStatus.setVisibility(editingComment ? View.VISIBLE : View.GONE);
			// The row is not removed here. It disappears when the query delivers a list without
			// it.
			row.deleteDraft.setOnClickListener(v -> dao.deleteByDraftId(draft.getDraftId()));
			// Opens the draft's issue with the draft in its comment box, or in the editor when it edits a comment.
			row.getRoot().setOnClickListener(v -> startActivity(new Intent(ctx, IssueDetailActivity.class)
				.putExtra("owner", draft.getRepositoryOwner()).putExtra("repo", draft.getRepositoryName())
				.putExtra("issueNumber", draft.getIssueId()).putExtra("draftText", draft.getDraftText()).putExtra("commentId", draft.getCommentId())));
		}

		@Override
		public int getItemCount() {
			return drafts.size();
		}
	}

	/** The drafts' menu: delete them all. */
	public static class DraftsBottomSheet extends BottomSheetDialogFragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			BottomSheetDraftsBinding sheet = BottomSheetDraftsBinding.inflate(inflater, container, false);
			// The cast means this sheet works only inside DraftsActivity. The deleteAllDrafts call
			// it makes still asks before deleting.
			sheet.deleteAllDrafts.setOnClickListener(v -> {
				((DraftsActivity) requireActivity()).deleteAllDrafts();
				dismiss();
			});
			return sheet.getRoot();
		}
	}
}
