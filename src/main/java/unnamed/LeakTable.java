/*
 * Maintains chains of leak-tracking entries linked through next, where an entry whose get returns
 * null is dropped whenever a chain is walked. BRANCH_POWER comes from a system property and
 * defaults to 5, which gives BRANCH_SIZE 32 and BRANCH_MASK 31.
 */
package unnamed;

public final class LeakTable {
 public static final int BRANCH_POWER = Integer.getInteger("stormpot.PreciseLeakDetector.branchPower", 5);
  public static final int BRANCH_SIZE = 1 << BRANCH_POWER;
  public static final int BRANCH_MASK = BRANCH_SIZE - 1;

  public java.lang.Object[] table;

  public final void rehash(LeakEntry[] newTable, LeakEntry entry) {
    LeakEntry prev;
    for (; entry != null; entry = prev) {
      prev = entry.next;
      java.lang.Object value = entry.get();
      if (value != null) { // The leakRef hasn't been cleared.
        // The slot comes from the identity hash bits just above the lowest BRANCH_POWER bits; with
        // power 5 that means bits 5 to 9.
        int newIndex = (System.identityHashCode(value) >> BRANCH_POWER) & BRANCH_MASK;
        // Each live entry is pushed onto the head of its new slot, so entries reverse order within
        // a slot.
        entry.next = newTable[newIndex];
        newTable[newIndex] = entry;
      }
    }
  }

  public final LeakEntry removeEntriesFor(LeakEntry leakEntry, TrackedObject key) {
    LeakEntry prev;
    LeakEntry prevKeptEntry = null;
    for (; leakEntry != null; leakEntry = prev) {
      prev = leakEntry.next;
      java.lang.Object mapKey = leakEntry.get();
      if (mapKey != null) {
        // Entries for the key are cleared, not just unlinked. Surviving entries are prepended, so
        // the returned chain is reversed and is null when none survive.
        if (mapKey == key) {
          leakEntry.clear();
        } else {
          leakEntry.next = prevKeptEntry;
          prevKeptEntry = leakEntry;
        }
      }
    }
    return prevKeptEntry;
  }
}
