package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.zenrebex.gitnex.activities.DeepLinksActivity;
import org.zenrebex.gitnex.models.TimelineItem;

import retrofit2.Response;

/**
 * Runs one of several unrelated jobs chosen by tag; each case casts arg1 to arg4 to the types it
 * expects, so the caller must pass objects matching the tag or the cast throws ClassCastException.
 * Tag 2 opens a pull request's diff link; any other tag loads a timeline comment's reactions and
 * attachments. (Library roles, a tooltip, ACRA's collectors and job sender, a markdown list
 * adapter and WorkManager's scheduling, are left to those libraries.)
 */
public final class DispatchTask implements Runnable
{

	public final Object arg1, arg2, arg3, arg4;
	public final byte tag;

	public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, byte tag)
	{
		this.tag = tag;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
	}

	@Override
	public final void run()
	{
		switch (tag)
		{
		case 2:
		{
			DeepLinksActivity deepLinksActivity = (DeepLinksActivity) arg1;
			String repoOwner = (String) arg2;
			String repoName = (String) arg3;
			List<String> idString = (List<String>) arg4;

			deepLinksActivity.resultIntent.putExtra("openPrDiff", "true");
			// Expects the PR number at index 3 of the path segments; a shorter list or a
			// non-numeric segment throws here, after the diff extra is already set.
			int prID = Integer.parseInt(idString.get(3));

			ProfileFiles.getApi(deepLinksActivity.ctx).fetchPrDiff(repoOwner, repoName, (long) prID)
				.enqueue(new DeepLinkCallback(deepLinksActivity, repoOwner, repoName, prID, (byte) 0));

			break;
		}

		default:
		{

			IssueCommentViewModel holder = (IssueCommentViewModel) arg1;
			Context context = (Context) arg2;
			TimelineItem item = (TimelineItem) arg3;
			CountDownLatch counter = (CountDownLatch) arg4;

			try
			{
				Response reactionsResult = ProfileFiles.getApi(context).fetchReactions(holder.owner, holder.repo, item.getId()).execute();
				if (reactionsResult.isSuccessful())
				{
					if (reactionsResult.body() != null)
					{
						item.setReactions((List) reactionsResult.body());
					}
				}

				Response attachmentsResult = ProfileFiles.getApi(context).fetchAttachments(holder.owner, holder.repo, item.getId()).execute();
				if (attachmentsResult.isSuccessful())
				{
					if (attachmentsResult.body() != null)
					{
						item.setAttachments((List) attachmentsResult.body());
					}
				}
			}
			catch (Exception ignored)
			{
			}
			finally
			{
				// Counted down in finally so a waiting thread is released even when either request
				// throws; failed or empty responses leave the item unchanged.
				counter.countDown();
			}
		}

		}
	}

}
