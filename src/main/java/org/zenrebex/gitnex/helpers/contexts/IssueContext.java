package org.zenrebex.gitnex.helpers.contexts;

import java.io.Serializable;

import unnamed.Issue;

/** An issue or pull request together with its repository, as far as its callers use it so far. */
public class IssueContext implements Serializable {

	private final Issue issue;
	private final RepositoryContext repository;

	public IssueContext(Issue issue, RepositoryContext repository) {
		this.issue = issue;
		this.repository = repository;
	}

	public RepositoryContext getRepository() {
		return repository;
	}
}
