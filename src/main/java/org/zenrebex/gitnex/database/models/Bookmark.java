/*
 * Maps the bookmarks table. The fields map to columns by name, every text field is nullable, and
 * accountId and createdAt become INTEGER NOT NULL.
 */
package org.zenrebex.gitnex.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bookmarked place of an account, e.g. type "repo", owner/repo, section "pulls"; itemId narrows
 * it to one item of the section (null for the section itself).
 */
@Entity(tableName = "bookmarks")
public class Bookmark {

	/**
	 * 0 on a new object, replaced by an assigned id on insert because of autoGenerate.
	 */
	@PrimaryKey(autoGenerate = true)
	private int bookmarkId;

	/**
	 * Plain account id with no foreign key. Rows are tied to an account only by this value.
	 */
	private int accountId;
	private String type;
	private String owner;
	private String repo;
	private String section;
	/**
	 * The entity has no unique constraint, so two rows with the same owner, repo, section and
	 * itemId can coexist.
	 */
	private String itemId;
	private String subtitle;
	private String title;
	private String url;
	/**
	 * long maps to INTEGER NOT NULL, so an unset value is stored as 0, not null.
	 */
	private long createdAt;

	public int getBookmarkId() {
		return bookmarkId;
	}

	public void setBookmarkId(int bookmarkId) {
		this.bookmarkId = bookmarkId;
	}

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getRepo() {
		return repo;
	}

	public void setRepo(String repo) {
		this.repo = repo;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}
}
