/*
 * Immutable value holder for one image load: the Android context, the target size, scale and
 * precision, an optional disk cache key, the file system, three cache policies and extra values.
 * It has no behaviour beyond value equality, hashing and a readable string. Two instances built
 * from equal parts therefore compare equal and hash alike.
 */
package unnamed;

import android.content.Context;

public final class ImageLoadOptions {
        public final Context context;
        public final dc2 size;
        public final h62 scale;
        public final tp1 precision;
        public final String diskCacheKey;
        public final jf0 fileSystem;
        public final jm memoryCachePolicy;
        public final jm diskCachePolicy;
        public final jm networkCachePolicy;
        public final be0 extras;

        public ImageLoadOptions(Context context, dc2 size, h62 scale, tp1 precision, String diskCacheKey, jf0 fileSystem, jm memoryCachePolicy, jm diskCachePolicy, jm networkCachePolicy, be0 extras) {
            this.context = context;
            this.size = size;
            this.scale = scale;
            this.precision = precision;
            this.diskCacheKey = diskCacheKey;
            this.fileSystem = fileSystem;
            this.memoryCachePolicy = memoryCachePolicy;
            this.diskCachePolicy = diskCachePolicy;
            this.networkCachePolicy = networkCachePolicy;
            this.extras = extras;
        }

        /**
         * scale, precision and the three cache policies are compared by reference with !=, so
         * equal values must be the same shared instances, such as enum constants. The other five
         * fields go through et0.h.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageLoadOptions)) {
                return false;
            }
            ImageLoadOptions options = (ImageLoadOptions) other;
            if (!et0.h(this.context, options.context)) {
                return false;
            }
            if (!et0.h(this.size, options.size)) {
                return false;
            }
            if (this.scale != options.scale) {
                return false;
            }
            if (this.precision != options.precision) {
                return false;
            }
            if (!et0.h(this.diskCacheKey, options.diskCacheKey)) {
                return false;
            }
            if (!et0.h(this.fileSystem, options.fileSystem)) {
                return false;
            }
            if (this.memoryCachePolicy != options.memoryCachePolicy) {
                return false;
            }
            if (this.diskCachePolicy != options.diskCachePolicy) {
                return false;
            }
            if (this.networkCachePolicy != options.networkCachePolicy) {
                return false;
            }
            if (!et0.h(this.extras, options.extras)) {
                return false;
            }
            return true;
        }

        /**
         * Each step multiplies the running total by 31 and adds the next field's hash in
         * declaration order, and int overflow simply wraps. Only diskCacheKey may be null here;
         * any other null field throws NullPointerException. extras contributes the hash of its
         * field a rather than its own hash.
         */
        @Override
        public int hashCode() {
            int hash = ((this.context.hashCode() * 31) + this.size.hashCode()) * 31;
            return ((((((((((((((hash + this.scale.hashCode()) * 31) + this.precision.hashCode()) * 31) + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode())) * 31) + this.fileSystem.hashCode()) * 31) + this.memoryCachePolicy.hashCode()) * 31) + this.diskCachePolicy.hashCode()) * 31) + this.networkCachePolicy.hashCode()) * 31) + this.extras.a.hashCode();
        }

        /**
         * Lists every field in declaration order using each field's own toString; a null
         * diskCacheKey prints as "null".
         */
        @Override
        public String toString() {
            return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale + ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey + ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ')';
        }
    }
