/*
 * Task that, when call runs, writes a window update of increment for streamId on a
 * StreamConnection's writer, and closes the whole connection with PROTOCOL_ERROR if the write
 * throws.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionWriteTask implements Job2 {
    public final StreamConnection connection;
    public final int streamId;
    public final int increment;

    public ConnectionWriteTask(StreamConnection connection, int streamId, int increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override public final Object call() {
        StreamConnection connection = this.connection;
        int streamId = this.streamId;
        int increment = this.increment;
        try {
            // A write failure is not rethrown: the connection is closed with PROTOCOL_ERROR as
            // both codes, and the same UnitValue result is returned as on success.
            connection.writer.writeWindowUpdate(streamId, increment, true);
        } catch (IOException e) {
            ErrorCode2 errorCode = ErrorCode2.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return UnitValue.INSTANCE;
    }
}
