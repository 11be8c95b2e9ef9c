/*
 * Holds a File with loaded and modified flags and a fixed includeHidden setting.
 */
package unnamed;

import java.io.File;

public final class FileHolder {

    public final File file;
    public boolean loaded, modified;
    public final boolean includeHidden;

    public FileHolder(File file, boolean includeHidden)
    {
        this.file = file;
        this.includeHidden = includeHidden;
    }
}
