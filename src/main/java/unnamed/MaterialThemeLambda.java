/*
 * Two-argument callback that captures a color scheme, motion scheme, shapes, typography, content
 * slot and two flag ints, and replays them when invoked with a Composer and an int. Variant 0
 * calls MaterialThemeKt.a and any other variant calls MaterialThemeKt.b, each receiving the same
 * captured values in the same order.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class MaterialThemeLambda implements ak0 {

    public final int variant;
    public final ColorScheme colorScheme;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;
    public final ak0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public MaterialThemeLambda(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapeSet, Typography typography, ak0 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapeSet;
        this.typography = typography;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int from obj2 follows the Composer as the last argument; the captured changedFlags
        // and defaultFlags come before them unchanged.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MaterialThemeKt.a(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return MaterialThemeKt.b(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
