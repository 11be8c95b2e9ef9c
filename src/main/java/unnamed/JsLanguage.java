/*
 * Names JavaScript; everything else comes from ScriptLanguage.
 */
package unnamed;

/** Highlighting of JavaScript. */
public final class JsLanguage extends ScriptLanguage {

    @Override
    public String getName() {
        return "JavaScript";
    }
}
