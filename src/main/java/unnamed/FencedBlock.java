/*
 * Model node holding a fence character, its length and indent, an info string and content, whose
 * accept hands the node to the visitor.
 */
package unnamed;

public final class FencedBlock extends Block {
   public char fenceChar;
   public int fenceLength;
   public int fenceIndent;
   public String infoString;
   public String content;

   @Override
   public final void accept(ModelVisitor visitor) {
      visitor.visit(this);
   }
}
