/*
 * Runs one call for a stream: a() passes streamId and increment to connection.H.T. If that throws
 * an IOException, it calls connection.m with fe0.PROTOCOL_ERROR as both codes and the exception.
 * It always returns UnitValue.a, so a failure shows only through connection.m.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements Job2 {
    public final int streamId;
    public final long increment;
    public final ut0 connection;

    public WindowUpdateTask(ut0 connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object a() {
        ut0 connection = this.connection;
        final int streamId = this.streamId;
        final long increment = this.increment;

        try {
            connection.H.T(streamId, increment);
        } catch (final IOException e) {
            fe0 errorCode = fe0.PROTOCOL_ERROR;
            connection.m(errorCode, errorCode, e);
        }

        return UnitValue.a;
    }
}
