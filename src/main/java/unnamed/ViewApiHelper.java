/*
 * Static one-line wrappers around newer Android View, StaticLayout.Builder and
 * WindowInsets.Builder methods. The two content-sensitivity helpers pass the raw values 0 and 1 to
 * setContentSensitivity. The bounding-rect helpers forward the insets type and the rectangle list
 * untouched.
 */
package unnamed;

import android.text.StaticLayout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public abstract class ViewApiHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void disableContentSensitivity(View view) {
        view.setContentSensitivity(0);
    }

    public static void enableContentSensitivity(View view) {
        view.setContentSensitivity(1);
    }

    public static void setBoundingRects(WindowInsets.Builder builder, int i, List list) {
        builder.setBoundingRects(i, list);
    }

    public static void setBoundingRectsIgnoringVisibility(WindowInsets.Builder builder, int i, List list) {
        builder.setBoundingRectsIgnoringVisibility(i, list);
    }
}
