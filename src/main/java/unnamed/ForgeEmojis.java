/*
 * Holds a shared, mutable map from lowercase forge names to icon strings, filled once when the
 * class is first initialized.
 */
package unnamed;

import java.util.HashMap;

public abstract class ForgeEmojis {
   public static final HashMap ICONS = new HashMap();

   static {
      ICONS.put("git", "\ud83d\udce6");
      ICONS.put("gitea", "\ud83c\udf75");
      ICONS.put("codeberg", "\ud83c\udfd4\ufe0f");
      ICONS.put("gitlab", "\ud83e\udd8a");
      ICONS.put("github", "\ud83d\udc19");
      ICONS.put("forgejo", "\ud83d\udd28");
   }
}
