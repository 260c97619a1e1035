/*
 * Declares two static option keys, each made by yk1.a from a default value and a fully qualified
 * name string: disabling animation defaults to false, and the decode format defaults to t20.c.
 */
package unnamed;

/** Internal options that relate specifically to working with GIF images. */
public abstract class GifOptions {

    public static final yk1 disableAnimation;
    public static final yk1 decodeFormat;

    static {
        disableAnimation =
                yk1.a(
                        Boolean.FALSE,
                        "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
        decodeFormat =
                yk1.a(
                        t20.c,
                        "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    }
}
