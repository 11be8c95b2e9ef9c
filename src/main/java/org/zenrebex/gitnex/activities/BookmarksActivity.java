/*
 * Shows the active account's bookmarks from BookmarksDao, narrowed by the text in query. onCreate
 * chains query through switchMap into the DAO's LiveData and maps each list it emits through
 * matching. A new query or a new DAO emission therefore yields a fresh filtered list, which
 * BookmarksCallback puts on screen; loading is observed the same way. SearchBottomSheet writes the
 * typed text back into the activity's query, and refreshData reruns the chain by setting query to
 * its own value.
 */
package org.zenrebex.gitnex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.zenrebex.gitnex.database.dao.BookmarksDao;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Bookmark;
import org.zenrebex.gitnex.databinding.ActivityBookmarksBinding;
import org.zenrebex.gitnex.databinding.BottomsheetBookmarkSearchBinding;
import org.zenrebex.gitnex.helpers.TinyDB;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.BaseActivity;
import unnamed.BookmarksCallback;
import unnamed.RecyclerAdapter;

/**
 * The bookmarks of the account in use, newest first; search keeps those whose title or subtitle
 * holds the text. A bookmark opens its place; one can be removed.
 */
public class BookmarksActivity extends BaseActivity {

	public static int INIT_FLAG;

	public ActivityBookmarksBinding binding;
	public RecyclerAdapter adapter;
	/**
	 * query starts empty, so the first list holds every bookmark. Setting it, even to the same
	 * text, makes switchMap build a new DAO query.
	 */
	public final MutableLiveData<String> query = new MutableLiveData<>("");
	/**
	 * loading stays true until the first list arrives from the DAO.
	 */
	public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
	private BookmarksDao dao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityBookmarksBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		dao = GitnexDatabase.getDatabaseInstance(ctx).bookmarksDao();
		int accountId = new TinyDB(ctx).getInt("currentActiveAccountId");

		// Each list from the DAO clears loading before it is filtered, so the loader goes off with
		// the first result, even an empty one.
		LiveData<List<Bookmark>> bookmarks = Transformations.switchMap(query, text ->
				Transformations.map(dao.fetchBookmarks(accountId), list -> {
					loading.setValue(false);
					return matching(list, text);
				}));
		bookmarks.observe(this, new BookmarksCallback(this, (byte) 0));
		loading.observe(this, new BookmarksCallback(this, (byte) 1));
		binding.pullToRefresh.setOnRefreshListener(new BookmarksCallback(this, (byte) 0));
		binding.btnBack.setOnClickListener(v -> finish());
		binding.btnSearch.setOnClickListener(v -> new SearchBottomSheet().show(getSupportFragmentManager(), "bookmarkSearch"));
	}

	/** Reads the bookmarks again. */
	public void refreshData() {
		loading.setValue(true);
		// Reassigning query's own value makes switchMap fetch again from the DAO without changing
		// the filter.
		query.setValue(query.getValue());
	}

	public void removeBookmark(Bookmark bookmark) {
		dao.deleteBookmark(bookmark.getBookmarkId());
	}

	/** Opens the bookmarked section of its repository. */
	public void openBookmark(Bookmark bookmark) {
		RepositoryContext repository = new RepositoryContext(bookmark.getOwner(), bookmark.getRepo(), ctx);
		// The repository is saved before the intent is built. RepoDetailActivity gets the section
		// through the goToSection and goToSectionType extras.
		repository.saveToDB(ctx);
		Intent intent = repository.getIntent(ctx, RepoDetailActivity.class);
		intent.putExtra("goToSection", "yes");
		intent.putExtra("goToSectionType", bookmark.getSection());
		startActivity(intent);
	}

	private static List<Bookmark> matching(List<Bookmark> list, String text) {
		// The match ignores case over title and subtitle joined by a space, and Locale.ROOT keeps
		// the lowering independent of the device language. For example, title "Fix login" with
		// subtitle "org/app" is kept for "LOGIN" and for "login org". An empty query keeps every
		// bookmark, since every string contains the empty one.
		String query = text.toLowerCase(Locale.ROOT);
		List<Bookmark> found = new ArrayList<>();
		for (Bookmark bookmark : list) {
			if ((bookmark.getTitle() + " " + bookmark.getSubtitle()).toLowerCase(Locale.ROOT).contains(query)) {
				found.add(bookmark);
			}
		}
		return found;
	}

	/** The search of the bookmarks: the typed text filters the list. */
	public static class SearchBottomSheet extends BottomSheetDialogFragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			BottomsheetBookmarkSearchBinding binding = BottomsheetBookmarkSearchBinding.inflate(inflater, container, false);
			BookmarksActivity activity = (BookmarksActivity) requireActivity();
			// The sheet opens with the current query filled in, and a search trims the text before
			// setting it.
			binding.searchInput.setText(activity.query.getValue());
			binding.btnSearch.setOnClickListener(v -> {
				activity.query.setValue(String.valueOf(binding.searchInput.getText()).trim());
				dismiss();
			});
			binding.btnClose.setOnClickListener(v -> dismiss());
			return binding.getRoot();
		}
	}
}
