/*
 * Declares the Room operations on drafts. Each draft is linked to an account through
 * draftAccountId, to a repository through draftRepositoryId, and to an issue and comment id.
 * Writes address a draft either by its draftId or by the issue, repository and comment ids
 * together. Reads either block and return a count or an id, or return LiveData that Room refreshes
 * when the table changes.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.zenrebex.gitnex.database.models.Draft;
import org.zenrebex.gitnex.database.models.DraftWithRepository;

/**
 * Drafts table; implemented by DraftsDao_Impl.
 */
@Dao
public interface DraftsDao {

	@Insert
	long insertDraft(Draft drafts);

	/**
	 * The method's parameter order (text, id, commentId) differs from the order of the columns in
	 * SET, so callers must pass draftId second.
	 */
	@Query("UPDATE Drafts SET draftText = :draftText, commentId = :commentId WHERE draftId = :draftId")
	void updateDraft(String draftText, int draftId, String commentId);

	/**
	 * commentId is compared with =, so a draft whose commentId is NULL never matches here, or in
	 * checkDraftDao.
	 */
	@Query(
			"UPDATE Drafts SET draftText = :draftText WHERE issueId = :issueId AND draftRepositoryId = :draftRepositoryId AND commentId = :commentId")
	void updateDraftByIssueId(
			String draftText, int issueId, int draftRepositoryId, String commentId);

	@Query("DELETE FROM Drafts WHERE draftId = :draftId")
	void deleteByDraftId(int draftId);

	@Query("DELETE FROM Drafts WHERE draftAccountId = :accountId")
	void deleteAllDrafts(int accountId);

	/**
	 * This is an inner JOIN, so drafts whose repository row no longer exists are left out of the
	 * list.
	 */
	@Query(
			"SELECT * FROM Drafts JOIN Repositories ON Repositories.repositoryId = Drafts.draftRepositoryId WHERE draftAccountId = :accountId ORDER BY draftId DESC")
	LiveData<List<DraftWithRepository>> fetchAllDrafts(int accountId);

	@Query("SELECT * FROM Drafts WHERE draftAccountId = :accountId ORDER BY draftId DESC")
	LiveData<List<Draft>> fetchDrafts(int accountId);

	/**
	 * A single Draft: Room delivers the first matching row, or null when there is none.
	 */
	@Query(
			"SELECT * FROM Drafts WHERE draftAccountId = :accountId and draftRepositoryId = :repositoryId")
	LiveData<Draft> fetchSingleDraftByAccountIdAndRepositoryId(int accountId, int repositoryId);

	@Query("SELECT * FROM Drafts WHERE draftId = :draftId")
	LiveData<Draft> fetchDraftById(int draftId);

	/**
	 * Matches on issueId alone, across all repositories and accounts.
	 */
	@Query("SELECT * FROM Drafts WHERE issueId = :issueId")
	LiveData<Draft> fetchDraftByIssueId(int issueId);

	@Query(
			"SELECT count(draftId) FROM Drafts WHERE issueId = :issueId AND draftRepositoryId = :draftRepositoryId AND commentId = :commentId")
	Integer checkDraftDao(int issueId, int draftRepositoryId, String commentId);

	/**
	 * Null when no draft matches; when several match, the first row's id.
	 */
	@Query(
			"SELECT draftId FROM Drafts WHERE issueId = :issueId AND draftRepositoryId = :draftRepositoryId")
	Integer getDraftId(int issueId, int draftRepositoryId);
}
