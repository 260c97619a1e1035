/*
 * Static one-line wrappers over newer Android APIs: building ContentInfo objects, reading rounded
 * display corners from WindowInsets and handling view translation results. Each method forwards a
 * single call to the platform type, so callers reach these types only through this class. No state
 * is kept and the methods can be called in any order.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationResponse;

public abstract class ContentInfoHelper {
    public static void noOp() {
    }

    public static void setFlags(ContentInfo.Builder arg, int flags) {
        arg.setFlags(flags);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setSource(ContentInfo.Builder arg, int source) {
        arg.setSource(source);
    }

    public static void setClip(ContentInfo.Builder arg, ClipData clip) {
        arg.setClip(clip);
    }

    public static void setLinkUri(ContentInfo.Builder arg, Uri uri) {
        arg.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder arg, Bundle extras) {
        arg.setExtras(extras);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Null when the display has no rounded corner at that position.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Looks up the translated value stored under the view's "android:text" key.
        return response.getValue("android:text");
    }

    public static ViewTranslationCallback toTranslationCallback(Object obj) {
        // Throws ClassCastException when the object is not a ViewTranslationCallback.
        return (ViewTranslationCallback) obj;
    }
}
