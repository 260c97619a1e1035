/*
 * Uses any non-null object as an lz0 key. Equality and hash delegate to that object, and b feeds
 * the bytes of its toString, encoded with lz0.a_5, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements lz0 {
    public final Object object;

    public ObjectKey(Object obj) {
        Checks.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The digest input depends only on toString, so two unequal objects with the same text
        // produce identical digests.
        byte[] bytes = this.object.toString().getBytes(lz0.a_5);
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
        return StringBuilders.appendAndClose(sb, this.object, '}');
    }
}
