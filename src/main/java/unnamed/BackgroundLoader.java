/*
 * Runs text and markdown rendering off the calling thread. Each call claims a reusable task object
 * from one of two object pools, fills in the input and target view, and submits the task to a
 * shared fixed-size executor. The static initializer builds both pools and the executor once. A
 * claim waits up to the shared 240-second timeout, and if none arrives or the thread is
 * interrupted the request is dropped.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import stormpot.BlazePool;
import stormpot.Config;
import stormpot.Timeout;

public abstract class BackgroundLoader {
    public static final ThreadPoolExecutor executor;
    public static final BlazePool listPool;
    public static final Timeout mutex;
    public static final BlazePool textPool;

    static {
        // Core and maximum thread counts both equal the processor count. The unbounded
        // LinkedBlockingQueue makes extra tasks wait in the queue rather than start more threads
        // or be rejected.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Shared claim wait for both pools: a caller may block up to 240 seconds when all 45
        // objects of a pool are out.
        Timeout timeout3 = new Timeout(240, TimeUnit.SECONDS);
        mutex = timeout3;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 0L, timeUnit, new LinkedBlockingQueue<Runnable>());
        executor = threadPoolExecutor;
        Config poolSettings = new Config();
        synchronized (poolSettings) {
            poolSettings.setBackgroundExpirationEnabled(true);
        }
        synchronized (poolSettings) {
        }
        synchronized (poolSettings) {
            // Each pool holds at most 45 task objects, and background expiration is turned on
            // above.
            poolSettings.setSize(45);
        }
        // The allocator for this pool must yield TextLoadTask objects, because loadIntoTextView
        // casts every claim to that type. listPool's allocator must likewise yield
        // MarkdownRenderTask objects.
        PoolFactory poolFactory = new PoolFactory((byte) 21);
        synchronized (poolSettings) {
            poolSettings.setAllocator(poolFactory);
        }
        textPool = new BlazePool(poolSettings);
        Config poolSettings2 = new Config();
        synchronized (poolSettings2) {
            poolSettings2.setBackgroundExpirationEnabled(true);
        }
        synchronized (poolSettings2) {
        }
        synchronized (poolSettings2) {
            poolSettings2.setSize(45);
        }
        PoolFactory poolFactory2 = new PoolFactory((byte) 22);
        synchronized (poolSettings2) {
            poolSettings2.setAllocator(poolFactory2);
        }
        listPool = new BlazePool(poolSettings2);
    }

    public static void loadIntoTextView(Context context, String text, TextView textView) {
        try {
            TextLoadTask textLoadTask = (TextLoadTask) textPool.claim(mutex);
            // Null means the claim timed out with no free task, so this text is never shown.
            if (textLoadTask != null) {
                textLoadTask.context = context;
                textLoadTask.text = text;
                textLoadTask.textView = textView;
                executor.execute(textLoadTask);
            }
        } catch (InterruptedException e) {
        }
    }

    public static void loadIntoRecyclerView(Context context, String text, RecyclerView recyclerView, RepositoryContext repositoryContext) {
        try {
            MarkdownRenderTask markdownRenderTask = (MarkdownRenderTask) listPool.claim(mutex);
            if (markdownRenderTask != null) {
                markdownRenderTask.context = context;
                markdownRenderTask.markdown = text;
                markdownRenderTask.recyclerView = recyclerView;
                markdownRenderTask.repository = repositoryContext;
                // A reused task's link plugin may still hold the previous repository, so it is
                // pointed at the new one.
                MarkdownLinkPlugin listLoadCallback2 = markdownRenderTask.buttonHolder;
                if (listLoadCallback2 != null) {
                    listLoadCallback2.repository = repositoryContext;
                }
                executor.execute(markdownRenderTask);
            }
        } catch (InterruptedException e) {
        }
    }
}
