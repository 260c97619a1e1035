/*
 * Captures every argument of one of two AppBarKt composables so that the call can be replayed
 * later with a Composer and a change mask. The constructor used fixes kind: the first stores a
 * content function and a composable slot for AppBarKt.F, and the second stores a
 * BottomAppBarScrollBehavior for AppBarKt.G. invoke switches on kind and casts the untyped extra
 * back to the type that constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AppBarContentLambda implements ComposableFunction {
    public final WindowInsets windowInsets;
    public final TernaryFunction content;
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    /**
     * flagsA and flagsB are passed through unchanged to the AppBarKt call in both cases.
     */
    public final int flagsA;
    public final int flagsB;
    public final PaddingValues contentPadding;
    public final float elevation;
    /**
     * Set only by the constructors and never changed afterwards; any value other than 0 routes
     * invoke to AppBarKt.G.
     */
    public final int kind;
    // A composable slot for kind 0, a BottomAppBarScrollBehavior for kind 1.
    public final Object extra;

    /**
     * This is the kind 0 form; extra must hold a ComposableFunction because invoke casts it to
     * one.
     */
    public AppBarContentLambda(TernaryFunction function3, Modifier modifier, ComposableFunction composableFunction, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, int i, int i2) {
        this.kind = 0;
        this.content = function3;
        this.modifier = modifier;
        this.extra = composableFunction;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.contentPadding = paddingValues;
        this.windowInsets = windowInsets;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed a boxed Integer; any other type fails with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AppBarKt.F(this.content, this.modifier, (ComposableFunction) this.extra, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.windowInsets, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            default:
                // The argument order differs from case 0: modifier and the colors lead, and the
                // scroll behavior comes before content.
                return AppBarKt.G(this.modifier, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.windowInsets, (BottomAppBarScrollBehavior) this.extra, this.content, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * This is the kind 1 form; it fills the same fields, but extra holds the scroll behavior,
     * which invoke casts back to BottomAppBarScrollBehavior.
     */
    public AppBarContentLambda(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, TernaryFunction function3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.contentPadding = paddingValues;
        this.windowInsets = windowInsets;
        this.extra = bottomAppBarScrollBehavior;
        this.content = function3;
        this.flagsA = i;
        this.flagsB = i2;
    }
}
