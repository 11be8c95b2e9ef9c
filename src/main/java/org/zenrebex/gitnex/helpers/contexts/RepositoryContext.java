/*
 * Carries a repository's owner and name between screens. It also holds the forge's data for the
 * repository once loaded, and the choices made on its screens: branch, pull request state and
 * releases view. It travels as a Serializable under the key "repository", in an intent extra or in
 * fragment arguments, and fromBundle reads it back. saveToDB records a visit in the local
 * repositories table for the current account and keeps the row id for getRepositoryId.
 */
package org.zenrebex.gitnex.helpers.contexts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import org.zenrebex.gitnex.database.dao.RepositoriesDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Repository;
import org.zenrebex.gitnex.helpers.TinyDB;

import unnamed.Permission2;
import unnamed.Repository2;

/**
 * The repository a screen shows (owner, name and, when known, the forge's data of it), handed
 * from screen to screen as the intent extra "repository"; as far as its callers use it so far.
 */
public class RepositoryContext implements Serializable {

	private final String owner;
	private final String name;
	private Repository2 repository;
	/**
	 * 0 until saveToDB has run on this object.
	 */
	private int repositoryId;
	private String branchRef;
	/**
	 * Lists start on open pull requests until setPrState changes this.
	 */
	private State prState = State.OPEN;
	private boolean releasesViewTypeIsTag;

	/** The state of issues or pull requests a list shows, as the forge's "state" filter names it. */
	public enum State {
		OPEN, CLOSED;

		@Override
		public String toString() {
			// OPEN becomes "open" and CLOSED becomes "closed". Locale.ROOT keeps the lowering the
			// same in every device locale.
			return name().toLowerCase(java.util.Locale.ROOT);
		}
	}

	public RepositoryContext(Repository2 repository, Context context) {
		// owner comes from the owner's login, so repository.getOwner() must be non-null here.
		this.owner = repository.getOwner().getLogin();
		this.name = repository.getName();
		this.repository = repository;
	}

	public RepositoryContext(String owner, String name, Context context) {
		this.owner = owner;
		this.name = name;
		this.repository = null;
	}

	public String getOwner() {
		return owner;
	}

	public String getName() {
		return name;
	}

	/** The forge's data of the repository, or null when only its name is known. */
	public Repository2 getRepository() {
		return repository;
	}

	public void setRepository(Repository2 repository) {
		this.repository = repository;
	}

	/** The branch or tag the repository's files are shown at: the chosen one, else the default branch. */
	public String getBranchRef() {
		// A chosen ref wins. With none chosen and no forge data, the result is null.
		return branchRef != null ? branchRef : repository != null ? repository.getDefaultBranch() : null;
	}

	public void setBranchRef(String branchRef) {
		this.branchRef = branchRef;
	}

	/** The pull requests' state the pull requests section shows. */
	public State getPrState() {
		return prState;
	}

	public void setPrState(State prState) {
		this.prState = prState;
	}

	/** Whether the releases section shows the tags rather than the releases. */
	public boolean isReleasesViewTypeIsTag() {
		return releasesViewTypeIsTag;
	}

	public void setReleasesViewTypeIsTag(boolean releasesViewTypeIsTag) {
		this.releasesViewTypeIsTag = releasesViewTypeIsTag;
	}

	/** What the signed-in user may do in the repository, or null when its data is not known. */
	public Permission2 getPermissions() {
		return repository != null ? repository.getPermissions() : null;
	}

	/** The repository a screen's fragment was given in its arguments ("repository"). */
	public static RepositoryContext fromBundle(Bundle bundle) {
		// Returns null when the bundle has no "repository" entry, and throws ClassCastException
		// when the entry is of another type.
		return (RepositoryContext) bundle.getSerializable("repository");
	}

	/** Arguments for a fragment of this repository's screen. */
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("repository", this);
		return bundle;
	}

	public int getRepositoryId() {
		return repositoryId;
	}

	/** An intent for the given screen of this repository. */
	public Intent getIntent(Context context, Class<?> screen) {
		return new Intent(context, screen).putExtra("repository", this);
	}

	/**
	 * Keeps the repository on the device for the account in use and counts this visit, which
	 * the most visited list reads; returns its row id.
	 */
	public int saveToDB(Context context) {
		// The active account comes from TinyDB, and is 0 when no id was saved.
		int accountId = new TinyDB(context).getInt("currentActiveAccountId");
		RepositoriesDao dao = GitnexDatabase.getDatabaseInstance(context).repositoriesDao();
		// The row is looked up by account, owner and name together.
		Repository row = dao.getSingleRepositoryDao(accountId, owner, name);
		if (row == null) {
			row = new Repository();
			row.setRepoAccountId(accountId);
			row.setRepositoryOwner(owner);
			row.setRepositoryName(name);
			// A first visit starts the count at 1. Later visits add one, for example 4 becomes 5.
			row.setMostVisited(1);
			// The insert returns the new row id as a long, narrowed to int here.
			repositoryId = (int) dao.newRepository(row);
		} else {
			repositoryId = row.getRepositoryId();
			dao.updateRepositoryMostVisited(row.getMostVisited() + 1, repositoryId);
		}
		return repositoryId;
	}
}
