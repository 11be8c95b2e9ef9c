/*
 * Shows the notes stored in the app's database, kept current by observing the DAO's LiveData of
 * all notes. Each change replaces `notes`, updates the main adapter and runs the search again, so
 * search results stay in step after an edit or a delete. `searchAdapter` holds only the notes
 * whose content contains the typed text, ignoring case. Rows open `CreateNoteActivity` with the
 * note's id or delete that note; "delete all" asks first and then runs on a background thread.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.dao.NotesDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.databinding.ActivityNotesBinding;
import org.zenrebex.gitnex.databinding.ListNotesBinding;

import unnamed.BaseActivity;
import unnamed.TaggedRunnable;

/**
 * The notes kept on the device, last changed first: a new note or a tapped one opens the editor
 * (CreateNoteActivity); search keeps those that hold the text; one or all can be deleted.
 */
public class NotesActivity extends BaseActivity {

	public ActivityNotesBinding binding;
	private NotesDao dao;
	private final NotesAdapter adapter = new NotesAdapter();
	/**
	 * A separate adapter instance, so the search list and the main list each keep their own rows.
	 */
	private final NotesAdapter searchAdapter = new NotesAdapter();
	/**
	 * The last list the DAO gave; `search` filters this copy instead of querying again.
	 */
	private List<Notes> notes = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityNotesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		dao = GitnexDatabase.getDatabaseInstance(ctx).notesDao();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		binding.recyclerView.setAdapter(adapter);
		binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		binding.searchResultsRecycler.setAdapter(searchAdapter);
		// Each emission from the database hides the loader, stops the refresh spinner and sets the
		// empty state from the full list, not from the search results.
		dao.fetchAllNotes().observe(this, list -> {
			notes = list;
			binding.expressiveLoader.setVisibility(View.GONE);
			binding.pullToRefresh.setRefreshing(false);
			binding.layoutEmpty.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
			adapter.show(list);
			search(String.valueOf(binding.searchView.getText()));
		});
		// Pull-to-refresh only stops the spinner, because the observed LiveData already delivers
		// every change.
		binding.pullToRefresh.setOnRefreshListener(() -> binding.pullToRefresh.setRefreshing(false));
		binding.close.setOnClickListener(v -> finish());
		binding.newNote.setOnClickListener(v -> startActivity(new Intent(ctx, CreateNoteActivity.class)));
		binding.actionSearchDock.setOnClickListener(v -> binding.searchView.show());
		binding.searchView.getEditText().addTextChangedListener(new android.text.TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The search runs on every keystroke, over the notes already loaded.
				search(s.toString());
			}

			@Override
			public void afterTextChanged(android.text.Editable s) {
			}
		});
		binding.deleteAllNotes.setOnClickListener(v -> new MaterialAlertDialogBuilder(ctx)
			.setTitle(R.string.deleteAllNotes)
			.setMessage(R.string.deleteAllNotesMessage)
			.setNegativeButton(R.string.cancelButton, null)
			.setPositiveButton(R.string.menuDeleteText, (dialog, which) -> Executors.newSingleThreadExecutor().execute(new TaggedRunnable(dao, (byte) 25)))
			.show());
	}

	private void search(String text) {
		List<Notes> found = new ArrayList<>();
		for (Notes note : notes) {
			if (!text.isEmpty() && note.getContent() != null && note.getContent().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
				found.add(note);
			}
		}
		searchAdapter.show(found);
	}

	/** The notes' rows: the text, when it last changed, and its delete button. */
	private class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private List<Notes> items = new ArrayList<>();

		void show(List<Notes> list) {
			// The list is taken as it is, not copied, and every row is redrawn.
			items = list;
			notifyDataSetChanged();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(ListNotesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			Notes note = items.get(position);
			ListNotesBinding row = ListNotesBinding.bind(holder.itemView);
			row.content.setText(note.getContent());
			// The last change time wins over the creation time; with neither, the row shows no
			// time.
			Integer time = note.getModified() != null ? note.getModified() : note.getDatetime();
			// The stored seconds are multiplied as a long, because in int arithmetic 1,700,000,000
			// × 1000 would overflow past 2,147,483,647.
			row.datetime.setText(time == null ? "" : DateUtils.getRelativeTimeSpanString(time * 1000L));
			// The delete happens only in the database; the row disappears when the observer
			// delivers the new list.
			row.deleteNote.setOnClickListener(v -> dao.deleteNote(note.getNoteId()));
			row.getRoot().setOnClickListener(v -> startActivity(new Intent(ctx, CreateNoteActivity.class).putExtra("noteId", note.getNoteId())));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}
}
