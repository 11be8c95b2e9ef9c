/*
 * Groups stateless static helpers: applying a fragment view's target state by visibility or
 * removal, reading JSON numbers by several strategies, releasing assorted resources, naming int
 * codes as text, mapping SVG unit names to ints, and small string and map builders. readNumber
 * passes decimal text to parseDouble, which reports bad text with the reader's path. parseDouble
 * rethrows every failure through sneakyThrow, so checked exceptions escape without being declared.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.savedstate.SavedStateReaderKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xml.sax.Attributes;

public abstract class Utils
{

    public static final void applyVisibility(View view, int visibility)
    {
        // StringFormats.actionFor turns the state code into a case. Case 0 detaches the view from
        // its parent, and cases 1 to 3 set visibility; any other result leaves the view untouched.
        switch (StringFormats.actionFor(visibility))
        {
        case 0:
            // A view with no parent, or whose parent is not a ViewGroup, stays where it is,
            // because there is no container to remove it from.
            ViewParent parent = view.getParent();
            ViewGroup container;
            if (parent instanceof ViewGroup)
            {
                container = (ViewGroup) parent;
            }
            else
            {
                container = null;
            }
            if (container != null)
            {
                // The message is built only when FragmentLogger.isLoggable(2) passes, so string
                // concatenation is skipped otherwise.
                if (FragmentLogger.isLoggable(2))
                {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                }
                container.removeView(view);
                return;
            }
            return;
        case 1:
            if (FragmentLogger.isLoggable(2))
            {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
            return;
        case 2:
            if (FragmentLogger.isLoggable(2))
            {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
            return;
        case 3:
            if (FragmentLogger.isLoggable(2))
            {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
            return;
        default:
            return;
        }
    }

    public static Number readNumber(int kind, JsonTokenReader jsonReader)
    {

        // Kind 1 lets the reader produce the number, kind 2 keeps the raw text in a LazyNumber,
        // and kind 3 picks Long or Double from the text. Every other kind goes through
        // NumberParser.
        switch (kind)
        {
        case 1:
        {
            Number nextNumber = jsonReader.nextNumber();
            return nextNumber;
        }

        case 2:
        {
            Number nextLazyNumber = new LazyNumber(jsonReader.nextString());
            return nextLazyNumber;
        }

        case 3:

            Number it;
            String nextString = jsonReader.nextString();
            // 46 is '.', so "12" becomes Long 12 while "12.5" goes straight to parseDouble. Text
            // without a dot that Long.parseLong rejects, such as "1e5" or "99999999999999999999",
            // falls back to a Double; "1e5" gives 100000.0.
            if (nextString.indexOf(46) < 0)
            {
                try
                {
                    it = Long.parseLong(nextString);
                }
                catch (NumberFormatException unused)
                {
                    it = parseDouble(nextString, jsonReader);
                }
                return it;
            }
            Number parseDouble = parseDouble(nextString, jsonReader);
            return parseDouble;
        }

        String value = jsonReader.nextString();
        try
        {
            return NumberParser.parse(value);
        }
        catch (NumberFormatException e)
        {
            // The message ends with the reader's current path, so the bad value can be located in
            // the document.
            throw new TaggedException(StringFormats.concatStrings("Cannot parse ", value, "; at path ").append(jsonReader.getPath(true)).toString(), e, (byte) 3);
        }
    }

    public static Double parseDouble(String nextString, JsonTokenReader jsonReader)
    {
        try
        {

            try
            {
                Double valueOf = Double.valueOf(nextString);
                // "NaN", "Infinity" and overflowing text such as "1e400" parse to non-finite
                // doubles and are rejected unless peekState is 1.
                if ((valueOf.isInfinite() || valueOf.isNaN()) && jsonReader.peekState != 1)
                {
                    throw new JsonException("JSON forbids NaN and infinities: " + valueOf + "; at path " + jsonReader.getPath(true));
                }
                return valueOf;
            }
            catch (NumberFormatException e)
            {
                throw new TaggedException(StringFormats.concatStrings("Cannot parse ", nextString, "; at path ").append(jsonReader.getPath(true)).toString(), e, (byte) 3);
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isFinalStep(int classDesc)
    {

        // Codes 1 to 3 give false and codes 4 and 5 give true. Any other code executes throw null,
        // which raises NullPointerException.
        switch (classDesc)
        {

        case 1:
        case 2:
        case 3:
        {
            return false;
        }

        case 4:
        {
            return true;
        }

        case 5:
            return true;
        default:
            throw null;
		}
	}

	public static int getAttributeType(Attributes attributes, int i) {
		// Returns the ordinal of the constant that AttributeType.fromName finds for the local
		// name, so results depend on AttributeType's declaration order.
		return AttributeType.fromName(attributes.getLocalName(i)).ordinal();
	}

	public static TaggedException notFoundError(String key) {
		SavedStateReaderKt.keyOrValueNotFoundError(key);
		// Reached only if keyOrValueNotFoundError returns normally; the caller then receives this
		// exception to throw.
		return new TaggedException((byte) 4);
	}

	public static ClassCastException classCastError(Iterator it) {
		// Consumes one element, throwing NullPointerException if it is null or
		// NoSuchElementException if there is none, and then returns a fresh ClassCastException for
		// the caller to throw.
		it.next().getClass();
		return new ClassCastException();
	}

	public static String concatIntString(int i, String str) {
		// The string comes first and the int after it, so (5, "id") yields "id5".
		return new StringBuilder(str).append(i).toString();
	}

	public static String concatIntStrings(int i, String str, String str2) {
		return new StringBuilder(str).append(i).append(str2).toString();
	}

	public static String getTrimmedText(TextInputEditText textInputEditText) {
		return textInputEditText.getText().toString().trim();
	}

	public static String substringBetween(String str, int i, int i2) {
		// Drops i2 characters from the front and i from the end: ("abcdef", 1, 2) gives "cde". It
		// throws when i + i2 exceeds the length.
		String substring = str.substring(i2, str.length() - i);
		return substring;
	}

	public static String concatLong(String str, long j) {
		return new StringBuilder(str).append(j).toString();
	}

	public static void putIntPair(int i, HashMap<String, Integer> hashMap, String str, int i2, String str2) {
		// If str equals str2, the second put overwrites the first, and the map keeps i2.
		hashMap.put(str, i);
		hashMap.put(str2, i2);
	}

	public static void closeResource(AutoCloseable wrapmap) throws Exception {
		if (wrapmap instanceof AutoCloseable) {
			wrapmap.close();
			return;
		}
		int i = 0;
		if (wrapmap instanceof ExecutorService) {
			ExecutorService executorService = (ExecutorService) wrapmap;
			// The common pool is never shut down here. Any other executor that is not yet
			// terminated is shut down and waited on in one-day slices until it finishes.
			if (executorService == ForkJoinPool.commonPool()) {
				return;
			}
			boolean isTerminated = executorService.isTerminated();
			if (isTerminated) {
				return;
			}
			executorService.shutdown();
			while (!isTerminated) {
				try {
					isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
				} catch (InterruptedException unused) {
					// The first interrupt escalates to shutdownNow, and later interrupts are
					// ignored while waiting continues. Once termination completes, the thread's
					// interrupt flag is restored.
					if (i == 0) {
						executorService.shutdownNow();
						i = 1;
					}
				}
			}
			if (i != 0) {
				Thread.currentThread().interrupt();
				return;
			}
			return;
		} else if (wrapmap instanceof TypedArray) {
			((TypedArray) wrapmap).recycle();
			return;
		} else if (wrapmap instanceof MediaMetadataRetriever) {
			((MediaMetadataRetriever) wrapmap).release();
			return;
		} else if (wrapmap instanceof MediaDrm) {
			((MediaDrm) wrapmap).release();
			return;
		} else {
			ThrowHelpers.throwNothing();
			return;
		}
	}

	public static void appendBoolean(Boolean bool, StringBuilder sb, String str) {
		// The formatted boolean is appended before the separator str.
		sb.append(BooleanFormatter.format(bool));
		sb.append(str);
	}

	public static void putIntegerPair(HashMap<String, Integer> hashMap, String str, Integer num, int i, String str2) {
		// Matches putIntPair except that the first value is boxed and may be null; a duplicate key
		// again keeps the second value.
		hashMap.put(str, num);
		hashMap.put(str2, i);
	}

	public static String describeOperationType(int i) {
		// Codes 1 to 3 map to names. Any other code, including 0, returns the four-letter text
		// "null" rather than a null reference, and the two describe methods below follow the same
		// rule.
		switch (i) {
			case 1:
				return "NONE";
			case 2:
				return "ADDING";
			case 3:
				return "REMOVING";
			default:
				return "null";
		}
	}

	public static String describeVisibility(int i) {
		switch (i) {
			case 1:
				return "REMOVED";
			case 2:
				return "VISIBLE";
			case 3:
				return "GONE";
			case 4:
				return "INVISIBLE";
			default:
				return "null";
		}
	}

	public static String describeTextAlignment(int i) {
		switch (i) {
			case 1:
				return "LEFT";
			case 2:
				return "CENTER";
			case 3:
				return "RIGHT";
			default:
				return "null";
		}
	}

	public static int parseUnit(String str) {
		// Names map to 1 through 9 in the order px, em, ex, in, cm, mm, pt, pc, percent, and
		// matching is case-sensitive, so "PX" is rejected. A null name goes to throwNullPointer
		// and an unknown name to ArgumentErrors.raise; the return 0 after each is reached only if
		// that helper returns.
		if (str == null) {
			ThrowHelpers.throwNullPointer("Name is null");
			return 0;
		} else if (str.equals("px")) {
			return 1;
		} else {
			if (str.equals("em")) {
				return 2;
			}
			if (str.equals("ex")) {
				return 3;
			}
			if (str.equals("in")) {
				return 4;
			}
			if (str.equals("cm")) {
				return 5;
			}
			if (str.equals("mm")) {
				return 6;
			}
			if (str.equals("pt")) {
				return 7;
			}
			if (str.equals("pc")) {
				return 8;
			}
			if (str.equals("percent")) {
				return 9;
			}
			ArgumentErrors.raise("No enum constant com.caverock.androidsvg.SVG.Unit." + str);
			return 0;
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
