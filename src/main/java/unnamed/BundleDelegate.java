/*
 * Holds a saver, a sink and another RefreshListener, and hands every bundle result straight on to
 * that listener; the saver and sink are only stored.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDelegate implements RefreshListener {

    public final Saver saver;
    public final RefreshListener delegate;
    public final Sink sink;

    public BundleDelegate(Saver saver, RefreshListener delegate, Sink sink){

        this.saver = saver;
        this.delegate = delegate;
        this.sink = sink;

    }

    @Override
    public final void onBundleResult(Bundle bundle, String key){
        delegate.onBundleResult(bundle, key);
    }

}
