/*
 * Wraps a platform LocaleList inside a LocaleListImpl. It can be built from a comma-separated
 * string of language tags. Equality is delegated to the wrapper, while hashing and text come from
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class LocaleListCompat {
    public final LocaleListImpl delegate;

    public static final LocaleListCompat EMPTY =
            new LocaleListCompat(new LocaleListImpl(
                    new LocaleList(new Locale[0])
            ));

    public LocaleListCompat(LocaleListImpl delegate) {
        this.delegate = delegate;
    }

    public
    @NonNull
    static LocaleListCompat forLanguageTags(@Nullable String list) {
        // Null or empty input returns the shared EMPTY instance rather than a new object.
        if (list == null || list.isEmpty()) {
            return EMPTY;
        } else {
            // The limit of -1 keeps trailing empty entries, so "en,fr," yields three tags, not
            // two.
            final String[] tags = list.split(",", -1);
            final Locale[] localeArray = new Locale[tags.length];
            for (int i = 0; i < localeArray.length; i++) {
                localeArray[i] = Locale.forLanguageTag(tags[i]);
            }
            return new LocaleListCompat(new LocaleListImpl(
                    new LocaleList(localeArray)
            ));
        }

    }


    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality is delegated to LocaleListImpl.equals rather than comparing the locale lists
        // here.
        return obj instanceof LocaleListCompat && delegate.equals(((LocaleListCompat) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return delegate.localeList.toString();

    }
}
