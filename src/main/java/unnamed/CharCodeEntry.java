/*
 * Immutable record of a string, a char, a flags byte and an index; both constructors cast their
 * int arguments down, so out-of-range values wrap.
 */
package unnamed;

public final class CharCodeEntry {
   public final String text;
   public final char symbol;
   public final byte flags;
   public final int index;

   public CharCodeEntry(String text, int symbol, int flags, int index) {
      this.text = text;
      this.symbol = (char)symbol;
      this.flags = (byte)flags;
      this.index = index;
   }

   public CharCodeEntry(String text, int symbol, int flags) {
      this.text = text;
      this.symbol = (char)symbol;
      this.flags = (byte)flags;
      // The shorter constructor stores -1 as the index.
      this.index = -1;
   }
}
