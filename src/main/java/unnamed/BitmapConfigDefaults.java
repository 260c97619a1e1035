/*
 * Holds shared option holders for image loading and resolves the bitmap configuration for a
 * request.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigDefaults {

    public static final BooleanHolder defaultConfig = new BooleanHolder(ImageConfigs.ARGB_8888);

    public static final BooleanHolder fallbackConfig = new BooleanHolder(FallbackConfigs.FALLBACK);

    /**
     * emptyOption and nullOption both wrap null, and trueOption and trueFallbackOption both wrap
     * TRUE, yet each is a separate instance.
     */
    public static final BooleanHolder emptyOption = new BooleanHolder(null);

    public static final BooleanHolder trueOption = new BooleanHolder(Boolean.TRUE);

    public static final BooleanHolder nullOption = new BooleanHolder(null);

    public static final BooleanHolder trueFallbackOption = new BooleanHolder(Boolean.TRUE);

    public static final BooleanHolder falseOption = new BooleanHolder(Boolean.FALSE);

    public static final Bitmap.Config getBitmapConfig(ImageLoadOptions imageLoadOptions) {
        // Looked up through fallbackConfig, the holder built around FallbackConfigs.FALLBACK; the
        // result is cast to Bitmap.Config, so a resolved value of another type fails with
        // ClassCastException.
        return (Bitmap.Config) ExceptionHandler.resolveConfig(imageLoadOptions, fallbackConfig);
    }
}
