/*
 * Adapts the attributes of the parser's current element to the SAX Attributes interface so
 * SAX-style code can read them by index. Index lookups go straight to the parser. Every name-based
 * lookup returns -1 or null, and no attribute type is ever reported.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
    /**
     * Must be set before any index method is called. Results follow whichever element the parser
     * is positioned on at call time.
     */
    public XmlPullParser parser;

    @Override // org.xml.sax.Attributes
    public final int getIndex(String uri, String localName) {
        // -1 is the SAX "not found" index, returned for any name.
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String qName) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        return this.parser.getAttributeCount();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int index) {
        return this.parser.getAttributeName(index);
    }

    @Override // org.xml.sax.Attributes
    public final String getQName(int index) {
        XmlPullParser parser = this.parser;
        String attributeName = parser.getAttributeName(index);
        // A prefixed attribute yields a qualified name such as "xlink:href". Without a prefix, the
        // local name alone is returned.
        if (parser.getAttributePrefix(index) != null) {
            return parser.getAttributePrefix(index) + ":" + attributeName;
        }
        return attributeName;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int index) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String qName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int index) {
        return this.parser.getAttributeNamespace(index);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int index) {
        return this.parser.getAttributeValue(index);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String qName) {
        // Name lookups are not supported, so callers must iterate by index to find a value.
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String uri, String localName) {
        return null;
    }
}
