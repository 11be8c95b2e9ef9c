/*
 * Loads one asset from an AssetManager for Glide, as either an AssetFileDescriptor or an
 * InputStream chosen by the kind byte. loadData opens the asset, keeps the result in data and
 * hands it to the callback. cleanup later closes that same object, so it only has something to
 * close after loadData has succeeded. getDataClass reports the type that loadData produces for the
 * same kind, and opening failures go to onLoadFailed.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher implements com.bumptech.glide.load.data.DataFetcher {
    /**
     * 0 selects openFd and AssetFileDescriptor; any other value selects open and InputStream, the
     * same in getDataClass, loadData and cleanup.
     */
    public final byte kind;
    public final AssetManager assets;
    public final String assetPath;
    public Object data;

    public AssetDataFetcher(AssetManager assetManager, String str, byte kind) {
        this.kind = kind;
        this.assets = assetManager;
        this.assetPath = str;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        if (obj == null) {
            return;
        }
        // A failed close is swallowed, so cleanup never throws IOException.
        try {
            switch (this.kind) {
                case 0:
                    ((AssetFileDescriptor) obj).close();
                    return;
                default:
                    ((InputStream) obj).close();
                    return;
            }
        } catch (IOException unused) {
        }
    }

    /**
     * Does nothing, because loadData opens the asset in one blocking call and there is no pending
     * work to stop.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override
    public final void loadData(com.bumptech.glide.Priority priority, DataCallback callback) {
        Object openFd;
        try {
            AssetManager assetManager = this.assets;
            String str = this.assetPath;
            switch (this.kind) {
                case 0:
                    // openFd throws for an asset stored compressed, and that IOException takes the
                    // failure path below.
                    openFd = assetManager.openFd(str);
                    break;
                default:
                    openFd = assetManager.open(str);
                    break;
            }
            this.data = openFd;
            callback.onDataReady(openFd);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, the same level as the Log.d call it guards.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }
}
