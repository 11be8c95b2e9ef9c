package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;

import org.acra.collector.Collector;
import org.acra.sender.JobSenderService;
import org.zenrebex.gitnex.activities.DeepLinksActivity;
import org.zenrebex.gitnex.models.TimelineItem;

/**
 * Runs one of several unrelated jobs chosen by tag; each case casts arg1 to arg4 to the types it
 * expects, so the caller must pass objects matching the tag or the cast throws ClassCastException.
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
		case 0:
		{
			TooltipHolder viewHolder = (TooltipHolder) arg1;
			Context context = (Context) arg2;
			PopupWindow tooltip = (PopupWindow) arg3;
			TextView textView = (TextView) arg4;

			View anchorView = (View) viewHolder.anchorView;

			try
			{
				int[] result = viewHolder.computePosition(context, textView);

				tooltip.showAtLocation(anchorView, Gravity.NO_GRAVITY, result[0], result[1]);

				// Recorded only after showAtLocation succeeds, so a failed show leaves the
				// previous window as current.
				TooltipHolder.currentWindow = tooltip;

				// Dismisses this tooltip 1500 ms after it is shown; the delay is tied to the
				// anchor view's message queue.
				anchorView.postDelayed(new DismissRunnable(tooltip, (byte) 0), 1500);
			}
			catch (Exception ignored)
			{
			}

			break;
		}

		case 1:
		{
			Collector c = (Collector) arg1;
			ReportInfo content = (ReportInfo) arg2;
			ReportMetadata metadata = (ReportMetadata) arg3;
			ReportData senders = (ReportData) arg4;

			try
			{
				c.collect(content.content, content.extras, metadata, senders);
			}
			catch (CollectorFailure e)
			{
				// A CollectorFailure is logged without a message; any other Throwable is logged
				// with the collector's class name, so one failing collector never stops the
				// caller.
				Log.w("e", "", e);
			}
			catch (Throwable t)
			{
				Log.w("e", "Error in collector " + c.getClass().getSimpleName(), t);
			}

			break;
		}

		case 2:
		{
			DeepLinksActivity deepLinksActivity = (DeepLinksActivity) arg1;
			String repoOwner = (String) arg2;
			String repoName = (String) arg3;
			List<String> idString = (List<String>) arg4;

			deepLinksActivity.mainIntent.putExtra("openPrDiff", "true");
			// Expects the PR number at index 3 of the path segments; a shorter list or a
			// non-numeric segment throws here, after the diff extra is already set.
			int prID = Integer.parseInt(idString.get(3));

			ProfileFiles.forContext(deepLinksActivity.ctx).fetchPrDiff(repoOwner, repoName, (long) prID)
				.enqueue(new PrDiffCallback(deepLinksActivity, repoOwner, repoName, prID, (byte) 0));

			break;
		}

		case 3:
		{
			JobSenderService jobSenderService = (JobSenderService) arg1;
			JobData d = (JobData) arg2;
			PersistableBundle extras = (PersistableBundle) arg3;
			JobParameters jobParameters = (JobParameters) arg4;

			SenderTask sender = new SenderTask(jobSenderService, d);
			sender.send(false, new Bundle(extras));

			// Reported as finished with no reschedule even if sending failed, because send returns
			// before this line either way.
			jobSenderService.jobFinished(jobParameters, false);

			break;
		}

		case 4:
		{
			RecyclerHolder controller = (RecyclerHolder) arg1;
			RecyclerView recycler = (RecyclerView) arg2;
			AdapterHolder adapterHolder = (AdapterHolder) arg3;
			String startNode = (String) arg4;

			recycler.setLayoutManager(new ListLayoutManager(controller.context));
			recycler.setItemViewCacheSize(20);

			GroupManager manager = controller.manager;
			TreeNode node = manager.findNode(startNode);

			NodeSource source = (NodeSource) adapterHolder.source;

			// Null check only: throws NullPointerException if the adapter has no source.
			source.getClass();

			List<TreeNode> nodes;

			TreeNode child = node.child;

			// A node without children is shown as a one-item list of itself.
			if (child == null)
			{
				nodes = Collections.singletonList(node);
			}
			else
			{

				nodes = new ArrayList<TreeNode>();

				while (child != null)
				{
					// ValueTriple children are skipped from display but still detached below.
					if (!(child instanceof ValueTriple))
					{
						nodes.add(child);
					}

					// Next is read before detach because detaching may clear the link.
					TreeNode next = child.next;
					child.detach();
					child = next;
				}
			}

			ViewBinder binder = ((ViewBinder) adapterHolder.binder);
			binder.bind();

			SparseArray<ItemController> holders = (SparseArray<ItemController>) adapterHolder.holders;

			// Every cached item controller is reset before the new node list is attached, so no
			// holder keeps state from the previous tree.
			int size = holders.size();
			for (int i = 0; i < size; i++)
			{
				holders.valueAt(i).reset();
			}

			adapterHolder.manager = manager;
			adapterHolder.nodes = nodes;

			// Adapter fields are set before setAdapter so the first bind sees the new manager and
			// nodes.
			recycler.setAdapter(adapterHolder);
			adapterHolder.refresh();

			break;
		}

		case 5:
		{

			WorkDatabase workDatabase = (WorkDatabase) arg1;
			WorkSpecInfo workSpecInfo = (WorkSpecInfo) arg2;
			ObserverList listeners = (ObserverList) arg3;
			WorkContext workContext = (WorkContext) arg4;

			WorkSpecDao dao = workDatabase.workSpecDao();
			// Already scheduled specs return early, so listeners are not notified twice and
			// scheduling is not repeated.
			if (dao.isWorkSpecScheduled(workSpecInfo.id))
			{
				return;
			}
			ListIterator iterator = listeners.listIterator(0);
			while (iterator.hasNext())
			{
				((WorkListener) iterator.next()).onWorkScheduled(workSpecInfo.id);
			}
			WorkScheduler.schedule(workContext, workDatabase, listeners);

			break;
		}
		default:
		{

			TimelineHolder holder = (TimelineHolder) arg1;
			Context context = (Context) arg2;
			TimelineItem item = (TimelineItem) arg3;
			CountDownLatch counter = (CountDownLatch) arg4;

			try
			{
				ApiResponse reactionsResult = ProfileFiles.forContext(context).fetchReactions(holder.owner, holder.repo, item.getId()).execute();
				if (reactionsResult.response.successful)
				{
					if (reactionsResult.body != null)
					{
						item.setReactions((List) reactionsResult.body);
					}
				}

				ApiResponse attachmentsResult = ProfileFiles.forContext(context).fetchAttachments(holder.owner, holder.repo, item.getId()).execute();
				if (attachmentsResult.response.successful)
				{
					if (attachmentsResult.body != null)
					{
						item.setAttachments((List) attachmentsResult.body);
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
