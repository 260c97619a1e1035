/*
 * Pairs an image reference with a map of extras. Equality, hash and text are built from both
 * fields, and the map stored is coil's immutable copy (toImmutableMap) rather than the argument
 * itself.
 */
package unnamed;

import java.util.Map;

import coil3.Image;
import coil3.util.Collections_jvmCommonKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageWithExtras {
    public final Image image;
    public final Map extras;

    public ImageWithExtras(Image imageRef, Map map) {
        this.image = imageRef;
        this.extras = Collections_jvmCommonKt.toImmutableMap(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageWithExtras) {
                ImageWithExtras other = (ImageWithExtras) obj;
                Image otherImage = other.image;
                if (Intrinsics.areEqual(this.image, otherImage) && Intrinsics.areEqual(this.extras, other.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, as 31 * image hash + extras hash, so equal
        // values hash equally.
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
