/*
 * Reads a state list from XML. Each item element becomes a state spec paired with a ProfileWrapper
 * whose target holds the item's size change. inflate walks the parser until the document ends or
 * the parser leaves the starting element. It appends pairs to stateSpecs and stateValues and
 * counts them in stateCount. Both arrays must already be allocated before the first call, since
 * the first write checks their length. The first item, and any item with no states, is also stored
 * as defaultState.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.zenrebex.gitnex.R;
import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
    public int[][] stateSpecs;
    public ProfileWrapper[] stateValues;
    public int stateCount;
    public ProfileWrapper defaultState;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The depth of the starting element's direct children.
        int depth = xmlResourceParser.getDepth() + 1;

        while (true) {
            int next = xmlResourceParser.next();
            // In XmlPullParser, 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG.
            if (next != 1) {
                int currentDepth = xmlResourceParser.getDepth();
                // An END_TAG above child depth closes the starting element and ends the read.
                // Every other event is examined.
                if (currentDepth >= depth || next != 3) {
                    // Only item tags at child depth or above are read, so tags nested deeper are
                    // skipped.
                    if (next == 2 && currentDepth <= depth && xmlResourceParser.getName().equals("item")) {
                        Resources resources = context.getResources();
                        int[] styleable = StyleableArrays.STATE_LIST_SIZE_CHANGE;
                        // Without a theme, the attributes come from the plain resources and theme
                        // references are not resolved.
                        TypedArray obtainStyledAttributes = theme == null ? resources.obtainAttributes(attributeSet, styleable) : theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
                        TypedValue value = obtainStyledAttributes.peekValue(0);
                        SizeChangeAmount sizeChange;
                        if (value != null) {
                            // type 5 is a dimension, type 6 a fraction
                            if (value.type == 5) {
                                // A dimension is converted to whole pixels with the display
                                // metrics, e.g. 8dp at density 2.0 gives 16.
                                sizeChange = new SizeChangeAmount(2,
                                        TypedValue.complexToDimensionPixelSize(value.data,
                                                obtainStyledAttributes.getResources().getDisplayMetrics()));
                            } else if (value.type == 6) {
                                // With base and parent base of 1, getFraction returns the fraction
                                // itself, so 50% gives 0.5.
                                sizeChange = new SizeChangeAmount(1, value.getFraction(1.0F, 1.0F));
                            } else {
                                sizeChange = null;
                            }
                        } else {
                            sizeChange = null;
                        }
                        // Recycled as soon as the value is read; the loop below reads attributeSet
                        // directly.
                        obtainStyledAttributes.recycle();
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] states = new int[attributeCount];
                        int i = 0;
                        // Every attribute except widthChange becomes a state. A true boolean
                        // stores the resource id, and false or a non-boolean stores the negated
                        // id.
                        for (int i2 = 0; i2 < attributeCount; i2++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(i2);
                            if (attributeNameResource != R.attr.widthChange) {
                                int i3 = i + 1;
                                if (!attributeSet.getAttributeBooleanValue(i2, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                states[i] = attributeNameResource;
                                i = i3;
                            }
                        }
                        // Cuts the array to the i filled states, so 3 attributes with one
                        // widthChange give a 2-element spec.
                        int[] trimStateSet = StateSet.trimStateSet(states, i);
                        int count = this.stateCount;
                        ProfileWrapper profileWrapper = new ProfileWrapper((byte) 15, false);
                        profileWrapper.target = sizeChange;
                        // An empty spec matches any state. A later empty spec replaces an earlier
                        // defaultState.
                        if (count == 0 || trimStateSet.length == 0) {
                            this.defaultState = profileWrapper;
                        }
                        // Both arrays grow together to count + 10 so their indexes stay paired.
                        if (count >= this.stateSpecs.length) {
                            int newSize = count + 10;
                            int[][] newSpecs = new int[newSize][];
                            System.arraycopy(this.stateSpecs, 0, newSpecs, 0, count);
                            this.stateSpecs = newSpecs;
                            ProfileWrapper[] newValues = new ProfileWrapper[newSize];
                            System.arraycopy(this.stateValues, 0, newValues, 0, count);
                            this.stateValues = newValues;
                        }
                        this.stateSpecs[count] = trimStateSet;
                        this.stateValues[count] = profileWrapper;
                        this.stateCount = count + 1;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
