/*
 * Gives the XML highlighting language its name, Xml.
 */
package unnamed;

/** Highlighting of XML. */
public final class XmlLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Xml";
    }
}
