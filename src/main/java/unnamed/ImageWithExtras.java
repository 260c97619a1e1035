/*
 * Pairs an image reference with a map of extras. Equality, hash and text are built from both
 * fields, and the map stored is the result of SystemProperties.copyMap rather than the argument
 * itself.
 */
package unnamed;

import java.util.Map;

public final class ImageWithExtras {
    public final ImageRef image;
    public final Map extras;

    public ImageWithExtras(ImageRef imageRef, Map map) {
        this.image = imageRef;
        this.extras = SystemProperties.copyMap(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageWithExtras) {
                ImageWithExtras other = (ImageWithExtras) obj;
                ImageRef otherImage = other.image;
                if (ValueChecks.areEqual(this.image, otherImage) && ValueChecks.areEqual(this.extras, other.extras)) {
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
