/*
 * Packs many three-argument lambdas into one Function3 class. The kind, fixed at construction,
 * selects the branch, and invoke casts its three arguments to that branch's types. Most kinds
 * forward to a helper and return its result. Kinds 9, 10, 11, 13, 14 and 15 are inline composable
 * bodies: each takes a scope, the current Composer and an Integer of change flags, and emits one
 * text label or SliderContent. All of them follow one pattern: decide from the flags whether to
 * run, wrap the work in optional trace events, skip the group otherwise, and return the unit
 * value.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.runtime.tooling.CompositionInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.tooling.ComposableSingletons$PreviewActivity_androidKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.unit.Constraints;

import com.norletor.petNotic.R;

import java.util.List;

public final class ComposableLambdaFunction implements Function3 {
    /**
     * Any value outside 0 to 20, including negatives, reaches the WindowInsetsConnection_androidKt
     * branch.
     */
    public final int kind;

    public ComposableLambdaFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Starts true on every call and is cleared only by the flag test inside an inline
        // composable branch; the forwarding branches never read it.
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 8, 12 and 16 to 20 only cast and forward. A wrong argument type
                // throws ClassCastException here, and the helper's return value passes through
                // unchanged.
                return AccessibilityUtilKt.f((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 1:
                return AccessibilityUtilKt.d((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 2:
                return BadgeKt.c((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 3:
                // Kinds 3 to 8 and 12 forward the Composer and the Integer flag object as they
                // are, leaving any skip decision to the helper.
                return ComposableSingletons$BasicTextFieldKt.c((ComposableFunction) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$BasicTextFieldKt.d((ComposableFunction) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$BasicTextFieldKt.a((ComposableFunction) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$BasicTextFieldKt.b((ComposableFunction) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$CoreTextFieldKt.a((ComposableFunction) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                final RowScope rowScope = (RowScope) obj;
                final Composer composer = (Composer) obj2;
                // Unboxing makes a null flag argument throw NullPointerException.
                final int intValue = (Integer) obj3;
                // Fails fast with NullPointerException on a null scope; the scope is otherwise
                // unused.
                rowScope.getClass();
                // Tests bit 0 (value 1) and bit 4 (value 16) together. Only when bit 4 is set and
                // bit 0 is clear does the flag become false. For example, 16 & 17 = 16 gives
                // false, while 17 & 17 = 17 and 0 & 17 = 0 leave it true.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                // The composer decides from this flag and bit 0 whether to emit the body. When it
                // declines, skipToGroupEnd moves past this group so that later groups keep their
                // positions.
                if (composer.shouldExecute(z, intValue & 1)) {
                    // Trace events are emitted only while tracing is in progress, and each start
                    // is followed by an end after the body. The key and source text are passed as
                    // given.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-733607112, intValue, -1, "com.ralbenex.accountservices.ui.mem.ComposableSingletons$MemComposeActivityKt.lambda$-733607112.<anonymous> (MemComposeActivity.kt:436)");
                    }
                    // Only the string resource is supplied as content; the other arguments are
                    // fixed values, with the composer threaded through.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.bgas_mem_retry, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The skipped path still returns the unit value below, so callers get the same
                    // result either way.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                final RowScope rowScope2 = (RowScope) obj;
                final Composer composer2 = (Composer) obj2;
                final int intValue2 = (Integer) obj3;
                rowScope2.getClass();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1154032225, intValue2, -1, "com.ralbenex.accountservices.ui.mem.ComposableSingletons$MemComposeDialogsKt.lambda$-1154032225.<anonymous> (MemComposeDialogs.kt:165)");
                    }
                    // Same pattern as kind 9, with a different string resource and trace key.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.bgas_choose_pay_methon_dialog_submit_pay, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                final RowScope rowScope3 = (RowScope) obj;
                final Composer composer3 = (Composer) obj2;
                final int intValue3 = (Integer) obj3;
                rowScope3.getClass();
                if ((intValue3 & 17) == 16) {
                    z = false;
                }
                if (composer3.shouldExecute(z, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1353065249, intValue3, -1, "com.ralbenex.accountservices.ui.mem.ComposableSingletons$MemComposeDialogsKt.lambda$1353065249.<anonymous> (MemComposeDialogs.kt:170)");
                    }
                    // Same pattern as kind 9, using the bgas_cancel string.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.bgas_cancel, composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                return ComposableSingletons$PreviewActivity_androidKt.a((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                final LazyItemScope lazyItemScope = (LazyItemScope) obj;
                final Composer composer4 = (Composer) obj2;
                final int intValue4 = (Integer) obj3;
                // Kind 13 runs in a lazy-list item scope rather than a row and emits
                // SliderContent.render instead of text.
                lazyItemScope.getClass();
                if ((intValue4 & 17) == 16) {
                    z = false;
                }
                if (composer4.shouldExecute(z, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1517264160, intValue4, -1, "com.ralbenex.accountservices.ui.subscription.ComposableSingletons$SubscriptionManageActivityKt.lambda$-1517264160.<anonymous> (SubscriptionManageActivity.kt:158)");
                    }
                    SliderContent.render(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                final RowScope rowScope4 = (RowScope) obj;
                final Composer composer5 = (Composer) obj2;
                final int intValue5 = (Integer) obj3;
                rowScope4.getClass();
                if ((intValue5 & 17) == 16) {
                    z = false;
                }
                if (composer5.shouldExecute(z, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-844575899, intValue5, -1, "com.ralbenex.accountservices.ui.subscription.ComposableSingletons$SubscriptionManageActivityKt.lambda$-844575899.<anonymous> (SubscriptionManageActivity.kt:180)");
                    }
                    // Unlike kinds 9 to 11, this label passes an explicit color literal and
                    // different integer arguments after the composer.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.bgas_confirm, composer5, 0), null, ColorKt.Color(4294919236L), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 384, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                final RowScope rowScope5 = (RowScope) obj;
                final Composer composer6 = (Composer) obj2;
                final int intValue6 = (Integer) obj3;
                rowScope5.getClass();
                if ((intValue6 & 17) == 16) {
                    z = false;
                }
                if (composer6.shouldExecute(z, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-68328345, intValue6, -1, "com.ralbenex.accountservices.ui.subscription.ComposableSingletons$SubscriptionManageActivityKt.lambda$-68328345.<anonymous> (SubscriptionManageActivity.kt:188)");
                    }
                    // Same as kind 14 apart from the string and the gray color taken from
                    // Color.Companion.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.bgas_cancel, composer6, 0), null, Color.Companion.getGray_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                return ComposeViewAdapter.j((CompositionInstance) obj, (ViewInfo) obj2, (List) obj3);
            case 17:
                return DragGestureDetectorKt.p((PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
            case 18:
                return Operation.TestOperation.a((Applier) obj, (SlotTableEditor) obj2, (RememberManager) obj3);
            case 19:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a((Applier) obj, (SlotWriter) obj2, (RememberManager) obj3);
            case 20:
                return SliderDefaults.b((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            default:
                // Reached only by kinds outside 0 to 20; the cast to Modifier fails for any other
                // first-argument type.
                return WindowInsetsConnection_androidKt.b((Modifier) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
