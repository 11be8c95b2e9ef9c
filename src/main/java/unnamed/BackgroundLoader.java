package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

public abstract class BackgroundLoader {
    /**
     * Fixed size of one thread per available processor over an unbounded queue, so surplus tasks
     * wait rather than being rejected.
     */
    public static final ThreadPoolExecutor executor;
    public static final ObjectPool listPool;
    public static final Timeout3 mutex;
    public static final ObjectPool textPool;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Timeout3 timeout3 = new Timeout3();
        mutex = timeout3;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 0L, timeUnit, new LinkedBlockingQueue<Runnable>());
        executor = threadPoolExecutor;
        PoolSettings poolSettings = new PoolSettings();
        synchronized (poolSettings) {
            poolSettings.enabled = true;
        }
        synchronized (poolSettings) {
        }
        synchronized (poolSettings) {
            // Both pools hold at most 45 tasks and differ only in their factory code.
            poolSettings.maxSize = 45;
        }
        PoolFactory poolFactory = new PoolFactory((byte) 21);
        synchronized (poolSettings) {
            poolSettings.factory = poolFactory;
        }
        textPool = new ObjectPool(poolSettings);
        PoolSettings poolSettings2 = new PoolSettings();
        synchronized (poolSettings2) {
            poolSettings2.enabled = true;
        }
        synchronized (poolSettings2) {
        }
        synchronized (poolSettings2) {
            poolSettings2.maxSize = 45;
        }
        PoolFactory poolFactory2 = new PoolFactory((byte) 22);
        synchronized (poolSettings2) {
            poolSettings2.factory = poolFactory2;
        }
        listPool = new ObjectPool(poolSettings2);
    }

    public static void loadIntoTextView(Context context, String text, TextView textView) {
        try {
            // A null from acquire means no task was handed out, and this text is not loaded.
            TextLoadTask textLoadTask = (TextLoadTask) textPool.acquire(mutex);
            if (textLoadTask != null) {
                // Every field is assigned on each use because a pooled task may still carry values
                // from an earlier request.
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
            MarkdownRenderTask markdownRenderTask = (MarkdownRenderTask) listPool.acquire(mutex);
            if (markdownRenderTask != null) {
                markdownRenderTask.context = context;
                markdownRenderTask.text = text;
                markdownRenderTask.recyclerView = recyclerView;
                markdownRenderTask.repositoryContext = repositoryContext;
                // The callback also receives the repository context, so it does not keep one from
                // an earlier use.
                ListLoadCallback2 listLoadCallback2 = markdownRenderTask.callback;
                if (listLoadCallback2 != null) {
                    listLoadCallback2.repositoryContext = repositoryContext;
                }
                executor.execute(markdownRenderTask);
            }
        } catch (InterruptedException e) {
        }
    }
}
