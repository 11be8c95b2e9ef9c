/*
 * Contract that handles a source object and a target file with Glide options, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileProcessor {

    boolean processFile(Object file, File target, com.bumptech.glide.load.Options fileDownloader);
}
