/*
 * Stores a length as a unit code plus a float and converts it to pixels. Absolute units scale at
 * 96 per inch. Text-relative units use the target TextElement's text size, and percentages resolve
 * against its viewBox, or its fallbackViewBox when that is null, along the width, the height or a
 * normalized diagonal. toString appends a unit name chosen from the raw unit code.
 */
package unnamed;

public final class CssLength implements Cloneable {
  public final int unit;
  public final float value;

  public CssLength(int unit, float value) {
    this.value = value;
    this.unit = unit;
  }

  /**
   * Uses unit code 1, which toString prints as "px".
   */
  public CssLength(float value) {
    this.value = value;
    this.unit = 1;
  }

  /**
   * Converts by the index StringFormats.indexOf returns for the unit. Indices 3 to 7 give value×96
   * divided by 1, 2.54, 25.4, 72 or 6, so 2.54 at index 4 gives 96. Any other index returns the
   * value unchanged.
   */
  public final float toPixels() {
    float f = this.value;
    switch (StringFormats.indexOf(this.unit)) {
      case 3:
        return f * 96.0f;
      case 4:
        return (f * 96.0f) / 2.54f;
      case 5:
        return (f * 96.0f) / 25.4f;
      case 6:
        return (f * 96.0f) / 72.0f;
      case 7:
        return (f * 96.0f) / 6.0f;
      default:
        return f;
    }
  }

  /**
   * For unit 9, scales by the viewBox diagonal divided by √2. A 300×400 box gives 500/1.414 ≈
   * 353.6, so a value of 50 becomes about 176.8; a square box uses its width directly. With no
   * viewBox the raw value is returned.
   */
  public final float resolveDiagonal(LengthContext context) {
    if (this.unit != 9) {
      return resolvePixels(context);
    }
    TextElement textElement = (TextElement) context.target;
    ViewBox viewBox = textElement.viewBox;
    if (viewBox == null) {
      viewBox = textElement.fallbackViewBox;
    }
    float value = this.value;
    if (viewBox == null) {
      return value;
    }
    float width = viewBox.width;
    float height = viewBox.height;
    float f = width != height
        ? (float) (Math.sqrt(height * height + width * width) / 1.414213562373095d)
        : width;
    return (value * f) / 100.0f;
  }

  public final float resolvePixels(LengthContext context) {
    float f = this.value;
    switch (StringFormats.indexOf(this.unit)) {
      case 0:
      default:
        return f;
      case 1:
        // Indices 1 and 2 cast the target to TextElement. Index 1 multiplies by the text size and
        // index 2 by half of it, so 2 at a 16 px text size gives 32 or 16.
        return ((TextElement) context.target).textView.getTextSize() * f;
      case 2:
        return (((TextElement) context.target).textView.getTextSize() / 2.0f) * f;
      case 3:
        // Calling getClass() throws NullPointerException when context is null; its result is not
        // used.
        context.getClass();
        return f * 96.0f;
      case 4:
        context.getClass();
        return (f * 96.0f) / 2.54f;
      case 5:
        context.getClass();
        return (f * 96.0f) / 25.4f;
      case 6:
        context.getClass();
        return (f * 96.0f) / 72.0f;
      case 7:
        context.getClass();
        return (f * 96.0f) / 6.0f;
      // Index 8 takes a percentage of the viewBox width, so 25 in a 200-wide box gives 50; with no
      // box the value is returned unchanged.
      case 8:
        TextElement textElement = (TextElement) context.target;
        ViewBox viewBox = textElement.viewBox;
        if (viewBox == null) {
          viewBox = textElement.fallbackViewBox;
        }
        if (viewBox == null) {
          return f;
        }
        return (f * viewBox.width) / 100.0f;
    }
  }

  public final float resolveRelative(LengthContext context, float hundredPercent) {
    // Only unit 9 uses the caller's reference length, so 30 with hundredPercent 200 yields 60.
    return this.unit == 9 ? (this.value * hundredPercent) / 100.0f : resolvePixels(context);
  }

  public final float resolveHeight(LengthContext context) {
    if (this.unit != 9) {
      return resolvePixels(context);
    }
    TextElement textElement = (TextElement) context.target;
    ViewBox viewBox = textElement.viewBox;
    if (viewBox == null) {
      viewBox = textElement.fallbackViewBox;
    }
    float f = this.value;
    if (viewBox == null) {
      return f;
    }
    return (f * viewBox.height) / 100.0f;
  }

  public final boolean isNegative() {
    return this.value < 0.0f;
  }

  public final boolean isZero() {
    return this.value == 0.0f;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(this.value);
    int i = this.unit;
    // The name comes from the raw unit code, not the indexOf mapping, and codes outside 1 to 9
    // print "null".
    sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? "null" : "percent" : "pc" : "pt" : "mm" : "cm" : "in" : "ex" : "em" : "px");
    return sb.toString();
  }
}
