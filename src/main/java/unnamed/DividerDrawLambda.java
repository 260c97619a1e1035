/*
 * Draw callback that captures a divider's thickness and color and, when invoked with a DrawScope,
 * passes them to DividerKt.c for variant 0 or DividerKt.d for any other variant.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DividerDrawLambda implements wj0 {

    public final int variant;
    public final float thickness;
    public final long color;

    public DividerDrawLambda(float thickness, long color, int variant) {
        this.variant = variant;
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DividerKt.c(this.thickness, this.color, (DrawScope) obj);
            default:
                return DividerKt.d(this.thickness, this.color, (DrawScope) obj);
        }
    }
}
