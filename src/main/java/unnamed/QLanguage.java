/*
 * Names q and gives the words highlighted as its keywords, in a fresh array per call.
 */
package unnamed;

/** Highlighting of q. */
public final class QLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Q";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"select", "from", "where", "by", "update", "delete", "exec", "insert", "upsert", "each", "over", "scan", "prior", "if", "do", "while"};
    }
}
