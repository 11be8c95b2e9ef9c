/*
 * Declares a channel that can be polled without waiting, awaited through a ResumeHandle, cancelled
 * or walked with a cursor.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelSource extends ChannelBase {
    public static final EmptyChannel Companion = EmptyChannel.INSTANCE;

    Object pollNext();

    void cancel(CancellationException cancellationException);

    Object awaitNext(ResumeHandle async);

    ChannelCursor iterator();
}
