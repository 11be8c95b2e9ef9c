/*
 * Holds an asset path, a target File, a callback, an executor and a byte header picked once from
 * the running Android API level. openAsset opens an asset through its file descriptor and tells
 * the callback when the failure mentions compression, and notifyCallback posts a NotifyTask built
 * from this loader to the executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public byte[] buffer;
    public final AssetCallback callback;
    public final Executor executor;
    public final byte[] magicHeader;
    public AssetListener[] listeners;
    public final String assetPath;
    public final File targetFile;
    public boolean closed = false;

    public AssetFileLoader(AssetManager assetManager, Executor executor, AssetCallback callback, String assetPath, File targetFile) {
        this.executor = executor;
        this.callback = callback;
        this.assetPath = assetPath;
        this.targetFile = targetFile;
        magicHeader = getMagicHeader(Build.VERSION.SDK_INT);
    }

    /**
     * Returns null instead of throwing when no descriptor can be opened, calling onCompressedAsset
     * first if the exception message contains "compressed". Other IOExceptions still propagate to
     * the caller.
     */
    public final FileInputStream openAsset(AssetManager assetManager, String file) throws IOException {
        try {
            return assetManager.openFd(file).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onCompressedAsset();
            }
            return null;
        }
    }

    public final void notifyCallback(int messageCode, Serializable message) {
        NotifyTask notifyTask = new NotifyTask(this, messageCode, message);
        // The task is handed to the executor, so the thread and timing of the callback depend on
        // that executor.
        executor.execute(notifyTask);
    }

    /**
     * Checks API 31 and above, then 28 to 30, then 27, then 26; below 26 the result is null, so
     * magicHeader can be null.
     */
    private byte[] getMagicHeader(int api) {
        if (api >= 31) return MagicHeaders.API31;
        if (api >= 28 && api <= 30) return MagicHeaders.API28;
        if (api == 27) return MagicHeaders.API27;
        if (api == 26) return MagicHeaders.API26;
        return null;
    }
}
