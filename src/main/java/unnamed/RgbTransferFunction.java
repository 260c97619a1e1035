/*
 * Binds a fixed `gamma` into a `DoubleFunction` for `Rgb` colour spaces, choosing one of two `Rgb`
 * routines by case.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {

    public final double gamma;
    public final int caseIndex;

    public RgbTransferFunction(double gamma, int caseIndex) {
        this.caseIndex = caseIndex;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double x) {
        switch (caseIndex) {
            case 0: return Rgb.c(gamma, x);
            // Any index other than 0 falls through to `Rgb.i`.
            default: return Rgb.i(gamma, x);
        }
    }
}
