package unnamed;

import java.io.File;

public interface DiskCache {
    /**
     * Both methods address the same cache entry through the UploadRequest key.
     */
    public void write(UploadRequest key, GroupManager writer);

    public File getFile(UploadRequest key);
}
