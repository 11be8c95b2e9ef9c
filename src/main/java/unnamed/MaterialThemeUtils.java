/*
 * Static helpers for Material-style component setup and a few unrelated utilities. The theme
 * helpers resolve attributes through resolveThemeAttr and fall back to defaults, or throw, when an
 * attribute is missing. obtainCheckedAttributes and obtainCheckedTintedAttributes run
 * checkCompatibleTheme, then checkTextAppearance, and only then read the styled attributes. Badge
 * helpers create or update a CardDrawable and adjust the anchor's end margin with
 * applyBadgeMargin. Other helpers convert L* to ARGB and linearize sRGB channels, binary-search a
 * newline-delimited byte table, build a TlsHandshake from an SSLSession, look up SQL columns,
 * bound BigDecimal parsing, and pad an AnimatorSet to its longest child.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.zenrebex.gitnex.R;

public abstract class MaterialThemeUtils {

   /**
    * Starts true and is set to false the first time the compat alpha API throws NoSuchMethodError.
    * From then on, getViewAlpha and setViewAlpha call the View methods directly.
    */
   public static boolean useViewAlphaApi = true;
   public static Field cachedField;
   public static boolean hasCachedField;
   public static final float[][] rgbToLms = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] lmsToRgb = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * Multiplied into the XYZ components by lStarToArgb to scale them back from relative values.
    */
   public static final float[] whitePoint = new float[]{95.047F, 100.0F, 108.883F};
   public static final float[][] rgbToXyz = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
   public static final Object lock = new Object();
   /**
    * Each array is passed to checkTheme, which requires every listed attribute to have a value in
    * the current theme.
    */
   public static final int[] colorPrimaryAttrs = new int[]{R.attr.colorPrimary};
   public static final int[] colorPrimaryVariantAttrs = new int[]{R.attr.colorPrimaryVariant};

   public MaterialThemeUtils() {

   }

   /**
    * Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any nonzero data counts as true. An unresolved
    * attribute, or one of another type, yields defaultValue.
    */
   public static boolean resolveBoolean(Resources.Theme theme, int attrRes, boolean defaultValue) {
      TypedValue value = resolveThemeAttr(theme, attrRes);
      return value != null && value.type == 18 ? value.data != 0 : defaultValue;
   }

   public float getViewAlpha(View view) {
      // Both alpha accessors share this flag, so one failure switches both of them to the View
      // fallback.
      if (useViewAlphaApi) {
         try {
            return ViewAlphaCompat.getAlpha(view);
         } catch (NoSuchMethodError ex) {
            useViewAlphaApi = false;
         }
      }
      return view.getAlpha();
   }

   public void setViewAlpha(View view, float alpha) {
      if (useViewAlphaApi) {
         try {
            ViewAlphaCompat.setAlpha(view, alpha);
            return;
         } catch (NoSuchMethodError ex) {
            useViewAlphaApi = false;
         }
      }
      view.setAlpha(alpha);
   }

   public static int resolveInt(Context context, int attrRes, int defaultValue) {
      TypedValue value = resolveThemeAttr(context.getTheme(), attrRes);
      // Type 16 is TypedValue.TYPE_INT_DEC, so an attribute stored as a hex integer also falls
      // back to defaultValue.
      return value != null && value.type == 16 ? value.data : defaultValue;
   }

   public static int getMinTouchTargetSize(Context context) {
      Resources.Theme theme = context.getTheme();
      TypedValue minTouchTargetValue = resolveThemeAttr(theme, R.attr.minTouchTargetSize);
      // NaN marks that the theme gave no usable dimension. Type 5 is TypedValue.TYPE_DIMENSION,
      // and only that type is converted.
      float minSizePixels = Float.NaN;
      if (minTouchTargetValue != null && minTouchTargetValue.type == 5) {
         minSizePixels = minTouchTargetValue.getDimension(theme.getResources().getDisplayMetrics());
      }

      if (Float.isNaN(minSizePixels)) {
         minSizePixels = context.getResources().getDimension(R.dimen.mtrl_min_touch_target_size);
      }

      // The cast truncates, so 47.9 px becomes 47.
      return (int) minSizePixels;
   }

   public static TypedValue resolveThemeAttr(Resources.Theme theme, int attrRes) {
      TypedValue typedValue = new TypedValue();
      // resolveRefs is true, so resource references are followed to their final value. A fresh
      // TypedValue is returned each call, or null when the theme lacks the attribute.
      return theme.resolveAttribute(attrRes, typedValue, true) ? typedValue : null;
   }

   public static TypedValue requireThemeAttr(int attrId, Context context, String errorMsgSubject) {
      TypedValue value = resolveThemeAttr(context.getTheme(), attrId);
      if (value == null) {
         // The message names the caller-supplied subject and the attribute's full resource name.
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMsgSubject, context.getResources().getResourceName(attrId)));
      } else {
         return value;
      }
   }

   public static TypedValue requireViewThemeAttr(View view, int attrId) {
      // getCanonicalName is null for anonymous and local classes, and String.format then prints
      // "null" as the subject.
      String errorMsgSubject = view.getClass().getCanonicalName();
      return requireThemeAttr(attrId, view.getContext(), errorMsgSubject);
   }

   public static void applyBadgeMargin(View badgeAnchorView, int badgeValue) {
      ViewGroup.LayoutParams params = badgeAnchorView.getLayoutParams();
      // Only LinearLayout params are adjusted; any other params leave the margin as it is.
      if (params instanceof LinearLayout.LayoutParams) {
         LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
         Context context = badgeAnchorView.getContext();
         int marginForVariableSizeBadge;
         // The extra margin grows with digit count. For example, 7 adds 0, 42 adds dimen4dp, 250
         // adds dimen12dp and 1500 adds dimen16dp, each on top of the base dimen8dp.
         if (badgeValue >= 1000) {
            marginForVariableSizeBadge = context.getResources().getDimensionPixelSize(R.dimen.dimen16dp);
         } else if (badgeValue >= 100) {
            marginForVariableSizeBadge = context.getResources().getDimensionPixelSize(R.dimen.dimen12dp);
         }  else if (badgeValue >= 10) {
            marginForVariableSizeBadge = context.getResources().getDimensionPixelSize(R.dimen.dimen4dp);
         }  else {
            marginForVariableSizeBadge = 0;
         }

         int marginEnd = context.getResources().getDimensionPixelSize(R.dimen.dimen8dp) + marginForVariableSizeBadge;
         lp.setMarginEnd(marginEnd);

         // Setting the params again makes the view request a new layout with the changed margin.
         badgeAnchorView.setLayoutParams(lp);
      }
   }

   public static CardDrawable updateBadge(Context context, View view, CardDrawable badge, int count) {
      // A positive count lazily creates and styles the badge, then updates its count, shows it and
      // widens the margin. Zero or a negative count hides an existing badge and resets the margin,
      // or returns null if there was none.
      if (count > 0) {
         if (badge == null) {
            badge = new CardDrawable(context);
            int textColor = MaterialThemeUtils.resolveColorAttr(R.attr.primaryTextColor, context);
            // The state keeps primary and secondary copies of each property. Both are written
            // together, and secondary is the one compared to detect changes.
            CardState state = badge.state;
            state.primary.textColor = textColor;
            state.secondary.textColor = textColor;
            ColorStateList tintList = ColorStateList.valueOf(state.secondary.textColor);
            ShapeTint shapeTint = badge.tint;
            // The tint is reapplied and the drawable invalidated only when the tint list object
            // differs.
            if (shapeTint.state.tintList != tintList) {
               shapeTint.setTintList(tintList);
               badge.invalidateSelf();
            }

            int bgColor = MaterialThemeUtils.resolveColorAttr(R.attr.materialCardBackgroundColor, context);
            // Compares against the paint's current color so the background is rebuilt only on a
            // real change.
            if (badge.paintHolder.paint.getColor() != bgColor) {
               state.primary.backgroundColor = bgColor;
               state.secondary.backgroundColor = bgColor;
               badge.updateBackground();
            }

            if (state.secondary.strokeWidth != 4) {
               state.primary.strokeWidth = 4;
               state.secondary.strokeWidth = 4;
               badge.updateStroke();
            }

            // The same dimen20dp padding goes on every side, with updateInsets called after each
            // side is set.
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dimen20dp);
            state.primary.paddingStart = padding;
            state.secondary.paddingStart = padding;
            badge.updateInsets();
            state.primary.paddingTop = padding;
            state.secondary.paddingTop = padding;
            badge.updateInsets();
            state.primary.paddingEnd = padding;
            state.secondary.paddingEnd = padding;
            badge.updateInsets();
            state.primary.paddingBottom = padding;
            state.secondary.paddingBottom = padding;
            badge.updateInsets();
            // Posting defers the BadgeUpdateRunnable until the view's message queue runs it, after
            // the current layout pass.
            view.post(new BadgeUpdateRunnable(badge, view, (byte) 2));
         }
         CardState state = badge.state;
         int badgeCount = Math.max(0, count);
         // The count is stored only when it changed, and a redraw is forced only when
         // secondary.badge is null.
         if (state.secondary.badgeCount != badgeCount) {
            state.primary.badgeCount = badgeCount;
            state.secondary.badgeCount = badgeCount;
            if (state.secondary.badge == null) {
               badge.paintHolder.dirty = true;
               badge.refresh();
               badge.updateInsets();
               badge.invalidateSelf();
            }
         }
         state.primary.visible = true;
         state.secondary.visible = true;
         // Shows the drawable without restarting any animation it has.
         badge.setVisible(Boolean.TRUE, false);
         applyBadgeMargin(view, count);
         return badge;
      } else {
         if (badge != null) {
            CardState state = badge.state;
            state.primary.visible = false;
            state.secondary.visible = false;
            badge.setVisible(false, false);
            // Passing 0 leaves just the base dimen8dp end margin.
            applyBadgeMargin(view, 0);
         }
         return badge;
      }
   }

   public static float getLabEpsilonL() {
      // Evaluates to about 18.42: the constant cubed is roughly 0.1842, times 100.
      return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

   public static int lStarToArgb(float lStar) {
      // L* below 1 maps to black and above 99 to white; only values in between are converted.
      if (lStar < 1.0F) {
         return Color.BLACK;
      } else if (lStar > 99.0F) {
         return Color.WHITE;
      } else {
         // Inverts CIE L* using kappa 24389/27 below the L*=8 threshold. For L*=50, y is 66/116,
         // about 0.569, and y cubed is about 0.184, so Y is about 18.4.
         float y = (lStar + 16.0F) / 116.0F;
         float yNormalized = lStar > 8.0F ? y * y * y : lStar / (24389.0F / 27.0F);
         float yPow3 = y * y * y;
         // x follows the same curve as Y and is used for both X and Z. Each is scaled by its own
         // white-point component, so the result is a gray of the requested lightness.
         float x = yPow3 > 216.0F / 24389.0F ? yPow3 : (116.0F * y - 16.0F) / (24389.0F / 27.0F);
         int color = ColorUtils.xyzToColor(x * MaterialThemeUtils.whitePoint[0], yNormalized * MaterialThemeUtils.whitePoint[1], x * MaterialThemeUtils.whitePoint[2]);
         return color;
      }
   }

   public static int resolveColorAttr(int attr, Context context) {
      TypedValue value = new TypedValue();
      Resources.Theme theme = context.getTheme();
      // With resolveRefs, a color resource reference resolves to its packed ARGB int. An
      // unresolved attribute returns 0, which is transparent black.
      return theme.resolveAttribute(attr, value, true) ? value.data : 0;
   }

   public static Rect getDrawableBounds(Drawable drawable) {
      // Drawables with no intrinsic size report -1, which yields a rect extending to -1.
      return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
   }

   /**
    * Linearizes an sRGB channel onto a 0 to 100 scale. For example, 255 gives 100, and 10 gives
    * 10/255, about 0.039, which falls in the linear segment and yields about 0.30.
    */
   public static float toLinear(int channel) {
      float value = (float) channel / 255.0F;
      return 100.0F * (value <= 0.04045F ? value / 12.92F : (float) Math.pow((double)((value + 0.055F) / 1.055F), 2.4000000953674316));
   }

   public static final void appendPlaceholders(StringBuilder builder, int count) {
      // A count of 3 appends "?,?,?". Zero or a negative count appends nothing.
      for (int i = 0; i < count; i++) {
         builder.append("?");
         if (i < count - 1) {
            builder.append(",");
         }
      }
   }

   // Binary search over newline-separated sorted entries, matching the labels joined by dots.
   public static String binarySearch(ByteSequence entries, ByteSequence[] labels, int labelIndex) {
      // Positions are byte offsets into entries, with high exclusive. Each step lands mid on
      // whatever entry contains that offset.
      int high = entries.size();
      int low = 0;
      while (low < high) {
         int mid;
         // Walks back to the previous newline (byte 10), or to -1 at the table start, so start is
         // the first byte of the entry holding mid.
         for (mid = (low + high) / 2; mid > -1 && entries.byteAt(mid) != 10; mid--) {}
         int start = mid + 1;
         int offset = 1;
         int end;
         // Scans forward for the entry's closing newline from start+1. Every entry, including the
         // last, must end in a newline and hold at least one byte.
         while (true) {
            end = start + offset;
            if (entries.byteAt(end) == 10) {
               break;
            }
            offset++;
         }
         int entryLength = end - start;
         // Matching begins at labels[labelIndex], and a '.' (byte 46) is injected between
         // consecutive labels.
         int currentLabel = labelIndex;
         boolean expectDot = false;
         int labelByteIndex = 0;
         int entryByteIndex = 0;
         int compareResult;
         while (true) {
            int labelByte;
            if (expectDot) {
               labelByte = 46;
               expectDot = false;
            } else {
               labelByte = labels[currentLabel].byteAt(labelByteIndex) & 0xff;
            }
            // Both bytes are masked with 0xff, so the comparison is unsigned bytewise ordering.
            compareResult = labelByte - (entries.byteAt(start + entryByteIndex) & 0xff);
            if (compareResult != 0) {
               break;
            }
            entryByteIndex++;
            labelByteIndex++;
            if (entryByteIndex == entryLength) {
               break;
            }
            if (labels[currentLabel].size() != labelByteIndex) {
               continue;
            }
            if (currentLabel == labels.length - 1) {
               break;
            }
            currentLabel++;
            // Starts at -1 because the injected dot also advances labelByteIndex, which brings it
            // to 0 for the next label's first byte.
            labelByteIndex = -1;
            expectDot = true;
         }
         // A positive difference means the key sorts after this entry, so the search resumes past
         // its newline. A negative one narrows to the left half.
         if (compareResult >= 0) {
            if (compareResult > 0) {
               low = end + 1;
               continue;
            }
            // When one side ran out with no mismatch, the remaining lengths decide. For labels a
            // and b against entry a.b, both left counts are 0, so the entry matches and is
            // returned.
            int entryBytesLeft = entryLength - entryByteIndex;
            int labelBytesLeft = labels[currentLabel].size() - labelByteIndex;
            currentLabel++;
            int labelCount = labels.length;
            for (; currentLabel < labelCount; currentLabel++) {
               labelBytesLeft += labels[currentLabel].size();
            }
            // If the key still has bytes, it sorts after the entry and the search goes right. If
            // the entry is longer, the search goes left.
            if (labelBytesLeft >= entryBytesLeft) {
               if (labelBytesLeft <= entryBytesLeft) {
                  return entries.substring(start, entryLength + start).string(TextCharsets.UTF_8);
               }
               low = end + 1;
               continue;
            }
         }
         high = mid;
      }
      return null;
   }

   public static String toHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length << 1);
      for (int i = 0; i < bytes.length; i++) {
         // Formatter adds 256 to negative bytes, so -1 becomes "ff", and each byte yields exactly
         // two characters.
         builder.append(String.format("%02x", bytes[i]));
      }
      return builder.toString();
   }

   public static void checkCompatibleTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(set, Styleables.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
      // Index 1 of THEME_ENFORCEMENT turns the Material theme requirement on. The array is
      // recycled before any further lookup.
      boolean enforceMaterialTheme = array.getBoolean(1, false);
      array.recycle();
      if (enforceMaterialTheme) {
         TypedValue isMaterialTheme = new TypedValue();
         // The Material check runs when isMaterialTheme is absent or is an explicit false boolean.
         // The AppCompat colorPrimary check below runs in every case.
         if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, isMaterialTheme, true)
               || isMaterialTheme.type == 18 && isMaterialTheme.data == 0) {
            checkTheme(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
         }
      }
      checkTheme(context, colorPrimaryAttrs, "Theme.AppCompat");
   }

   public static void checkNumberLength(String s) {
      // Strings up to 10000 characters pass. Longer ones are reported with only their first 30
      // characters followed by "...".
      if (s.length() <= 10000) {
         return;
      }
      Exceptions.throwNumberFormat(s.substring(0, 30), "...", "Number string too large: ");
   }

   public static void checkTextAppearance(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      TypedArray array = context.obtainStyledAttributes(set, Styleables.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
      boolean valid = false;
      // Index 2 of THEME_ENFORCEMENT turns the check on; when it is unset, nothing is validated.
      if (!array.getBoolean(2, false)) {
         array.recycle();
         return;
      }
      check: {
         // With explicit indices, every one of them must name a resource in the component's own
         // attrs. With none given, index 0 of THEME_ENFORCEMENT must name one instead.
         if (textAppearanceIndices.length != 0) {
            TypedArray attrArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
            for (int index : textAppearanceIndices) {
               if (attrArray.getResourceId(index, -1) == -1) {
                  attrArray.recycle();
                  // Leaves the labeled block with valid still false, after recycling the component
                  // array.
                  break check;
               }
            }
            attrArray.recycle();
            valid = true;
         } else if (array.getResourceId(0, -1) != -1) {
            valid = true;
         }
      }
      array.recycle();
      if (valid) {
         return;
      }
      Exceptions.throwIllegalArgument("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
   }

   public static void checkTheme(Context context, int[] themeAttributes, String themeName) {
      TypedArray array = context.obtainStyledAttributes(themeAttributes);
      for (int i = 0; i < themeAttributes.length; i++) {
         // The first attribute without a value in the theme stops the scan. The array is recycled
         // before the error is raised.
         if (!array.hasValue(i)) {
            array.recycle();
            Exceptions.throwIllegalArgument(Concat.of("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
            return;
         }
      }
      array.recycle();
   }

   public static final int getColumnIndex(SqlStatement statement, String name) {
      int columnCount = statement.getColumnCount();
      int quotedIndex = 0;
      int index = 0;
      while (true) {
         if (index >= columnCount) {
            index = -1;
            break;
         }
         // Tries the exact name first, then the name wrapped in backticks; for example, id is
         // followed by `id`. Returns -1 when neither matches.
         if (name.equals(statement.getColumnName(index))) {
            break;
         }
         index++;
      }
      if (index >= 0) {
         return index;
      }
      String quotedName = "`" + name + "`";
      int quotedColumnCount = statement.getColumnCount();
      while (true) {
         if (quotedIndex >= quotedColumnCount) {
            quotedIndex = -1;
            break;
         }
         if (quotedName.equals(statement.getColumnName(quotedIndex))) {
            break;
         }
         quotedIndex++;
      }
      if (quotedIndex >= 0) {
         return quotedIndex;
      }
      return -1;
   }

   public static long[] toLongArray(Serializable serializable) {
      // An int[] is widened element by element into a new long[]. A long[] is returned as the same
      // array, and any other type gives null.
      if (serializable instanceof int[]) {
         int[] ints = (int[]) serializable;
         long[] longs = new long[ints.length];
         for (int i = 0; i < ints.length; i++) {
            longs[i] = ints[i];
         }
         return longs;
      }
      if (serializable instanceof long[]) {
         return (long[]) serializable;
      }
      return null;
   }

   public static ContextElement getElement(ContextElement element, ContextKey key) {
      // Returns the element only when its key equals the requested key, and null otherwise.
      if (Checks.areEqual(element.getKey(), key)) {
         return element;
      }
      return null;
   }

   public static TlsHandshake handshakeOf(SSLSession session) {
      String cipherSuite = session.getCipherSuite();
      // Checks run in order: a null cipher suite, a null-cipher suite name, a null protocol, then
      // the protocol NONE. The null cases raise illegal-state errors, while the null-cipher suite
      // and NONE raise IO errors.
      if (cipherSuite != null) {
         if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            CipherSuiteInfo suite = CipherSuiteInfo.Companion.forJavaName(cipherSuite);
            String protocol = session.getProtocol();
            if (protocol != null) {
               if (!"NONE".equals(protocol)) {
                  TlsProtocol tlsProtocol = TlsProtocols.fromJavaName(protocol);
                  List peerCertificates;
                  try {
                     peerCertificates = ListUtils.immutableListOf(session.getPeerCertificates());
                  } catch (SSLPeerUnverifiedException ex) {
                     peerCertificates = EmptyItems.INSTANCE;
                  }
                  return new TlsHandshake(tlsProtocol, suite, ListUtils.immutableListOf(session.getLocalCertificates()), new ListSupplier(peerCertificates, (byte) 2));
               }
               IoExceptions.throwIo("tlsVersion == NONE");
               return null;
            }
            Exceptions.throwIllegalState("tlsVersion == null");
            return null;
         }
         IoExceptions.throwIo("cipherSuite == ".concat(cipherSuite));
         return null;
      }
      Exceptions.throwIllegalState("cipherSuite == null");
      return null;
   }

   public static final Class getJavaClass(TypeHandle type) {
      // The cast assumes a ClassHandle; any other TypeHandle implementation fails here.
      Class cls = ((ClassHandle) type).jClass();
      return cls;
   }

   public static final Class getJavaObjectType(TypeHandle type) {
      Class cls = ((ClassHandle) type).jClass();
      // Primitive classes map to their wrapper types; for example, int becomes Integer and void
      // becomes Void. Non-primitive classes come back unchanged.
      if (cls.isPrimitive()) {
         switch (cls.getName()) {
            case "double":
               return Double.class;
            case "int":
               return Integer.class;
            case "byte":
               return Byte.class;
            case "char":
               return Character.class;
            case "long":
               return Long.class;
            case "void":
               return Void.class;
            case "boolean":
               return Boolean.class;
            case "float":
               return Float.class;
            case "short":
               return Short.class;
            default:
               break;
         }
      }
      return cls;
   }

   public static TaskContext minusKey(ContextElement element, ContextKey key) {
      // Removing the element's own key leaves the empty context. Any other key leaves the element
      // in place.
      return Checks.areEqual(element.getKey(), key) ? EmptyTaskContext.INSTANCE : element;
   }

   public static TypedArray obtainCheckedAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      // Both theme checks run before the attributes are read, so a misconfigured theme fails here
      // instead of yielding defaults. The returned TypedArray is not recycled here.
      checkCompatibleTheme(context, set, defStyleAttr, defStyleRes);
      checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices);
      return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
   }

   public static ThemedAttributes obtainCheckedTintedAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      checkCompatibleTheme(context, set, defStyleAttr, defStyleRes);
      checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices);
      // Same checks as obtainCheckedAttributes, with the styled attributes wrapped together with
      // the context.
      return new ThemedAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
   }

   public static BigDecimal parseBigDecimal(String s) {
      // The length is checked before parsing, and the scale is checked after.
      checkNumberLength(s);
      BigDecimal decimal = new BigDecimal(s);
      // Widening to long before Math.abs keeps an Integer.MIN_VALUE scale from staying negative.
      // For example, 1e-20000 has scale 20000 and is rejected.
      if (Math.abs((long) decimal.scale()) >= 10000L) {
         throw new NumberFormatException("Number has unsupported scale: ".concat(s));
      }
      return decimal;
   }

   public static void playTogether(AnimatorSet set, ArrayList animators) {
      int size = animators.size();
      long totalDuration = 0L;
      // The span is the largest delay plus duration. For example, 300 ms delayed by 100 and 350 ms
      // with no delay give 400.
      for (int i = 0; i < size; i++) {
         Animator animator = (Animator) animators.get(i);
         long startDelay = animator.getStartDelay();
         totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }
      // An empty animator spanning the longest child keeps the set running until all children end.
      Animator placeholder = ValueAnimator.ofInt(0, 0);
      placeholder.setDuration(totalDuration);
      // Inserts at the front of the caller's list, which is left modified after the call.
      animators.add(0, placeholder);
      set.playTogether(animators);
   }

   public static TaskContext plusContext(ContextElement element, TaskContext context) {
      // Adding to the empty context yields the element itself. Otherwise the context is folded
      // onto the element with the combiner.
      if (context == EmptyTaskContext.INSTANCE) {
         return element;
      }
      return (TaskContext) context.fold(element, new ContextCombiner((byte) 1));
   }

   public abstract List transform(String key, List items);
}
