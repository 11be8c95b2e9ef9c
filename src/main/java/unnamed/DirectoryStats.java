/*
 * Groups three Counter instances, each created fresh in the constructor, and derives equality,
 * hashing and text from all three. Two instances are equal only when each matching pair of
 * counters is equal under Counter.equals, and hashCode is built from the same three, so equal
 * objects hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Counts of files, directories and bytes.
 */
public final class DirectoryStats {

  /**
   * The byte count.
   */
  public final Counter bytes;

  /**
   * The directory count.
   */
  public final Counter directories;

  /**
   * The file count.
   */
  public final Counter files;

  public DirectoryStats() {
    this.bytes = new Counter();
    this.directories = new Counter();
    this.files = new Counter();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof DirectoryStats)) {
      return false;
    }

    final DirectoryStats dirStats = (DirectoryStats) obj;
    return this.bytes.equals(dirStats.bytes) &&
        this.directories.equals(dirStats.directories) &&
        this.files.equals(dirStats.files);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.bytes, this.directories, this.files);
  }

  @Override
  public String toString() {
     // %,d groups digits by the default locale; e.g. 1234567 bytes prints as 1,234,567 in an
     // English locale. Files are printed first even though bytes is declared first.
     return String.format("%,d files, %,d directories, %,d bytes", this.files.count, this.directories.count, this.bytes.count);
  }
}
