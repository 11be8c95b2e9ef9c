/*
 * Carries the result of a query that joins Drafts with Repositories: the inherited fields take the
 * draft columns, and the fields here take the repository columns. It has no @Entity and is not in
 * the database's entity list, so Room uses it only to read query results and creates no table for
 * it. Its field names repeat the Repositories column names, which is how the result columns find
 * them.
 */
package org.zenrebex.gitnex.database.models;

/**
 * A draft joined with the columns of its repository row (Drafts JOIN Repositories).
 */
public class DraftWithRepository extends Draft {

	private int repositoryId;
	private int repoAccountId;
	private String repositoryOwner;
	private String repositoryName;
	/**
	 * Plain int, so 0 if the query does not set it.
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
