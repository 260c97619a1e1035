/*
 * Handles the add-reminder screen's two bottom sheets: one reminder-type picker and one repeat
 * picker, each shown while a visibility flag on the fragment is true. The `caseIndex` chosen at
 * construction decides which job an instance does. Case 0 is the selection callback for the
 * reminder-type sheet, and case 1 is the callback for the repeat sheet. Both write the chosen
 * value back into the fragment and its bound views, then hide their sheet. Every other index is
 * the composable body that decides which sheets to emit and builds their callbacks, including new
 * case 0 and case 1 instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norletor.petNotic.fragment.remind.AddRemindFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddRemindLambda implements Function2<Object, Object, Object> {
    public final AddRemindFragment fragment;
    public final int caseIndex;

    public AddRemindLambda(AddRemindFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                String string = (String) arg1;
                int n = ((Number) arg2).intValue();
                // The flag named `datePickerVisible` gates the reminder-type sheet in the
                // composable branch, so clearing it here closes that sheet once a type is picked.
                fragment.datePickerVisible.setValue(false);
                fragment.binding.typeTextView.setText(string);
                // `repeatText` is fed back into the sheet as its starting text on the next show,
                // and it changes only when the index is 0. `type` and `pendingRepeat` always take
                // the newest pick. For example, picking ("A", 2) leaves `repeatText` unchanged but
                // sets `type` to "A".
                if (n == 0) {
                    fragment.repeatText = string;
                }
                fragment.type = string;
                fragment.pendingRepeat = n;
                return Unit.INSTANCE;
            }
            case 1: {
                Integer n = ((Number) arg1).intValue();
                String string = (String) arg2;
                // `pendingState` keeps the raw index, which is handed back to the repeat sheet
                // next time. `state` maps index 0 to -1, so 0 becomes -1 and 3 stays 3.
                fragment.pendingState = n;
                Integer n2 = n;
                if (n == 0) {
                    n2 = null;
                }
                fragment.state = n2 != null ? n2.intValue() : -1;
                fragment.binding.replaceTextView.setText((CharSequence) string);
                fragment.timePickerVisible.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                final int intValue = (int) arg2;
                // Compose changed flags: when the low two bits equal 2 and the composer allows it,
                // the body is skipped. For example, with `intValue` 2, `(2 & 3) != 2` is false, so
                // the composer may skip to the group end.
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-850459759, intValue, -1, "com.norletor.petNotic.fragment.remind.AddRemindFragment.initComposeView.<anonymous> (AddRemindFragment.kt:326)");
                    }
                    // Each branch opens a replace group with its own key, and the else branch
                    // opens an empty group with a shared key. The `endReplaceGroup` that follows
                    // therefore always has a matching start, whichever branch ran.
                    if ((Boolean) fragment.datePickerVisible.getValue()) {
                        composer.startReplaceGroup(-34525065);
                        final String s = fragment.repeatText;
                        final int pendingRepeat = fragment.pendingRepeat;
                        // Remembered slots are matched by call order within the group, so the
                        // order of these `rememberedValue` calls must not change. The first two
                        // values take no inputs and are created once. The two that capture the
                        // fragment are rebuilt whenever `changedInstance` reports a different
                        // fragment.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            final Object value = new Function0Factory(10);
                            composer.updateRememberedValue((Object)value);
                            rememberedValue = value;
                        }
                        final Function0 function0 = (Function0)rememberedValue;
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            final Object value2 = new LambdaDispatcher2(1);
                            composer.updateRememberedValue((Object)value2);
                            rememberedValue2 = value2;
                        }
                        final Function2 function2 = (Function2)rememberedValue2;
                        final boolean changedInstance = composer.changedInstance((Object)fragment);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = (Object)new Function0Lambda(fragment, 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        final Function0 function3 = (Function0)rememberedValue3;
                        final boolean changedInstance2 = composer.changedInstance((Object)fragment);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            // This case 0 instance becomes the sheet's selection callback, so a
                            // pick runs the update at the top of this method.
                            rememberedValue4 = (Object)new AddRemindLambda(fragment, 0);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        PetReminderTypeComponents.PetReminderTypeBottomSheet(function0, function2, s, pendingRepeat, function3, (Function2)rememberedValue4, (Composer)composer, 54);
                    }
                    else {
                        composer.startReplaceGroup(-46184847);
                    }
                    composer.endReplaceGroup();
                    // `timePickerVisible` gates the repeat sheet, and it is cleared by the case 1
                    // callback built below.
                    if ((Boolean) fragment.timePickerVisible.getValue()) {
                        composer.startReplaceGroup(-33602660);
                        final int pendingState = fragment.pendingState;
                        Object rememberedValue5 = composer.rememberedValue();
                        if (rememberedValue5 == Composer.Companion.getEmpty()) {
                            final Object value3 = new Function0Factory(9);
                            composer.updateRememberedValue((Object)value3);
                            rememberedValue5 = value3;
                        }
                        final Function0 function4 = (Function0)rememberedValue5;
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == Composer.Companion.getEmpty()) {
                            final Object value4 = new LambdaDispatcher2(0);
                            composer.updateRememberedValue((Object)value4);
                            rememberedValue6 = value4;
                        }
                        final Function2 function5 = (Function2)rememberedValue6;
                        final boolean changedInstance3 = composer.changedInstance((Object)fragment);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (changedInstance3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                            rememberedValue7 = (Object)new Function0Lambda(fragment, 1);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        final Function0 function6 = (Function0)rememberedValue7;
                        final boolean changedInstance4 = composer.changedInstance((Object)fragment);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (changedInstance4 || rememberedValue8 == Composer.Companion.getEmpty()) {
                            // This case 1 instance is the repeat sheet's selection callback, and
                            // it writes `state` and `pendingState` back to the fragment.
                            rememberedValue8 = (Object)new AddRemindLambda(fragment, 1);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        RepeatSheetComponents.ShowRepeatBottomSheet(function4, function5, pendingState, function6, (Function2)rememberedValue8, (Composer)composer, 54);
                    }
                    else {
                        composer.startReplaceGroup(-46184847);
                    }
                    composer.endReplaceGroup();
                    // The trace end is paired with the trace start above, and both sit inside the
                    // non-skipped branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
