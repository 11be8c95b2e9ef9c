/*
 * Wraps Os.lseek so callers get the new file offset without declaring its checked ErrnoException.
 * Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileSeeker {
    public static long seek(FileDescriptor fileDescriptor, long offset, int whence) {
        try {
            return Os.lseek(fileDescriptor, offset, whence);
        } catch (Throwable thrown) {
            // sneakyThrow always throws. Its return type only lets this line end in throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
