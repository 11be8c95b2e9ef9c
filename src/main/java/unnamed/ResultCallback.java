package unnamed;

/**
 * Receives the HostActivity that dispatches the result.
 */
public interface ResultCallback {

    void onResult(HostActivity dispatcher);
}
