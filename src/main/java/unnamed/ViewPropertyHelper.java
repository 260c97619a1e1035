/*
 * Thin static wrappers around Android graphics and view-inspector calls. The map methods register
 * a named property with an inspector PropertyMapper and return the id it assigns. The get...Mode
 * methods return the ordinal of one BlendMode constant. The remaining members build a
 * ComposeShader, build the inspector's uninitialized-map exception, or turn off forced dark mode
 * on a view. Every member uses API classes that exist only on newer Android releases, so callers
 * must check the device's API level before calling.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.view.View;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class ViewPropertyHelper {
   public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int id) {
      // mapInt is used for the auto-size text entries, and mapObject for the tint and tint-mode
      // entries.
      return mapper.mapInt("autoSizeStepGranularity", id);
   }

   public static int getSrcOverMode() {
      // These methods return a position in BlendMode's declaration order, not the constant itself.
      // The int is only meaningful when compared with other BlendMode ordinals.
      return BlendMode.SRC_OVER.ordinal();
   }

   public static int getSrcInMode() {
      return BlendMode.SRC_IN.ordinal();
   }

   public static int getDstInMode() {
      return BlendMode.DST_IN.ordinal();
   }

   public static int getSrcMode() {
      return BlendMode.SRC.ordinal();
   }

   public static int mapBackgroundTint(PropertyMapper mapper, int id) {
      return mapper.mapObject("backgroundTint", id);
   }

   public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode mode) {
      return new ComposeShader(shaderA, shaderB, mode);
   }

   /**
    * The exception is returned rather than thrown, so the caller decides when to throw it.
    */
   public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
      return new InspectionCompanion.UninitializedPropertyMapException();
   }

   public static void disableForceDark(View view) {
      // Opts this view out of automatic dark conversion when the system forces dark mode.
      view.setForceDarkAllowed(false);
   }

   public static int getMultiplyMode() {
      return BlendMode.MULTIPLY.ordinal();
   }

   public static int mapBackgroundTintMode(PropertyMapper mapper, int id) {
      return mapper.mapObject("backgroundTintMode", id);
   }

   public static int getSrcOutMode() {
      return BlendMode.SRC_OUT.ordinal();
   }

   public static int getDstOutMode() {
      return BlendMode.DST_OUT.ordinal();
   }

   public static int getSrcAtopMode() {
      return BlendMode.SRC_ATOP.ordinal();
   }

   public static int getDstAtopMode() {
      return BlendMode.DST_ATOP.ordinal();
   }

   public static int getXorMode() {
      return BlendMode.XOR.ordinal();
   }

   public static int getPlusMode() {
      return BlendMode.PLUS.ordinal();
   }

   public static int getHueMode() {
      return BlendMode.HUE.ordinal();
   }

   public static int mapDrawableTint(PropertyMapper mapper, int id) {
      return mapper.mapObject("drawableTint", id);
   }

   public static int getSaturationMode() {
      return BlendMode.SATURATION.ordinal();
   }

   public static int mapDrawableTintMode(PropertyMapper mapper, int id) {
      return mapper.mapObject("drawableTintMode", id);
   }

   public static int getColorMode() {
      return BlendMode.COLOR.ordinal();
   }

   public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int id) {
      return mapper.mapInt("autoSizeMaxTextSize", id);
   }

   public static int getLuminosityMode() {
      return BlendMode.LUMINOSITY.ordinal();
   }

   public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int id) {
      return mapper.mapInt("autoSizeMinTextSize", id);
   }

   public static int getDstMode() {
      return BlendMode.DST.ordinal();
   }
}
