/*
 * Writes or edits one note through NotesDao. noteId from the intent, where 0 means a new note,
 * decides whether stored text is loaded and whether saving updates or inserts. A TextWatcher
 * re-renders the markdown with Markwon after every change. Both the close button and the back
 * callback go through saveAndFinish, so every way out saves.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.OnBackPressedCallback;

import io.noties.markwon.Markwon;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.dao.NotesDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.databinding.ActivityCreateNoteBinding;

import unnamed.BaseActivity;

/**
 * Writes a new note, or edits the one given (extra noteId), with its markdown shown rendered below
 * as it is typed; leaving the screen keeps the text (a new, empty note is not kept).
 */
public class CreateNoteActivity extends BaseActivity {

	public ActivityCreateNoteBinding binding;
	private NotesDao dao;
	private int noteId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityCreateNoteBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		dao = GitnexDatabase.getDatabaseInstance(ctx).notesDao();
		noteId = getIntent().getIntExtra("noteId", 0);
		Markwon markwon = Markwon.create(ctx);
		binding.noteContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				markwon.setMarkdown(binding.markdownPreview, s.toString());
			}
		});
		// Setting the stored text here also fires the watcher added above, so the preview shows
		// the existing note at once.
		if (noteId != 0) {
			binding.toolbarTitle.setText(R.string.editNote);
			binding.noteContent.setText(dao.fetchNoteById(noteId).getContent());
		}
		binding.close.setOnClickListener(v -> saveAndFinish());
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				saveAndFinish();
			}
		});
	}

	private void saveAndFinish() {
		String content = binding.noteContent.getText().toString();
		// Times are stored as whole seconds since the epoch, cast to int.
		int now = (int) (System.currentTimeMillis() / 1000);
		// An existing note is always updated, even to empty text. A new one is inserted only when
		// it holds more than whitespace, and its new id is kept.
		if (noteId != 0) {
			dao.updateNote(content, now, noteId);
		} else if (!content.trim().isEmpty()) {
			Notes note = new Notes();
			note.setContent(content);
			note.setDatetime(now);
			note.setModified(now);
			noteId = (int) dao.insertNote(note);
		}
		finish();
	}
}
