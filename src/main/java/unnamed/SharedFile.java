/*
 * Shares one RandomAccessFile among reader handles by counting them. openReader counts each handle
 * and refuses to open one after close. close marks the file closed, and closes the underlying file
 * only if the count is zero at that moment. The ReentrantLock guards closed and refCount, while
 * file operations run under this object's monitor.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFile implements Closeable {

    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;
    /**
     * Handles opened through openReader; while it is non-zero, close leaves the file open.
     */
    public int refCount;
    public boolean closed;

    public SharedFile(RandomAccessFile file) { this.file = file; }


    public SharedFileHandle openReader(long filePosition) {

        final ReentrantLock lock = this.lock;

        lock.lock();
        try {

            if (closed) throw new IllegalStateException("closed");

            refCount++;
        }
        finally {
            lock.unlock();
        }

        return new SharedFileHandle(this, filePosition);
    }


    @Override
    public void close() {

        try {
            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // A second close returns at once, so this method closes the file at most once.
                if(closed) return;
                closed = true;
                if(refCount != 0) return;
            }
            finally {
                lock.unlock();
            }

            synchronized(this) {
                file.close();
            }
        }
        catch (IOException e) {
            // The IOException from file.close is rethrown unchecked, since close declares no
            // checked exceptions.
            throw sneakyThrow(e);
        }
    }

    public long size() throws IOException {

        final ReentrantLock lock = this.lock;

        lock.lock();
        try {
            // Only the closed check runs under the lock; the length itself is read under the
            // monitor.
            if (closed) throw new IllegalStateException("closed");
        }
        finally {
            lock.unlock();
        }

        synchronized(this) {
            return file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
