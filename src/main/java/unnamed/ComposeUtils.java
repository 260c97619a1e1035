/*
 * Gathers small static helpers for Compose-related code. The string helpers start from the given
 * prefix and append values. The Updater wrappers write a measure policy, locals, composite key
 * hash and modifier setters into a node. The error helpers pass a message to a throwing library
 * function and then yield an ErrorValue. Only SEQUENCE is shared state, and only copyPrefix reads
 * it.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.util.ListUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;

import java.util.Objects;

public abstract class ComposeUtils {
    /**
     * Holds 1 through 16 in order. copyPrefix reads its first count entries, so counts above 16
     * fail.
     */
    public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    /**
     * Returns value minus 1 for any nonzero value, negatives included, so 5 gives 4 and -3 gives
     * -4. Zero reaches throw null, which raises a NullPointerException.
     */
    public static int decrementChecked(int value) {
        if(value != 0) {
            return value - 1;
        }

        throw null;
    }

    /**
     * Maps kinds 1 to 4 to their names. Any other kind, 0 included, yields the four-letter string
     * null rather than a null reference.
     */
    public static String kindName(int kind) {
        switch(kind) {
            case 1:
                return "DECLARATION";
            case 2:
                return "FAKE_OVERRIDE";
            case 3:
                return "DELEGATION";
            case 4:
                return "SYNTHESIZED";
            default:
                return "null";
        }
    }

    /**
     * Returns a new array with the first count values of SEQUENCE, so count 3 gives {1, 2, 3} and
     * 0 gives an empty array. A count above 16 makes arraycopy throw, and a negative count fails
     * when the array is created.
     */
    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(SEQUENCE, 0, result, 0, count);
        return result;
    }

    /**
     * Clears the state's cached horizontal position before the text length is read.
     */
    public static int resetAndGetLength(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation().length();
    }

    public static int getAggregateChildKinds(LayoutNode node) {
        // Reads the aggregate child kind set from the head of the layout node's node chain.
        return node.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
    }

    /**
     * Passes the message to the inline-class null-check failure, and produces ErrorValue(0) only
     * if that call returns.
     */
    public static ErrorValue nullCheckFailure(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        return new ErrorValue(0);
    }

    /**
     * Writes the measure policy through composer and the resolved locals through localsComposer.
     * It then returns the composite key hash setter for the caller to apply next.
     */
    public static Function2 setMeasurePolicyAndLocals(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy policy, Composer localsComposer,
                                                               CompositionLocalMap locals) {
        set(composer, policy, companion.getSetMeasurePolicy());
        set(localsComposer, locals, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Uses init, so the key hash setter runs only while the node is being inserted.
     * setCompositeKeyAndModifier sets it on every call. Both then reconcile the deactivated-node
     * assertion and return the modifier setter.
     */
    public static Function2 initAndSetModifier(ComposeUiNode.Companion companion, Composer composer, Integer compositeKeyHash, Composer nodeComposer) {
        // Updater.init: applied only while inserting
        if (composer.getInserting()) {
            composer.apply(compositeKeyHash, companion.getSetCompositeKeyHash());
        }
        reconcile(nodeComposer, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }

    public static KMutableProperty1 createFieldRef(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    /**
     * The getClass calls only force a NullPointerException for a null bundle or key. Neither is
     * used after that, and the result is built from savedState.
     */
    public static Bundle readSavedState(Bundle bundle, String key, Bundle savedState) {
        bundle.getClass();
        key.getClass();
        // SavedStateReader is a value class over the Bundle: its constructor-impl returns it as is
        return savedState;
    }

    /**
     * Records the flag under name, then returns info's property sequence for further entries.
     */
    public static ValueElementSequence setBooleanProperty(boolean value, ValueElementSequence valueElements, String name, InspectorInfo info) {
        valueElements.set(name, value);
        return info.getProperties();
    }

    /**
     * Puts suffix first despite its name, so concatInt(7, "id") gives "id7". The helpers below
     * likewise append their arguments left to right after the first string.
     */
    public static String concatInt(int value, String suffix) {
        return new StringBuilder(suffix).append(value).toString();
    }

    public static String concatIntWithSuffix(int value, String suffix, String ext) {
        return new StringBuilder(suffix).append(value).append(ext).toString();
    }

    public static String concatObject(Object value, String suffix) {
        return new StringBuilder(suffix).append(value).toString();
    }

    public static String concatIntChar(String value, int number, char separator) {
        return new StringBuilder(value).append(number).append(separator).toString();
    }

    public static String concatWithSeparator(String prefix, Object intervalValue, String separator) {
        return new StringBuilder(prefix).append(intervalValue).append(separator).toString();
    }

    /**
     * Appends to the caller's builder, changing it, and returns its whole contents, not just the
     * added part.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char separator) {
        StringBuilder stringBuilder = builder.append(value).append(separator);
        return stringBuilder.toString();
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char separator) {
        StringBuilder stringBuilder = builder.append(value).append(separator);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending.
     */
    public static StringBuilder appendProperty(String prefix, Object pointerValue, String separator) {
        return new StringBuilder(prefix).append(pointerValue).append(separator);
    }

    public static StringBuilder appendTwo(String firstSegment, String number) {
        return new StringBuilder(firstSegment).append(number);
    }

    public static StringBuilder appendThree(String firstSegment, String endSegment, String separator) {
        return new StringBuilder(firstSegment).append(endSegment).append(separator);
    }

    public static StringBuilder appendFour(String firstSegment, String startSegment, String unit, String connector, String endSegment) {
        return new StringBuilder(firstSegment)
                .append(startSegment)
                .append(unit)
                .append(connector)
                .append(endSegment);
    }


    /**
     * Stores index as the remembered value before applying block with skipping.
     */
    public static void rememberAndApply(Function2 block, int index, Composer composer, int skipping) {
        composer.updateRememberedValue(index);
        composer.apply(skipping, block);

    }

    /**
     * Ignores null and sends any non-null candidate to DebugUtils.fail.
     */
    public static void failIfNonNull(Object candidate) {
        if(candidate == null) {
            return;
        }

        DebugUtils.fail();
    }

    public static void appendDp(StringBuilder builder, String separator, float dpValue) {
        // Dp.toString (its toString-impl cannot be named from Java)
        builder.append(Float.isNaN(dpValue) ? "Dp.Unspecified" : dpValue + ".dp");
        builder.append(separator);
    }

    /**
     * Runs block, closes the current node, and reports whether a composition trace is in progress.
     */
    public static boolean invokeAndEnd(Function2 block, Composer composer, int skipping) {
        block.invoke(composer, skipping);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static ErrorValue noSuchElementError(String message) {
        ListUtilsKt.throwNoSuchElementException(message);
        return new ErrorValue(0);
    }

    public static Function2 setCompositeKeyAndModifier(ComposeUiNode.Companion companion,
                                                                Composer composer, Integer compositeKeyHash, Composer nodeComposer) {
        set(composer, compositeKeyHash, companion.getSetCompositeKeyHash());
        reconcile(nodeComposer, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }

    /**
     * ErrorValue(0) is returned only if composeRuntimeError returns.
     */
    public static ErrorValue composeRuntimeError(String message) {
        ComposerKt.composeRuntimeError(message);
        return new ErrorValue(0);
    }

    // Updater.set and Updater.reconcile through the public Composer calls they make (Updater's
    // set-impl/reconcile-impl cannot be named from Java)
    private static <V> void set(Composer composer, V value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    private static void reconcile(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
