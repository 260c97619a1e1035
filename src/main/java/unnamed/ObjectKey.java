/*
 * Uses any non-null object as a Glide Key. Equality and hash delegate to that object, and updateDiskCacheKey feeds
 * the bytes of its toString, encoded with Key.CHARSET, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest input depends only on toString, so two unequal objects with the same text
        // produce identical digests.
        byte[] bytes = this.object.toString().getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        return sb.append(this.object).append('}').toString();
    }
}
