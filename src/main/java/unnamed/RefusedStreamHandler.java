package unnamed;

/**
 * Every incoming stream is closed with REFUSED_STREAM, so none is ever served.
 */
public final class RefusedStreamHandler extends StreamListener {
    @Override
    public final void onStream(StreamHandle stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
