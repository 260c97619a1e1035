package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate whose test depends on kind, paired with the string Scheme. Kind 1 compares strings for
 * equality; kind 2 checks a ComponentName; kinds 0, 3, 4 and any other value pass a Uri to
 * different IntentSanitizer.Builder helpers.
 */
public final class UriFilterPredicate implements Predicate<Object> {
    public final String Scheme;

    public UriFilterPredicate(String str, int i) {
        this.kind = i;
        this.Scheme = str;
    }

    @Override
    public final boolean test(Object obj) {
        // The argument must have the type the kind expects, or the cast throws ClassCastException;
        // for kind 1 a null argument gives false.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.Scheme, (Uri) obj);
            case 1:
                return this.Scheme.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.Scheme, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.Scheme, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.Scheme, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.Scheme, (Uri) obj);
        }
    }

    public final int kind;
}
