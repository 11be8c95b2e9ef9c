/*
 * Names QML and lists its declaration words to highlight, as a new array each time.
 */
package unnamed;

/** Highlighting of QML. */
public final class QmlLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Qml";
    }

    @Override
    public String[] getKeywords() {
        return new String[] {"import", "property", "signal", "function", "var", "readonly", "alias", "default", "required", "component"};
    }
}
