/*
 * Two-argument callback that holds every argument of a search bar call and replays it when invoked
 * with a Composer and an int. The variant chosen at construction selects SearchBarKt.b or
 * SearchBarKt.j. All captured fields are passed through unchanged, so each invocation renders the
 * same search bar with the same state, slots, styling and flags, and only the Composer and the int
 * come from the caller.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public final class SearchBarLambda implements ak0 {

    public final int variant;
    public final SearchBarState state;
    public final ak0 inputField;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float tonalElevation;
    public final float shadowElevation;
    public final ak0 windowContent;
    public final DialogProperties properties;
    public final bk0 content;
    /**
     * changedFlags and defaultFlags are handed back to the target exactly as captured; the int
     * received in invoke is passed separately, after the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SearchBarLambda(SearchBarState state, ak0 inputField, Modifier modifier, Shape shape, SearchBarColors colors, float tonalElevation, float shadowElevation, ak0 windowContent, DialogProperties properties, bk0 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.inputField = inputField;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.windowContent = windowContent;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects b; any other value, not only 1, selects j. Both branches throw
        // ClassCastException if the caller passes anything other than a Composer and an Integer.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SearchBarKt.b(state, inputField, modifier, shape, colors, tonalElevation, shadowElevation, windowContent, properties, content, changedFlags, defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return SearchBarKt.j(state, inputField, modifier,
                        shape, colors, tonalElevation, shadowElevation, windowContent, properties, content, changedFlags, defaultFlags, composer2, intValue2);
        }
    }
}
