/*
 * Static helpers returning the ordinal positions of several ColorSpace.Named constants and the
 * minimum value of an RGB space's first component.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceIds {
    public static float getRgbMinValue(ColorSpace.Rgb rgb) {
        // Component index 0 is the first channel of the RGB space.
        return rgb.getMinValue(0);
    }

    public static int getSrgbId() {
        // ColorSpace exists only from API level 26, so callers must guard on older devices.
        return ColorSpace.Named.SRGB.ordinal();
    }

    public static int getLinearSrgbId() {
        return ColorSpace.Named.LINEAR_SRGB.ordinal();
    }

    public static int getNtscId() {
        return ColorSpace.Named.NTSC_1953.ordinal();
    }

    public static int getSmpteCId() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    public static int getProPhotoRgbId() {
        return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
    }

    public static int getAcesId() {
        return ColorSpace.Named.ACES.ordinal();
    }
}
