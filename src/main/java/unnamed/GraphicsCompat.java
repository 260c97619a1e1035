/*
 * Static one-line wrappers over platform bitmap, color space and configuration calls and java.time
 * calls, so callers can reach these APIs through one class.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

public abstract class GraphicsCompat {
   public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
      // Uses the createBitmap overload whose first parameter is DisplayMetrics, and passes null
      // for it.
      return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
   }

   public static ColorSpace getSrgbColorSpace() {
      return ColorSpace.get(ColorSpace.Named.SRGB);
   }

   public static String getDayOfWeekName(DayOfWeek day, Locale locale) {
      // FULL_STANDALONE gives the full day name in the stand-alone form used outside a date
      // pattern.
      return day.getDisplayName(TextStyle.FULL_STANDALONE, locale);
   }

   public static LocalDate firstDayOfMonth(int year, int month) {
      // month counts from 1, and LocalDate.of throws DateTimeException for a month outside 1 to 12
      // or a year out of range.
      return LocalDate.of(year, month, 1);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }
}
