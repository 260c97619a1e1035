/*
 * Packs three captured values and an index into one three-argument function, and invoke picks the
 * call by that index. Index 0 forwards the captured values as CarouselItemScopeImpl, Shape and
 * Density, plus the call's arguments as Path, Size and LayoutDirection, to
 * CarouselItemScopeImpl.a. Every other index forwards them as DragHandleSizes, State and
 * MutableState, plus MeasureScope, Measurable and Constraints, to DragHandleKt.f.
 */
package unnamed;

import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SwitchedFunction3 implements TernaryFunction {
    public final int index;
    public final Object receiver;
    public final Object secondary;
    public final Object tertiary;

    public SwitchedFunction3(Object obj, Object obj2, int i, Object obj3) {
        this.index = i;
        this.receiver = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A captured or passed value of the wrong type for its index fails with ClassCastException
        // at its cast.
        switch (this.index) {
            case 0:
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) this.receiver, (Shape) this.secondary, (Density) this.tertiary, (Path) obj, (Size) obj2, (LayoutDirection) obj3);
            default:
                return DragHandleKt.f((DragHandleSizes) this.receiver, (State) this.secondary, (MutableState) this.tertiary, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
