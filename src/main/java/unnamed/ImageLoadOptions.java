/*
 * Immutable value holder for one image load: the Android context, the target size, scale and
 * precision, an optional disk cache key, the file system, three cache policies and extra values.
 * It has no behaviour beyond value equality, hashing and a readable string. Two instances built
 * from equal parts therefore compare equal and hash alike.
 */
package unnamed;

import android.content.Context;
import coil3.Extras;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;
import kotlin.jvm.internal.Intrinsics;
import okio.FileSystem;

public final class ImageLoadOptions {
        public final Context context;
        public final Size size;
        public final Scale scale;
        public final Precision precision;
        public final String diskCacheKey;
        public final FileSystem fileSystem;
        public final CachePolicy memoryCachePolicy;
        public final CachePolicy diskCachePolicy;
        public final CachePolicy networkCachePolicy;
        public final Extras extras;

        public ImageLoadOptions(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras) {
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
         * fields go through Intrinsics.areEqual.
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
            if (!Intrinsics.areEqual(this.context, options.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.size, options.size)) {
                return false;
            }
            if (this.scale != options.scale) {
                return false;
            }
            if (this.precision != options.precision) {
                return false;
            }
            if (!Intrinsics.areEqual(this.diskCacheKey, options.diskCacheKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileSystem, options.fileSystem)) {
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
            if (!Intrinsics.areEqual(this.extras, options.extras)) {
                return false;
            }
            return true;
        }

        /**
         * Each step multiplies the running total by 31 and adds the next field's hash in
         * declaration order, and int overflow simply wraps. Only diskCacheKey may be null here;
         * any other null field throws NullPointerException. extras contributes the hash of its
         * map (asMap) rather than its own hash.
         */
        @Override
        public int hashCode() {
            int hash = ((this.context.hashCode() * 31) + this.size.hashCode()) * 31;
            return ((((((((((((((hash + this.scale.hashCode()) * 31) + this.precision.hashCode()) * 31) + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode())) * 31) + this.fileSystem.hashCode()) * 31) + this.memoryCachePolicy.hashCode()) * 31) + this.diskCachePolicy.hashCode()) * 31) + this.networkCachePolicy.hashCode()) * 31) + this.extras.asMap().hashCode();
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
