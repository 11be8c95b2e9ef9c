/*
 * Declares the Room operations on repositories saved for each account, identified by repoAccountId
 * together with owner and name, and on their mostVisited counter. Lookups either return LiveData
 * lists or block and return one row or a count. Deletes work by id, by name within an account, or
 * for a whole account.
 */
package org.zenrebex.gitnex.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.zenrebex.gitnex.database.models.Repository;

/**
 * Repositories table; implemented by RepositoriesDao_Impl.
 */
@Dao
public interface RepositoriesDao {

	@Insert
	long newRepository(Repository repositories);

	@Query("SELECT * FROM Repositories ORDER BY repositoryId ASC")
	LiveData<List<Repository>> fetchAllRepositories();

	@Query("SELECT * FROM Repositories WHERE repoAccountId = :repoAccountId")
	LiveData<List<Repository>> getAllRepositoriesByAccountDao(int repoAccountId);

	/**
	 * A count of 0 means this owner and name are not yet saved for the account; callers can check
	 * it before calling newRepository.
	 */
	@Query(
			"SELECT count(repositoryId) FROM Repositories WHERE repoAccountId = :repoAccountId AND repositoryOwner = :repositoryOwner AND repositoryName = :repositoryName")
	Integer checkRepositoryDao(int repoAccountId, String repositoryOwner, String repositoryName);

	/**
	 * Null when no row matches; when several match, Room returns the first.
	 */
	@Query(
			"SELECT * FROM Repositories WHERE repoAccountId = :repoAccountId AND repositoryOwner = :repositoryOwner AND repositoryName = :repositoryName")
	Repository getSingleRepositoryDao(
			int repoAccountId, String repositoryOwner, String repositoryName);

	@Query("SELECT * FROM Repositories WHERE repositoryId = :repositoryId")
	Repository fetchRepositoryByIdDao(int repositoryId);

	@Query(
			"SELECT * FROM Repositories WHERE repositoryId = :repositoryId AND repoAccountId = :repoAccountId")
	Repository fetchRepositoryByAccountIdByRepositoryIdDao(int repositoryId, int repoAccountId);

	/**
	 * mostVisited > 0 leaves out repositories never visited; at most 50 are returned, highest
	 * counts first.
	 */
	@Query(
			"SELECT * FROM Repositories WHERE mostVisited > 0  AND repoAccountId = :repoAccountId ORDER BY mostVisited DESC LIMIT 50")
	LiveData<List<Repository>> fetchAllMostVisited(int repoAccountId);

	@Query(
			"UPDATE Repositories SET repositoryOwner = :repositoryOwner, repositoryName = :repositoryName  WHERE repositoryId = :repositoryId")
	void updateRepositoryOwnerAndName(
			String repositoryOwner, String repositoryName, int repositoryId);

	@Query("DELETE FROM Repositories WHERE repositoryId = :repositoryId")
	void deleteRepository(int repositoryId);

	/**
	 * Matches on name only, not owner, so every repository of the account with this name is
	 * deleted whatever its owner; the account id comes first in the parameters.
	 */
	@Query(
			"DELETE FROM Repositories WHERE repositoryName = :repositoryName AND repoAccountId = :currentActiveAccountId")
	void deleteRepositoryByName(int currentActiveAccountId, String repositoryName);

	@Query("DELETE FROM Repositories WHERE repoAccountId = :repoAccountId")
	void deleteRepositoriesByAccount(int repoAccountId);

	/**
	 * Stores the given value rather than adding to it, so the caller has to compute the new count.
	 */
	@Query("UPDATE Repositories SET mostVisited = :mostVisited WHERE repositoryId = :repositoryId")
	void updateRepositoryMostVisited(int mostVisited, int repositoryId);

	/**
	 * Zeroes the counters of every repository of the account, which leaves fetchAllMostVisited
	 * empty for it.
	 */
	@Query("UPDATE Repositories SET mostVisited = 0 WHERE repoAccountId = :repoAccountId")
	void resetAllRepositoryMostVisited(int repoAccountId);
}
