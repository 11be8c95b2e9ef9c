/*
 * Maps the Repositories table. Each row ties an owner and name to one account id and keeps a visit
 * counter.
 */
package org.zenrebex.gitnex.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A repository known on the device for one account; mostVisited counts how often it was opened.
 */
@Entity(tableName = "Repositories")
public class Repository {

	/**
	 * 0 until insert. Drafts refer to this value through draftRepositoryId.
	 */
	@PrimaryKey(autoGenerate = true)
	private int repositoryId;

	/**
	 * Plain account id with no foreign key. Nothing in the entity keeps the same owner and name
	 * from appearing twice for one account.
	 */
	private int repoAccountId;
	private String repositoryOwner;
	private String repositoryName;
	/**
	 * int, so INTEGER NOT NULL, starting at 0 when unset.
	 */
	private int mostVisited;

	public int getRepositoryId() {
		return repositoryId;
	}

	public void setRepositoryId(int repositoryId) {
		this.repositoryId = repositoryId;
	}

	public int getRepoAccountId() {
		return repoAccountId;
	}

	public void setRepoAccountId(int repoAccountId) {
		this.repoAccountId = repoAccountId;
	}

	public String getRepositoryOwner() {
		return repositoryOwner;
	}

	public void setRepositoryOwner(String repositoryOwner) {
		this.repositoryOwner = repositoryOwner;
	}

	public String getRepositoryName() {
		return repositoryName;
	}

	public void setRepositoryName(String repositoryName) {
		this.repositoryName = repositoryName;
	}

	public int getMostVisited() {
		return mostVisited;
	}

	public void setMostVisited(int mostVisited) {
		this.mostVisited = mostVisited;
	}
}
