/*
 * A commonmark Extension that carries only a kind byte, set once at construction.
 */
package unnamed;

public final class KindHolder implements org.commonmark.Extension {
   public final byte kind;

   public KindHolder(byte kind) {
      this.kind = kind;
   }
}
