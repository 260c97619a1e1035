/*
 * Binds a fixed `gamma` into a `DoubleFunction` for `Rgb` colour spaces, choosing one of the two
 * transfer functions an `Rgb` built from a gamma uses (in the order Rgb declares them) by case.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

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
            // Rgb's opto-electronic transfer function: negatives clamp to 0, then the power 1/gamma
            case 0: return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / gamma);
            // Any index other than 0 falls through to the electro-optical one: the power gamma.
            default: return Math.pow(x < 0.0 ? 0.0 : x, gamma);
        }
    }
}
