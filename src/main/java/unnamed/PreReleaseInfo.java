/*
 * Value holder pairing an invisibility flag with a list that the constructor always sets to the
 * shared empty list; equality, hashing and the string form all use both fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PreReleaseInfo {
    public final boolean isInvisible;
    public final List poisoningFeatures;

    public PreReleaseInfo(boolean isInvisible) {
        this.isInvisible = isInvisible;
        // Every instance gets this same list object, so instances built here differ only in
        // isInvisible.
        this.poisoningFeatures = CollectionsKt.emptyList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreReleaseInfo) {
                PreReleaseInfo preReleaseInfo = (PreReleaseInfo) obj;
                if (this.isInvisible != preReleaseInfo.isInvisible || !this.poisoningFeatures.equals(preReleaseInfo.poisoningFeatures)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the list hash plus 31 times the flag hash.
        return this.poisoningFeatures.hashCode() + (Boolean.hashCode(this.isInvisible) * 31);
    }

    @Override
    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ')';
    }
}
