/*
 * Pairs a painter with the load result that produced it, hands out the painter, and gives value
 * equality over both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements PainterProvider {
    public final Painter painter;
    public final coil3.request.SuccessResult result;

    public SuccessResult(Painter painter, coil3.request.SuccessResult result) {
        super();
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter createPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessResult) {
                if (Intrinsics.areEqual(this.painter, ((SuccessResult)other).painter) && this.result.equals(((SuccessResult)other).result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual factor 31, matching equals on both fields:
        // painter hash 2 and result hash 5 give 2 * 31 + 5 = 67.
        int painterHash = this.painter.hashCode();
        return painterHash * 31 + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
