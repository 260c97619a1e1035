/*
 * Captures every argument of a modal bottom sheet call so the composable can be run again later as
 * a two-argument function taking a Composer and a changed-flags integer. The constructor stores
 * the values unchanged. invoke picks one of two targets by kind and forwards all stored values
 * plus the composer. The slot named windowInsets is typed Object because its meaning depends on
 * kind: kind 0 casts it to ComposableFunction, and any other kind casts it to WindowInsets. The
 * caller must pair kind with a matching value, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class ModalBottomSheetLambda implements ComposableFunction {
    public final int kind;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float tonalElevation;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float shadowElevation;
    public final long scrimColor;
    public final ComposableFunction content;
    /**
     * Holds either a ComposableFunction or a WindowInsets, depending on kind; invoke casts it to
     * match.
     */
    public final Object windowInsets;
    public final ModalBottomSheetProperties properties;
    public final bk0 dragHandle;
    /**
     * changed, changed1 and defaults are passed through untouched to the target call; this class
     * never reads them itself.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ModalBottomSheetLambda(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float tonalElevation, Shape shape, long containerColor, long contentColor, float shadowElevation, long scrimColor, ComposableFunction content, Object windowInsets, ModalBottomSheetProperties properties, bk0 dragHandle, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shadowElevation = shadowElevation;
        this.scrimColor = scrimColor;
        this.content = content;
        this.windowInsets = windowInsets;
        this.properties = properties;
        this.dragHandle = dragHandle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any kind other than 0 takes the default branch, so values such as 1 or 7 behave the
        // same.
        switch (this.kind) {
            case 0: {
                ComposableFunction sheetContent = (ComposableFunction) this.windowInsets;
                Composer composer = (Composer) composerValue;
                // Unboxing throws NullPointerException if changedValue is null, and
                // ClassCastException if it is not an Integer.
                int intValue = (Integer) changedValue;
                return ModalBottomSheetKt.f(this.onDismissRequest, this.modifier, this.sheetState, this.tonalElevation, this.shape, this.containerColor, this.contentColor, this.shadowElevation, this.scrimColor, this.content, sheetContent, this.properties, this.dragHandle, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            default: {
                WindowInsets windowInsets = (WindowInsets) this.windowInsets;
                Composer composer = (Composer) composerValue;
                int intValue = (Integer) changedValue;
                return ModalBottomSheet_androidKt.b(this.onDismissRequest, this.modifier, this.sheetState, this.tonalElevation, this.shape, this.containerColor, this.contentColor, this.shadowElevation, this.scrimColor, this.content, windowInsets, this.properties, this.dragHandle, this.changed, this.changed1, this.defaults, composer, intValue);
            }
        }
    }
}
