/*
 * One raw Comparator whose kind byte picks among five orderings: titles, repository file entries,
 * byte arrays, versions and notifications. Each branch casts both arguments to its own type, so
 * mixing kinds and element types throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

import org.zenrebex.gitnex.models.NotificationItem;

public final class ComparatorByKind implements Comparator {

    public final byte kind;

    public ComparatorByKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        switch (this.kind) {
            case 0:
                // Longer titles sort first: lengths 3 and 5 give 5 - 3 = 2, so the 3-character o1
                // goes after.
                result = ((TitledItem) o2).title.length() - ((TitledItem) o1).title.length();
                break;
            case 1:
                ResultFile fileEntry = (ResultFile) o1;
                ResultFile fileEntry2 = (ResultFile) o2;
                boolean sameType = fileEntry.getType().equals(fileEntry2.getType());
                // Directories come before every other type, and entries of the same type sort by
                // name ignoring case; a dir against a file gives -1.
                result = sameType ? fileEntry.getName().compareToIgnoreCase(fileEntry2.getName()) : !fileEntry.getType().equals("dir") ? 1 : -1;
                break;
            case 2:
                byte[] bytes1 = (byte[]) o1;
                byte[] bytes2 = (byte[]) o2;
                // Equal-length arrays compare by their first differing byte as signed values, so
                // 0x80 (-128) sorts before 0x01.
                if (bytes1.length == bytes2.length) {
                    result = 0;

                    for (int i = 0; i < bytes1.length; ++i) {
                        byte x = bytes1[i];
                        byte y = bytes2[i];
                        if (x != y) {
                            result = x - y;
                            break;
                        }
                    }

                    return result;
                }

                // Arrays of different lengths order by length alone, shorter first, without
                // looking at the contents.
                result = bytes1.length - bytes2.length;
                break;
            case 3:
                Version a = (Version) o1;
                Version b = (Version) o2;
                // Lower order comes first, and on a tie the higher priority wins because b and a
                // are swapped in the compare.
                result = a.order < b.order ? -1 : a.order > b.order ? 1 : Integer.compare(b.priority, a.priority);
                break;
            default:
                NotificationItem x = (NotificationItem) o1;
                NotificationItem y = (NotificationItem) o2;
                Date updatedAtTime = x.thread().getUpdatedAt();
                Date updatedAtTime2 = y.thread().getUpdatedAt();
                long updatedAtMillis = updatedAtTime != null ? updatedAtTime.getTime() : 0L;
                long updatedAtMillis2 = updatedAtTime2 != null ? updatedAtTime2.getTime() : 0L;
                // Newest update first, with arguments reversed; a missing date counts as 0 and so
                // sorts last.
                return Long.compare(updatedAtMillis2, updatedAtMillis);
        }

        return result;
    }

}
