package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerUtils {
    // Messages posted to the returned handler are asynchronous, so sync barriers don't hold them back.
    public static Handler createHandler(Looper looper) {
        // Handler.createAsync exists only from API 28 on.
        return Handler.createAsync(looper);
    }
}
