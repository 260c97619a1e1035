/*
 * A one-argument function that checks a Float against a ValueRange and a RangeSliderState through
 * one of two SliderKt helpers and returns the boxed boolean result.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

public final class SliderValueLambda implements UnaryFunction {
    public final ValueRange valueRange;
    public final int kind;
    public final RangeSliderState state;

    public SliderValueLambda(ValueRange range, RangeSliderState rangeSliderState, int i) {
        this.kind = i;
        this.valueRange = range;
        this.state = rangeSliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Float; kind 0 calls SliderKt.x and every other kind calls SliderKt.m.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(SliderKt.x(this.valueRange, this.state, ((Float) obj).floatValue()));
            default:
                return Boolean.valueOf(SliderKt.m(this.valueRange, this.state, ((Float) obj).floatValue()));
        }
    }
}
