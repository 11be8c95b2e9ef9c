/*
 * Defines a disk cache keyed by Glide keys, with one method to write through a Writer and one to
 * look up a key's file.
 */
package unnamed;

import java.io.File;

public interface DiskCache {
    public void write(com.bumptech.glide.load.Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);

    public File getFile(com.bumptech.glide.load.Key key);
}
