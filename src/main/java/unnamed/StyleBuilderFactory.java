/*
 * Creates a StyleParser from a parser cursor and configuration.
 */
package unnamed;

public interface StyleBuilderFactory {
    StyleParser create(ParserCursor parserCursor, ParserConfig config);
}
