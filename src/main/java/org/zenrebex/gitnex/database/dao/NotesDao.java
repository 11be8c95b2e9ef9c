/*
 * Declares the Room operations on notes, which are not tied to any account: insert, a live list,
 * count, a content update and deletes.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.zenrebex.gitnex.database.models.Notes;

/**
 * Notes table; implemented by NotesDao_Impl.
 */
@Dao
public interface NotesDao {

	@Insert
	long insertNote(Notes notes);

	/**
	 * Most recently modified first; for equal times, the higher noteId comes first.
	 */
	@Query("SELECT * FROM Notes ORDER BY modified DESC, noteId DESC")
	LiveData<List<Notes>> fetchAllNotes();

	@Query("SELECT count(noteId) FROM Notes")
	Integer fetchNotesCount();

	@Query("UPDATE Notes SET content = :content, modified = :modified WHERE noteId = :noteId")
	void updateNote(String content, long modified, int noteId);

	@Query("DELETE FROM Notes")
	void deleteAllNotes();

	@Query("DELETE FROM Notes WHERE noteId = :noteId")
	void deleteNote(int noteId);

	/**
	 * Only content is selected, so the returned Notes has neither datetime nor modified filled in.
	 */
	@Query("SELECT content FROM Notes WHERE noteId = :noteId")
	Notes fetchNoteById(int noteId);
}
