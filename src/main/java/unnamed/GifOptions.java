/*
 * Declares two static option keys, each made by Option.memory from a fully qualified
 * name string and a default value: disabling animation defaults to false, and the decode format defaults to DecodeFormat.DEFAULT.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/** Internal options that relate specifically to working with GIF images. */
public abstract class GifOptions {

    public static final Option disableAnimation;
    public static final Option decodeFormat;

    static {
        disableAnimation =
                Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
        decodeFormat =
                Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    }
}
