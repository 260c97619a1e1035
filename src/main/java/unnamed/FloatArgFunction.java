/*
 * Captures one float and, as a wj0 function, passes it together with the invoke argument to one of
 * four Compose or window helpers chosen by type. The argument is cast to whatever that helper
 * takes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.window.embedding.SplitAttributes;

public final class FloatArgFunction implements wj0 {
    public final int type;
    public final float value;

    public FloatArgFunction(float f, int i) {
        this.type = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        float f = this.value;
        switch (i) {
            case 0:
                return NavigationItemKt.a(f, (GraphicsLayerScope) obj);
            case 1:
                return PaddingKt.d(f, (InspectorInfo) obj);
            case 2:
                return SplitAttributes.SplitType.Companion.a(f, (Float) obj);
            // Any type other than 0, 1 or 2 lands here and expects a DraggableAnchorsConfig
            // argument.
            default:
                return WideNavigationRailKt.d(f, (DraggableAnchorsConfig) obj);
        }
    }
}
