/*
 * An immutable value pairing a decoded image with whether it was sampled, its data source and an
 * optional disk cache key, compared and hashed field by field.
 */
package unnamed;

import coil3.Image;
import coil3.decode.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteResult {
    public final Image image;
    public final DataSource dataSource;
    public final String diskCacheKey;
    public final boolean isSampled;

    public ExecuteResult(Image image, boolean z, DataSource dataSource, String str) {
        this.image = image;
        this.isSampled = z;
        this.dataSource = dataSource;
        this.diskCacheKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult executeResult = (ExecuteResult) obj;
        if (!Intrinsics.areEqual(this.image, executeResult.image)) {
            return false;
        }
        if (this.isSampled != executeResult.isSampled) {
            return false;
        }
        // dataSource is compared by reference, so two results match only when they share the same
        // source instance.
        if (this.dataSource != executeResult.dataSource) {
            return false;
        }
        return Intrinsics.areEqual(this.diskCacheKey, executeResult.diskCacheKey);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on dataSource and image directly, so both must be non-null
        // whenever a result is hashed.
        int hashCode = this.dataSource.hashCode();
        // The sampled flag's hash is added to the image hash times 31 and the sum multiplied by
        // 31, then the source hash is added and that sum is multiplied by 31.
        int i = (this.image.hashCode() * 31 + Boolean.hashCode(this.isSampled)) * 31;
        String str = this.diskCacheKey;
        // A null diskCacheKey contributes 0 instead of failing.
        return (((hashCode + i) * 31) + (str == null ? 0 : str.hashCode()));
    }

    @Override
    public final String toString() {
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ')';
    }
}
