/*
 * Names Jsx; its rules are otherwise those of ScriptLanguage.
 */
package unnamed;

/** Highlighting of Jsx. */
public final class JsxLanguage extends ScriptLanguage {

    @Override
    public String getName() {
        return "Jsx";
    }
}
