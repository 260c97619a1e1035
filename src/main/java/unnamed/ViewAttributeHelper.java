/*
 * Provides thin static wrappers around single platform or AndroidX calls. The wrapped calls open a
 * content URI as an image asset, build a blend-mode color filter, ask the accessibility manager
 * for a timeout, save styleable attribute data on a CoordinatorLayout, and register view-inspector
 * properties by name. No wrapper keeps any state: each passes its arguments on and returns the
 * callee's result unchanged. Most of these platform calls exist only from API level 29, so callers
 * must check the SDK level first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.function.IntFunction;

public abstract class ViewAttributeHelper {
    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void noOp() {
    }

    /**
     * The 10000 ms default is returned when the user has set no longer accessibility timeout.
     */
    public static int getRecommendedTimeoutMillis(AccessibilityManager accessibilityManager) {
        // 6 = FLAG_CONTENT_TEXT | FLAG_CONTENT_CONTROLS
        return accessibilityManager.getRecommendedTimeoutMillis(10000, 6);
    }

    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The default style attribute is always 0, and the int argument is passed on as the
        // default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // Registers an int-enum property whose IntFunction maps raw values to names, and returns
        // the id that the mapper assigns to it.
        return propertyMapper.mapIntEnum("autoSizeTextType", i, intFunction);
    }

    /**
     * Each map method registers an object property under its attribute name with attribute id i,
     * and returns the mapper's id for reading the value later.
     */
    public static int mapTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tint", i);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTint", i);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTint", i);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTintMode", i);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }
}
