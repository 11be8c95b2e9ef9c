/*
 * Maps the Notes table: an auto-numbered id, nullable text content, and two nullable timestamps.
 */
package org.zenrebex.gitnex.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A markdown note kept on the device; datetime and modified are epoch seconds.
 */
@Entity(tableName = "Notes")
public class Notes {

	/**
	 * 0 until insert, then the id SQLite assigns.
	 */
	@PrimaryKey(autoGenerate = true)
	private int noteId;

	private String content;
	/**
	 * Integer rather than int makes this column and modified nullable, so a note may have no
	 * timestamps.
	 */
	private Integer datetime;
	private Integer modified;

	public int getNoteId() {
		return noteId;
	}

	public void setNoteId(int noteId) {
		this.noteId = noteId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getDatetime() {
		return datetime;
	}

	public void setDatetime(Integer datetime) {
		this.datetime = datetime;
	}

	public Integer getModified() {
		return modified;
	}

	public void setModified(Integer modified) {
		this.modified = modified;
	}
}
