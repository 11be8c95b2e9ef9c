/*
 * Runnable that prefetches RecyclerView items between frames. addPosition posts it while no run is
 * pending and records scroll deltas. run() derives a deadline from the latest drawing time of the
 * visible views in the views list. prefetchViews collects candidate positions, sorts them and
 * fetches each through prefetchPosition, going one level into nested RecyclerViews. prefetchTasks
 * is reused across runs, and served entries are reset.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class ViewPrefetcher implements Runnable {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public ArrayList views;
    /**
     * Zero means no run is pending. addPosition sets it to the post time, and run() clears it in
     * finally.
     */
    public long postedTime;
    /**
     * Added to the latest drawing time to form the prefetch deadline.
     */
    public long frameIntervalNanos;
    /**
     * Reusable AnchorInfo requests. The list grows to the largest request count seen, and served
     * entries keep a null recyclerView.
     */
    public ArrayList prefetchTasks;
    public static final ItemComparator priorityComparator = new ItemComparator((byte) 4);

    /**
     * Returns null when a valid holder for targetPos is already attached, and otherwise whatever
     * the recycler produced, which may be null. A bound, valid holder goes back through
     * recycleView, and any other goes to the pool.
     */
    public static RequestBase prefetchPosition(RecyclerView recyclerView, int targetPos, long deadlineNs) {
        int childCount = recyclerView.p.getRawChildCount();
        for (int i = 0; i < childCount; ++i) {
            RequestBase holder = RecyclerView.H(recyclerView.p.getRawChildAt(i));
            if (holder.position == targetPos && !holder.isInvalid()) {
                // already attached, nothing to prefetch
                return null;
            }
        }
        ViewRecycler recycler = recyclerView.m;
        RequestBase vhb;
        try {
            recyclerView.O();
            vhb = recycler.tryGetViewHolder(targetPos, deadlineNs);
            if (vhb != null) {
                if (vhb.isBound() && !vhb.isInvalid()) {
                    recycler.recycleView(vhb.itemView);
                } else {
                    recycler.addToPool(vhb, false);
                }
            }
        } finally {
            // In finally, so P(false) runs even when tryGetViewHolder throws after O() was called.
            recyclerView.P(false);
        }
        return vhb;
    }

    public final void addPosition(RecyclerView recyclerView, int dx, int dy) {
        // Only the first call since the last run posts, and later calls just overwrite the deltas.
        // Posting also needs the view's C flag set.
        if (recyclerView.C && this.postedTime == 0L) {
            this.postedTime = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        PrefetchPositionCollector prefetchPositionCollector = recyclerView.p0;
        prefetchPositionCollector.dx = dx;
        prefetchPositionCollector.dy = dy;
    }

    public final void prefetchViews(long deadlineNs) {
        ArrayList buildRequests = this.prefetchTasks;
        ArrayList views = this.views;

        // This pass only counts requests, so the list grows once. Views whose window visibility is
        // not 0 (View.VISIBLE) are skipped in both passes.
        int viewCount = views.size();
        int totalRequestCount = 0;
        for (int viewIndex = 0; viewIndex < viewCount; ++viewIndex) {
            RecyclerView bufferedView = (RecyclerView) views.get(viewIndex);
            int windowVisibility = bufferedView.getWindowVisibility();
            PrefetchPositionCollector prefetchPositionCollector = bufferedView.p0;
            if (windowVisibility == 0) {
                prefetchPositionCollector.collectPrefetchPositions(bufferedView, false);
                totalRequestCount += prefetchPositionCollector.pairCount;
            }
        }

        buildRequests.ensureCapacity(totalRequestCount);
        int requestIndex = 0;
        for (int viewIndex = 0; viewIndex < viewCount; ++viewIndex) {
            RecyclerView view = (RecyclerView) views.get(viewIndex);
            if (view.getWindowVisibility() == 0) {
                PrefetchPositionCollector prefetchPositionCollector = view.p0;
                // The velocity is |dx|+|dy|, so dx -3 with dy 10 gives 13.
                int viewVelocity = Math.abs(prefetchPositionCollector.dy) + Math.abs(prefetchPositionCollector.dx);
                // Even slots hold the target position and odd slots the distance, so the loop
                // covers pairCount<<1 slots in steps of 2.
                for (int pairIndex = 0; pairIndex < prefetchPositionCollector.pairCount << 1; pairIndex += 2) {
                    AnchorInfo request;
                    // Existing request objects are reused in order, and new ones are appended only
                    // past the current size.
                    if (requestIndex >= buildRequests.size()) {
                        request = new AnchorInfo();
                        buildRequests.add(request);
                    } else {
                        request = (AnchorInfo) buildRequests.get(requestIndex);
                    }

                    int[] positionPairs = prefetchPositionCollector.positionPairs;
                    int distance = positionPairs[pairIndex + 1];

                    // With velocity 13, distance 8 is valid and distance 20 is not. A valid
                    // request later gets Long.MAX_VALUE as its deadline.
                    request.valid = distance <= viewVelocity;
                    // As assigned, position takes the velocity, offset the distance, and
                    // layoutFromEnd the target position.
                    request.position = viewVelocity;
                    request.offset = distance;
                    request.recyclerView = view;
                    request.layoutFromEnd = positionPairs[pairIndex];

                    ++requestIndex;
                }
            }
        }
        // Sorts the whole list, including entries from earlier runs whose recyclerView is null.
        Collections.sort(buildRequests, priorityComparator);
        for (int buildRequestsIndex = 0; buildRequestsIndex < buildRequests.size(); ++buildRequestsIndex) {
            AnchorInfo request = (AnchorInfo) buildRequests.get(buildRequestsIndex);
            RecyclerView recyclerView = request.recyclerView;
            // An entry with no view ends the loop and the method.
            if (recyclerView == null) {
                return;
            }
            // Valid requests get no deadline, and all others must finish by deadlineNs.
            long taskDeadlineNs = request.valid ? Long.MAX_VALUE : deadlineNs;
            RequestBase vhb = ViewPrefetcher.prefetchPosition(recyclerView, request.layoutFromEnd, taskDeadlineNs);
            // Nested prefetch needs a bound, valid holder with a nested view reference, and the
            // get() result is null-checked.
            if (vhb != null && vhb.nestedRecyclerView != null
                    && vhb.isBound() && !vhb.isInvalid()) {
                RecyclerView view = (RecyclerView) vhb.nestedRecyclerView.get();
                if (view != null) {
                    // When the nested view's M flag is set and it has children, its animations end
                    // and all its views and scrap are recycled before positions are collected.
                    if (view.M && view.p.getRawChildCount() != 0) {
                        ViewRecycler recycler = view.m;
                        ChangeAnimator animator = view.V;
                        if (animator != null) {
                            animator.endAnimations();
                        }
                        ViewLayout layout = view.x;
                        if (layout != null) {
                            layout.recycleAllViews(recycler);
                            view.x.recycleScrap(recycler);
                        }
                        recycler.attachedScrap.clear();
                        recycler.recycleCachedViews();
                    }
                    PrefetchPositionCollector prefetchPositionCollector = view.p0;
                    // Each nested position is fetched with the outer deadlineNs, not the
                    // per-request deadline.
                    prefetchPositionCollector.collectPrefetchPositions(view, true);
                    if (prefetchPositionCollector.pairCount != 0) {
                        try {
                            int traceToken = TraceSupport.level;
                            Trace.beginSection("RV Nested Prefetch");
                            RecyclerState state = view.q0;
                            ItemAdapter adapter = view.w;
                            // Before the nested fetches, the state is set to layout step 1 with
                            // the adapter's current item count, and the pre-layout,
                            // change-tracking and measuring flags are cleared.
                            state.layoutStep = 1;
                            state.itemCount = adapter.getItemCount();
                            state.inPreLayout = false;
                            state.trackOldChanges = false;
                            state.measuring = false;
                            for (int pairIndex = 0; pairIndex < prefetchPositionCollector.pairCount << 1; pairIndex += 2) {
                                ViewPrefetcher.prefetchPosition(view, prefetchPositionCollector.positionPairs[pairIndex], deadlineNs);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }
            // Clearing the request, especially recyclerView, leaves an entry the loop stops at
            // unless the next run overwrites it.
            request.valid = false;
            request.position = 0;
            request.offset = 0;
            request.recyclerView = null;
            request.layoutFromEnd = 0;
        }
    }

    @Override
    public final void run() {
        ArrayList views = this.views;
        try {
            int traceToken = TraceSupport.level;
            Trace.beginSection("RV Prefetch");
            if (!views.isEmpty()) {
                int viewCount = views.size();
                // Drawing time is in milliseconds, so 1000 ms with a 16,666,667 ns interval gives
                // a deadline of 1,016,666,667 ns.
                long latestFrameVsyncMs = 0L;
                for (int i = 0; i < viewCount; ++i) {
                    View view = (RecyclerView) views.get(i);
                    if (view.getWindowVisibility() == 0) {
                        latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                    }
                }
                // No visible view, or drawing times all 0, means nothing is prefetched this run.
                if (latestFrameVsyncMs != 0L) {
                    this.prefetchViews(TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs) + frameIntervalNanos);
                }
            }
        } finally {
            // Reset in finally so the next addPosition can post again even if prefetching throws.
            this.postedTime = 0L;
            Trace.endSection();
        }
    }
}
