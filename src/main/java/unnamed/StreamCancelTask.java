/*
 * Task run against an HTTP/2 connection for one stream id that returns UnitValue.INSTANCE. Kind 1
 * only removes the stream from the connection's streams while holding the connection's lock. Kind
 * 0, and every other kind, first writes RST_STREAM with CANCEL and then removes the stream,
 * skipping the removal when the write throws IOException. The list-taking constructor sets kind 2
 * and keeps neither its list nor its flag.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Job2 {
  public final byte kind;
  public final Http2Connection connection;
  public final int streamId;

  public StreamCancelTask(Http2Connection http2Connection, int i, Object ignore, byte b) {
    this.kind = b;
    this.connection = http2Connection;
    this.streamId = i;
  }

  public StreamCancelTask(Http2Connection http2Connection, int i, List list, boolean z) {
    this.kind = (byte) 2;
    this.connection = http2Connection;
    this.streamId = i;
  }

  @Override
  public final Object call() {
    byte kind = this.kind;
    Http2Connection connection = this.connection;
    int streamId = this.streamId;
    switch (kind) {
      default:
        // Calling getClass on the listener throws if it is null, before anything is written.
        connection.listener.getClass();

        try {
          connection.writer.rstStream(streamId, ErrorCode2.CANCEL);
          synchronized(connection) {
            connection.streams.remove(streamId);
          }
        } catch (IOException ignored) {
        }

        return UnitValue.INSTANCE;
      case 1:
        connection.listener.getClass();
        synchronized(connection) {
          connection.streams.remove(streamId);
        }

        return UnitValue.INSTANCE;
      case 0:
        connection.listener.getClass();

        try {
          connection.writer.rstStream(streamId, ErrorCode2.CANCEL);
          synchronized(connection) {
            connection.streams.remove(streamId);
          }
        } catch (IOException ignored) {
        }

        return UnitValue.INSTANCE;
    }
  }
}
