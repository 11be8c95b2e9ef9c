/*
 * Thirteen token categories; their ordinals follow declaration order.
 */
package unnamed;

public enum TokenType {
    KEYWORD,
    ATTRIBUTE,
    BUILTIN,
    NUMBER,
    HEX,
    OPERATION,
    GENERIC,
    ANNOTATION,
    CHAR,
    STRING,
    SINGLE_LINE_COMMENT,
    TODO_COMMENT,
    MULTI_LINE_COMMENT
}
