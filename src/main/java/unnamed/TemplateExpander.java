/*
 * Single-method contract that produces a CharSequence from a variable name and its value.
 */
package unnamed;

public interface TemplateExpander {
    CharSequence expand(String var, String value);
}
