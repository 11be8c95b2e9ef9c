/*
 * Exposes a window of a ModCountList, starting at offset and spanning size elements, that reads
 * and writes through to the backing list. Each operation first compares the backing list's
 * modification count with the one recorded after this view's last change and throws
 * ConcurrentModificationException on a mismatch; each change it makes then re-reads that count.
 * Indices are translated by adding offset, while bulk clear and retainAll rebuild the backing
 * snapshot and retry the commit until it succeeds.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ModCountSubList implements List, MutableSet {
    public final ModCountList backingList;
    public final int offset;
    /**
     * Modification count of the backing list as last seen; a change made elsewhere makes it stale
     * and fails later calls.
     */
    public int modCount;
    /**
     * Kept in step by this view's own changes; size() returns it without reading the backing list.
     */
    public int size;

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArrayWithType(this, array);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Removes only the first matching element in the window, found through indexOf.
     */
    @Override
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final void add(int index, Object element) {
        checkModCount();
        int newIndex = offset + index;
        ModCountList list = backingList;
        list.add(newIndex, element);
        // Adding at an index equal to size appends at the window's end, which may lie inside the
        // backing list.
        size++;
        // Re-reading the count after this view's own change keeps the next checkModCount from
        // failing on it.
        modCount = ViewBindings.modCountOf(list);
    }

    @Override
    public final boolean addAll(Collection elements) {
        return addAll(size, elements);
    }

    /**
     * toIndex is exclusive: fromIndex 2 and toIndex 5 give offset 2 and size 3.
     */
    public ModCountSubList(ModCountList list, int fromIndex, int toIndex) {
        backingList = list;
        offset = fromIndex;
        modCount = ViewBindings.modCountOf(list);
        size = toIndex - fromIndex;
    }

    public final void checkModCount() {
        if (ViewBindings.modCountOf(backingList) != modCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean add(Object element) {
        checkModCount();
        // Appends just past the window's last element, at offset + size, not at the end of the
        // backing list.
        int index = offset + size;
        ModCountList list = backingList;
        list.add(index, element);
        size++;
        modCount = ViewBindings.modCountOf(list);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        checkModCount();
        index += offset;
        ModCountList list = backingList;
        boolean changed = list.addAll(index, elements);
        // Size and count are updated only when the backing list reports a change.
        if (changed) {
            int newSize = size;
            size = newSize + elements.size();
            modCount = ViewBindings.modCountOf(list);
        }
        return changed;
    }

    @Override
    public final void clear() {
        // An empty window returns before the modification check.
        if (size <= 0) {
            return;
        }
        checkModCount();
        ModCountList list = backingList;
        int fromIndex = offset;
        int toIndex = size + fromIndex;
        boolean committed;
        // Retry until the modified snapshot is committed to the backing state.
        do {
            int currentHash;
            ListSnapshot currentIds;
            // The snapshot id and contents are read together under the lock so both come from the
            // same state record.
            synchronized (ViewBindings.lock) {
                ListState stateRecord = list.state;
                stateRecord.getClass();
                ListState current = (ListState) SnapshotManager.current(stateRecord);
                currentHash = current.snapshotId;
                currentIds = current.snapshot;
            }
            Intrinsics.checkNotNull(currentIds);
            // Builds a copy of the whole list with the window's range cleared.
            MutableList builder = currentIds.toMutable();
            builder.subList(fromIndex, toIndex).clear();
            ListSnapshot snapshotIds = builder.toSnapshot();
            // If the cleared copy equals the current snapshot, nothing changed and no commit is
            // made.
            if (Intrinsics.areEqual(snapshotIds, currentIds)) {
                break;
            }
            ListState stateRecord = list.state;
            stateRecord.getClass();
            SnapshotHandle snapshotHandle;
            synchronized (SnapshotManager.writeLock) {
                snapshotHandle = SnapshotManager.takeSnapshot();
                // tryCommit gets the id read above; when it returns false the loop reads the state
                // again and rebuilds the copy.
                committed = ViewBindings.tryCommit((ListState) SnapshotManager.writable(stateRecord, list, snapshotHandle), currentHash, snapshotIds, true);
            }
            SnapshotManager.release(snapshotHandle, list);
        } while (!committed);
        // After the commit the window is empty; offset is unchanged.
        size = 0;
        modCount = ViewBindings.modCountOf(backingList);
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        if (elements != null) {
            if (elements.isEmpty() == true) {
                return true;
            }
        }
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkModCount();
        // Bounds are checked against the window size, not the backing list.
        ViewBindings.checkIndex(index, size);
        int elementIndex = offset + index;
        return backingList.get(elementIndex);
    }

    @Override
    public final int indexOf(Object element) {
        checkModCount();
        int fromIndex = offset;
        // Scans only offset up to offset + size and returns a window-relative index; e.g. offset 2
        // with a match at backing index 4 returns 2.
        int toIndex = size + offset;
        int i = fromIndex;
        while (i < toIndex) {
            if (Intrinsics.areEqual(element, backingList.get(i))) {
                int index = i - offset;
                return index;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        checkModCount();
        int toIndex = offset;
        // Scans backward from the window's last element, offset + size - 1, down to offset.
        int i = toIndex + size - 1;
        while (i >= toIndex) {
            if (Intrinsics.areEqual(element, backingList.get(i))) {
                int index = i - offset;
                return index;
            }
            i--;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        checkModCount();
        IntValue cursor = new IntValue();
        cursor.value = index - 1;
        return new ListIteratorImpl(cursor, this);
    }

    @Override
    public final Object remove(int index) {
        checkModCount();
        int elementIndex = offset + index;
        ModCountList list = backingList;
        Object removed = list.remove(elementIndex);
        size--;
        modCount = ViewBindings.modCountOf(list);
        return removed;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        // changed turns true at the first successful removal and stays true; each element removes
        // at most one occurrence.
        for (Object next : elements) {
            if (!remove(next)) {
                if (!changed) {
                    continue;
                }
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        checkModCount();
        ModCountList list = backingList;
        int fromIndex = offset;
        int toIndex = size + fromIndex;
        // The backing size before and after the commit tells how many elements were dropped.
        int originalSize = list.size();
        boolean committed;
        // Retry until the modified snapshot is committed to the backing state.
        do {
            int currentHash;
            ListSnapshot currentIds;
            synchronized (ViewBindings.lock) {
                ListState stateRecord = list.state;
                stateRecord.getClass();
                ListState current = (ListState) SnapshotManager.current(stateRecord);
                currentHash = current.snapshotId;
                currentIds = current.snapshot;
            }
            Intrinsics.checkNotNull(currentIds);
            MutableList builder = currentIds.toMutable();
            // Only elements inside the window are filtered; the rest of the copy is kept.
            builder.subList(fromIndex, toIndex).retainAll(elements);
            ListSnapshot snapshotIds = builder.toSnapshot();
            if (Intrinsics.areEqual(snapshotIds, currentIds)) {
                break;
            }
            ListState stateRecord = list.state;
            stateRecord.getClass();
            SnapshotHandle snapshotHandle;
            synchronized (SnapshotManager.writeLock) {
                snapshotHandle = SnapshotManager.takeSnapshot();
                committed = ViewBindings.tryCommit((ListState) SnapshotManager.writable(stateRecord, list, snapshotHandle), currentHash, snapshotIds, true);
            }
            SnapshotManager.release(snapshotHandle, list);
        } while (!committed);
        // E.g. a backing size of 10 falling to 7 gives diff 3, so the window shrinks by 3; with no
        // drop the recorded count is left as it was.
        int diff = originalSize - list.size();
        if (diff > 0) {
            modCount = ViewBindings.modCountOf(backingList);
            size -= diff;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        // Replacing keeps size the same; only the recorded count is refreshed.
        ViewBindings.checkIndex(index, size);
        checkModCount();
        index += offset;
        ModCountList list = backingList;
        Object oldValue = list.set(index, element);
        modCount = ViewBindings.modCountOf(list);
        return oldValue;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this window and the new view's offset adds this view's offset;
        // e.g. subList(1, 3) on offset 2 covers backing indices 3 and 4.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            Preconditions2.fail("fromIndex or toIndex are out of bounds");
        }
        checkModCount();
        int startIndex = offset;
        return new ModCountSubList(backingList, fromIndex + startIndex, toIndex + startIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
