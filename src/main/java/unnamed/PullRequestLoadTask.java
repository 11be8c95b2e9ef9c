/*
 * Loads a file for the pull request screen and shows it in a viewer, using two runs of the same
 * class chosen by kind. The kind 0 run fetches the file text with a blocking execute() call. On
 * success it posts a kind 1 task to the UI thread, carrying the text in place of filePath. An
 * unsuccessful response or a null body posts ActivityUiRunnable mode 6, and any exception posts
 * mode 7. The kind 1 run chooses the viewer features and shows a FileViewerFragment on the
 * activity.
 */
package unnamed;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Response;

import org.zenrebex.gitnex.activities.PullRequestDetailActivity;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public final class PullRequestLoadTask implements Runnable {
    public final byte kind;
    public final PullRequestDetailActivity activity;
    public final String filePath;
    public final String repoOwner;
    public final String refName;
    public final boolean markdownEnabled;
    public final Attachment urlSource;

    /**
     * The two constructors differ only in parameter order; this one, with the boolean second,
     * makes a kind 1 task.
     */
    public PullRequestLoadTask(PullRequestDetailActivity activity, boolean markdownEnabled, Attachment urlSource, String filePath, String repoOwner, String refName) {
        this.kind = 1;
        this.activity = activity;
        this.markdownEnabled = markdownEnabled;
        this.urlSource = urlSource;
        this.filePath = filePath;
        this.repoOwner = repoOwner;
        this.refName = refName;
    }

    /**
     * This parameter order, with filePath second, makes a kind 0 task.
     */
    public PullRequestLoadTask(PullRequestDetailActivity activity, String filePath, boolean markdownEnabled, Attachment urlSource, String repoOwner, String refName) {
        this.kind = 0;
        this.activity = activity;
        this.filePath = filePath;
        this.markdownEnabled = markdownEnabled;
        this.urlSource = urlSource;
        this.repoOwner = repoOwner;
        this.refName = refName;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final PullRequestDetailActivity activity = this.activity;
                final String filePath = this.filePath;
                final boolean markdownEnabled = this.markdownEnabled;
                final Attachment urlSource = this.urlSource;
                final String repoOwner = this.repoOwner;
                final String refName = this.refName;

                try {
                    // execute() blocks the calling thread until the server answers, which is why
                    // the result goes back through runOnUiThread.
                    Response<ResponseBody> response = ProfileFiles.getApi(activity).getWebFile(filePath).execute();

                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads the whole body; an IOException while reading lands in the
                        // catch below and is reported as mode 7.
                        String content = response.body().string();
                        activity.runOnUiThread(new PullRequestLoadTask(activity, markdownEnabled, urlSource, content, repoOwner, refName));
                    } else {
                        activity.runOnUiThread(new ActivityUiRunnable(activity, (byte) 6));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new ActivityUiRunnable(activity, (byte) 7));
                }
                return;
            default:
                final PullRequestDetailActivity activity2 = this.activity;

                final boolean b = this.markdownEnabled;

                ViewerFeature[] features;
                // Markdown files open in the markdown preview and start there; other files get
                // syntax highlighting. Both sets allow title, copy and share.
                if (b) {
                    features = new ViewerFeature[]{
                            ViewerFeature.MARKDOWN_PREVIEW,
                            ViewerFeature.START_IN_MARKDOWN,
                            ViewerFeature.SHOW_TITLE,
                            ViewerFeature.ALLOW_COPY,
                            ViewerFeature.ALLOW_SHARE
                    };
                } else {
                    features = new ViewerFeature[]{
                            ViewerFeature.SYNTAX_HIGHLIGHT,
                            ViewerFeature.SHOW_TITLE,
                            ViewerFeature.ALLOW_COPY,
                            ViewerFeature.ALLOW_SHARE
                    };
                }

                HashMap extra = new HashMap<>();

                // The URL extra is added only when the activity has a repository context, and in
                // that case urlSource must not be null.
                if (activity2.repositoryContext != null) {
                    extra.put("URL", this.urlSource.getBrowserDownloadUrl());
                }

                RepositoryContext repository = activity2.repositoryContext;

                // In a kind 1 task, filePath holds the downloaded text passed in by the kind 0
                // run.
                FileViewerFragment viewerFragment = FileViewerFragment.newInstance(this.filePath, this.repoOwner, repository, this.refName, extra, features);

                viewerFragment.show(activity2.getSupportFragmentManager(), "FILE_VIEWER");
        }
    }
}
