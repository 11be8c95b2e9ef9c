/*
 * Supplies the name "Sql" and its reserved words for highlighting; every keyword is lowercase, and
 * the array is built new on each call.
 */
package unnamed;

/** Highlighting of SQL. */
public final class SqlLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Sql";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"select", "insert", "update", "delete", "from", "where", "join", "inner", "left", "right", "outer", "on", "group", "by", "order", "having", "limit", "offset", "create", "table", "drop", "alter", "index", "view", "into", "values", "set", "and", "or", "not", "null", "primary", "key", "foreign", "references", "distinct", "union", "as", "case", "when", "then", "else", "end"};
    }
}
