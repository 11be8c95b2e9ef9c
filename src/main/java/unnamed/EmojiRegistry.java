/*
 * Loads the emoji list once, in the static initializer, from the /emojis.json resource, then
 * indexes it two ways. Each tag maps to the set of emojis that carry it, and each alias maps to a
 * single emoji. findEmoji strips optional surrounding colons from its input and looks the rest up
 * as an alias.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EmojiRegistry {
    public static ArrayList emojiList;
    public static final HashMap emojisByTag = new HashMap();
    public static final HashMap emojisByAlias = new HashMap();
    public static DataHolder emojiTrie;

    static {
        try {
            InputStream stream = EmojiLoader.class.getResourceAsStream("/emojis.json");
            ArrayList emojis = EmojiLoader.load(stream);
            emojiList = emojis;
            Iterator it = emojis.iterator();
            while (it.hasNext()) {
                TitledItem emoji = (TitledItem) it.next();
                Iterator it2 = ((List) emoji.tags).iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    HashMap hashMap = emojisByTag;
                    // The set for a tag is created the first time that tag is seen, so the add
                    // below always has a set to go into.
                    hashMap.computeIfAbsent(str, new SetFactory((byte) 0));
                    ((Set) hashMap.get(str)).add(emoji);
                }
                Iterator it3 = ((List) emoji.aliases).iterator();
                while (it3.hasNext()) {
                    HashMap hashMap2 = emojisByAlias;
                    String str2 = (String) it3.next();
                    // An alias shared by several emojis keeps only the one that comes last in file
                    // order, because put overwrites.
                    hashMap2.put(str2, emoji);
                }
            }
            // DataHolder receives the list while it is still in file order, and the list is sorted
            // in place only afterwards.
            emojiTrie = new DataHolder(emojiList, (byte) 4);
            emojiList.sort(new ComparatorByKind((byte) 0));
            stream.close();
        } catch (IOException e) {
            // If load itself throws, emojiList stays null and the indexes stay empty.
            ErrorReporter.handle(e);
        }
    }

    public static TitledItem findEmoji(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        // For ":smile:", i becomes 1 and length drops from 7 to 6, so "smile" is looked up. A lone
        // ":" gives i = 1 with no trim, so the empty string is looked up.
        int length = str.length();
        int i = 0;
        if (str.charAt(0) == ':') {
            i = 1;
        }
        if (length > i && str.charAt(length - 1) == ':') {
            length--;
        }
        return (TitledItem) emojisByAlias.get(str.substring(i, length));
    }
}
