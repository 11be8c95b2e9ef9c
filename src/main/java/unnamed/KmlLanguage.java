/*
 * Names KML as "Kml"; all other behaviour is inherited from SyntaxLanguage.
 */
package unnamed;

/** Highlighting of KML. */
public final class KmlLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Kml";
    }
}
