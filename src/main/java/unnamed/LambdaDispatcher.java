/*
 * Bundles many unrelated two-argument callbacks into one class. Each instance holds a receiver in
 * target and a kind number, and invoke switches on kind to cast target and both arguments to the
 * types that branch expects. Several kinds only forward to a static helper. Others render activity
 * content inside a Compose composer, search text for delimiters, report the result of a request to
 * an activity, or check that flow emissions come from the collecting coroutine. A kind paired with
 * the wrong runtime types fails with ClassCastException.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity;
import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel;
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.ralbenex.accountservices.ui.PermissionActivity;
import com.ralbenex.accountservices.ui.subscription.SubscriptionManageActivity;
import com.ralbenex.commonbase.base.act.BaseActivity;
import com.ralbenex.permissions.PermissionActivity1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norletor.petNotic.activity.PutOnRecordActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Two-argument lambda whose body is selected by {@code kind}.
 */
public final class LambdaDispatcher implements ComposableFunction {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always runs the
     * same body, and any value the switch does not list falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver captured for the chosen branch, such as an activity, an adapter, a character array
     * or a delimiter list. Its expected type depends entirely on kind.
     */
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every branch casts p1 and p2 itself, so callers must pass the argument types that the
        // chosen kind reads. Branches with nothing useful to return give UnitValue.INSTANCE.
        switch (kind) {
            case 0:
                // Kinds 0, 3 to 8, 10 to 12, 18 to 22 and 26 add no logic of their own. They cast
                // the receiver and arguments and return whatever the named helper returns.
                return AndroidParagraph.a((TextInclusionStrategy) target, (RectF) p1, (RectF) p2);
            case 1: {
                // Composable body where p1 is the Composer and p2 the changed bit mask. It
                // collects the view model's UI state with the lifecycle and hands that state,
                // together with an action callback, to the activity's Content.
                BaseMemComposeActivity act = (BaseMemComposeActivity) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When the low two bits of changed are anything but 2, shouldExecute gets true and
                // the body must run. When they equal 2 it gets false, and the composer may skip
                // the body through skipToGroupEnd. Bit 0 is passed through as the second argument.
                // The two halves do the same work and differ only in that flag.
                if ((changed & 0x3) != 2) {
                    boolean parametersChanged = true;
                    if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                        int flags = BaseMemComposeActivity.DEFAULT_FLAG;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1843872422, changed, -1,
                                    "com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity.bindContent.<anonymous> " +
                                            "(BaseMemComposeActivity.kt:48)");
                        }
                        // The three nulls together with the mask 7 leave the lifecycle owner, the
                        // minimum state and the context at their default values.
                        MemComposeState state = (MemComposeState) FlowExtKt.collectAsStateWithLifecycle(
                                        (UiStateFlow) act.getViewModel().uiStateFlow,
                                        (LifecycleOwner) null, (Lifecycle.State) null, (ExecutionContext) null, composer, 0, 7)
                                .getValue();
                        MemComposeViewModel vm = act.getViewModel();
                        // The callback bound to vm.onAction is cached in the composer's remembered
                        // slot. It is rebuilt only when vm is a different instance from last time
                        // or nothing has been remembered yet, so recompositions pass Content the
                        // same callback object.
                        boolean needNew = composer.changedInstance(vm);
                        Object next = composer.rememberedValue();
                        if (needNew || next == Composer.Companion.getEmpty()) {
                            next = new DispatchFunction(1, vm, MemComposeViewModel.class, "onAction",
                                    "onAction(Lcom/ralbenex/accountservices/logic/compose/mem/MemComposeAction;)V", 0, 0);
                            composer.updateRememberedValue(next);
                        }
                        act.Content(state, (ErrorHandler) ((FunctionHandle) next), composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // A skipped body still returns UnitValue, just like an executed one.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                boolean parametersChanged = false;
                if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                    int flags = BaseMemComposeActivity.DEFAULT_FLAG;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1843872422, changed, -1,
                                "com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity.bindContent.<anonymous> " +
                                        "(BaseMemComposeActivity.kt:48)");
                    }
                    MemComposeState state = (MemComposeState) FlowExtKt.collectAsStateWithLifecycle(
                                    (UiStateFlow) act.getViewModel().uiStateFlow,
                                    (LifecycleOwner) null, (Lifecycle.State) null, (ExecutionContext) null, composer, 0, 7)
                            .getValue();
                    MemComposeViewModel vm = act.getViewModel();
                    boolean needNew = composer.changedInstance(vm);
                    Object next = composer.rememberedValue();
                    if (needNew || next == Composer.Companion.getEmpty()) {
                        next = new DispatchFunction(1, vm, MemComposeViewModel.class, "onAction",
                                "onAction(Lcom/ralbenex/accountservices/logic/compose/mem/MemComposeAction;)V", 0, 0);
                        composer.updateRememberedValue(next);
                    }
                    act.Content(state, (ErrorHandler) ((FunctionHandle) next), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Adapter item check: p2 is the position and the view in p1 is never read. The
                // result is the item's isEmpty at that position, boxed as a Boolean.
                BaseQuickAdapter adapter = (BaseProductAdapter) target;
                View view = (View) p1;
                int pos = (Integer) p2;
                ProductDataV2 item = (ProductDataV2) adapter.getItem(pos);
                return item.isEmpty();
            }
            case 3:
                return BasicTextKt.u((SelectionRegistrar) target,
                        (SaverScope) p1,
                        (Long) p2);
            case 4:
                return CommonContextMenuAreaKt.f((CoroutineScope) target,
                        (TextFieldSelectionState) p1,
                        (TextContextMenuItems) p2);
            case 5:
                return ComposerKt.a((RememberManager) target,
                        (Integer) p1,
                        p2);
            case 6:
                return DatePickerKt.j((FiniteAnimationSpec) target,
                        (IntSize) p1,
                        (IntSize) p2);
            case 7:
                return DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuItem) target,
                        (Composer) p1,
                        (Integer) p2);
            case 8:
                return DragAndDropSourceNode.a((DragAndDropSourceNode) target,
                        (DragAndDropStartTransferScope) p1,
                        (Offset) p2);
            case 9: {
                // Completion handler for a request. p1 says whether to leave the screen and p2 is
                // the text to show. Loading is dismissed and the message shown before a true flag
                // triggers a back press, so the message appears whatever the flag is.
                ClickContext ctx = (ClickContext) target;
                boolean jump = (Boolean) p1;
                String message = (String) p2;
                BaseActivity act = ctx.activity;
                act.dismissLoading();
                act.showMessage(message);
                if (jump) {
                    act.getOnBackPressedDispatcher().onBackPressed();
                }
                return UnitValue.INSTANCE;
            }
            case 10:
                return LongPressTextDragObserverKt.a((TextDragObserver) target,
                        (PointerInputChange) p1,
                        (Offset) p2);
            case 11:
                return ModalBottomSheetKt.j((SheetState) target,
                        (IntSize) p1,
                        (Constraints) p2);
            case 12:
                return MovableContentKt.p((MovableContent) target,
                        (Composer) p1,
                        (Integer) p2);
            case 13: {
                // Sets the activity's Home content under the same change-mask rule as kind 1,
                // passing null as its first argument and 0 as its mask. Kind 14 does the same for
                // PermissionActivity1.
                PermissionActivity act = (PermissionActivity) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if ((changed & 0x3) != 2) {
                    boolean parametersChanged = true;
                    if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                        int flags = PermissionActivity.INITIAL_VALUE;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1008305766, changed, -1,
                                    "com.ralbenex.accountservices.ui.PermissionActivity.onCreate.<anonymous> (PermissionActivity.kt:182)");
                        }
                        act.Home(null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                boolean parametersChanged = false;
                if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                    int flags = PermissionActivity.INITIAL_VALUE;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1008305766, changed, -1,
                                "com.ralbenex.accountservices.ui.PermissionActivity.onCreate.<anonymous> (PermissionActivity.kt:182)");
                    }
                    act.Home(null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                PermissionActivity1 act = (PermissionActivity1) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if ((changed & 0x3) != 2) {
                    boolean parametersChanged = true;
                    if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                        int flags = PermissionActivity1.DEFAULT_INDEX;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1705732757, changed, -1,
                                    "com.ralbenex.permissions.PermissionActivity1.onCreate.<anonymous> " +
                                            "(PermissionActivity1.kt:179)");
                        }
                        act.Home(null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                boolean parametersChanged = false;
                if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                    int flags = PermissionActivity1.DEFAULT_INDEX;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1705732757, changed, -1,
                                "com.ralbenex.permissions.PermissionActivity1.onCreate.<anonymous> " +
                                        "(PermissionActivity1.kt:179)");
                    }
                    act.Home(null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Renders PutOnRecordScreen with a callback built on the activity. The callback is
                // remembered and recreated only when the activity instance changes, so the screen
                // receives a stable object across recompositions.
                PutOnRecordActivity act = (PutOnRecordActivity) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if ((changed & 0x3) != 2) {
                    boolean parametersChanged = true;
                    if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                        int flags = PutOnRecordActivity.initialValue;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1909831508, changed, -1,
                                    "com.norletor.petNotic.activity.PutOnRecordActivity.onCreate.<anonymous> (PutOnRecordActivity.kt:45)");
                        }
                        boolean needNew = composer.changedInstance(act);
                        Object next = composer.rememberedValue();
                        if (needNew || next == Composer.Companion.getEmpty()) {
                            next = new ResultCallback(act, 23);
                            composer.updateRememberedValue(next);
                        }
                        PutOnRecordScreen.render((Function0) next, composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                boolean parametersChanged = false;
                if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                    int flags = PutOnRecordActivity.initialValue;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1909831508, changed, -1,
                                "com.norletor.petNotic.activity.PutOnRecordActivity.onCreate.<anonymous> (PutOnRecordActivity.kt:45)");
                    }
                    boolean needNew = composer.changedInstance(act);
                    Object next = composer.rememberedValue();
                    if (needNew || next == Composer.Companion.getEmpty()) {
                        next = new ResultCallback(act, 23);
                        composer.updateRememberedValue(next);
                    }
                    PutOnRecordScreen.render((Function0) next, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                // Opens the login flow for the context's activity with its extra, but only when p1
                // is true. False does nothing and still returns UnitValue.
                ClickContext ctx = (ClickContext) target;
                boolean jump = (Boolean) p1;
                if (jump) {
                    LoginNavigator.open(ctx.activity, ctx.extra, 6);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Counts context elements and verifies that emissions come from the collecting coroutine
                ProducerScope collector = (ProducerScope) target;
                // p1 is the running count and p2 one element of the emitting context. The result
                // is the new count, so folding over all elements counts how many agree with
                // collectContext.
                int counted = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement expected = collector.collectContext.get(key);
                // Every element except the job must be the very instance stored under the same key
                // in the collector's context. A different or missing one returns
                // Integer.MIN_VALUE; a match adds one to the count.
                if (key != AccountConfig.JOB_KEY) {
                    return element != expected ? Integer.MIN_VALUE : counted + 1;
                }
                JobHandle expectedJob = (JobHandle) expected;
                JobHandle current = (JobHandle) element;
                JobHandle found = null;
                // Walks up from the emitting job through ScopedCoroutine jobs, reading each parent
                // handle with a volatile Unsafe load. It stops at the expected job or at the first
                // job that is not a ScopedCoroutine. Example: an emission from ScopedCoroutine S
                // whose parent is the collector's job A walks from S to A, and found becomes A. A
                // chain that runs out of parents leaves found null.
                while (current != null) {
                    if (current != expectedJob && (current instanceof ScopedCoroutine)) {
                        ScopedCoroutine jobRef = (ScopedCoroutine) current;
                        ParentHandle cancellable = (ParentHandle) UnsafeHolder.UNSAFE.getObjectVolatile(jobRef, DownloadJob.PARENT_HANDLE_OFFSET);
                        current = cancellable != null ? cancellable.getParent() : null;
                    } else {
                        found = current;
                        break;
                    }
                }
                // Any other stopping point means the value came from a coroutine other than the
                // collector's. That breaks the flow rule, so both jobs are reported in the
                // exception.
                if (found != expectedJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + found + ", expected child of " + expectedJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // When the collector's context holds no job the count is left unchanged. Otherwise
                // the matching job adds one.
                return expectedJob != null ? counted + 1 : counted;
            }
            case 18:
                return Scrollable2DNode.c((Scrollable2DNode) target,
                        (Float) p1,
                        (Float) p2);
            case 19:
                return ScrollableNode.c((ScrollableNode) target,
                        (Float) p1,
                        (Float) p2);
            case 20:
                return SelectionRegistrarImpl.a((LayoutCoordinates) target,
                        (Selectable) p1,
                        (Selectable) p2);
            case 21:
                return SliderKt.p((SliderDragState) target,
                        (PointerInputChange) p1,
                        (Float) p2);
            case 22:
                return SnapshotStateObserver.b((SnapshotStateObserver) target,
                        (Set) p1,
                        (Snapshot) p2);
            case 23: {
                int startIndex = (Integer) p2;
                // Finds the first position at or after startIndex where any character of target
                // occurs in p1. A hit becomes a pair of the index and a length of 1; a miss
                // becomes null. Example: target {',', ';'} over "a;b,c" from 0 gives (1, 1).
                int index = StringUtils.indexOfAny((CharSequence) p1, (char[]) target, startIndex, false);
                if (index < 0) {
                    return null;
                }
                Integer start = index;
                Integer length = 1;
                return new Pair(start, length);
            }
            case 24: {
                int offset = (Integer) p2;
                // Finds the earliest occurrence of any string in target at or after p2 in p1. It
                // returns a pair of the start index and the matched length, or null when nothing
                // occurs.
                List delimiters = (List) target;
                CharSequence text = (CharSequence) p1;
                Pair match;
                // With one delimiter the search is a plain indexOf from the offset. A negative
                // offset is passed through unclamped on this path.
                if (delimiters.size() == 1) {
                    String only = (String) CollectionUtils.single(delimiters);
                    int foundAt = StringUtils.indexOf(text, only, offset, false, 4);
                    if (foundAt < 0) {
                        match = null;
                    } else {
                        Integer start = foundAt;
                        match = new Pair(start, only);
                    }
                } else {
                    // With several delimiters the offset is clamped to 0, and each position from
                    // there through range.last is tried in turn. At each position the delimiters
                    // are tested in list order and the first that matches wins, so earlier entries
                    // take priority at the same start. Example: ["ab", "a"] over "xab" from 0
                    // finds nothing at 0 and "ab" at 1, giving (1, 2). With the list reversed the
                    // result is (1, 1).
                    if (offset < 0) {
                        offset = 0;
                    }
                    IndexProgression range = new DateRangePickerState(offset, text.length(), 1);
                    int iterateStep;
                    // Plain Strings are compared with String.regionMatches and other CharSequence
                    // types with regionMatchesImpl. The two loops are otherwise identical.
                    if (!(text instanceof String)) {
                        iterateStep = range.step;
                        // If the start already lies beyond range.last, the result is no match and
                        // no delimiter is tested.
                        boolean iterate = (iterateStep > 0 && offset <= range.last) || (iterateStep < 0 && range.last <= offset);
                        if (!iterate) {
                            match = null;
                        } else {
                            do {
                                String candidate = null;
                                Iterator iterator = delimiters.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    String next = (String) iterator.next();
                                    if (StringUtils.regionMatchesImpl(next, 0, text, offset, next.length(), false)) {
                                        candidate = next;
                                        break;
                                    }
                                }
                                if (candidate != null) {
                                    match = new Pair(offset, candidate);
                                    break;
                                }
                                // The end check comes before the step, so the loop stops right
                                // after testing range.last instead of stepping past it.
                                if (offset == range.last) {
                                    match = null;
                                    break;
                                }
                                offset += iterateStep;
                            } while (true);
                        }
                    } else {
                        iterateStep = range.step;
                        boolean iterate = (iterateStep > 0 && offset <= range.last) || (iterateStep < 0 && range.last <= offset);
                        if (!iterate) {
                            match = null;
                        } else {
                            do {
                                String candidate = null;
                                Iterator iterator = delimiters.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    String next = (String) iterator.next();
                                    if (next.regionMatches(0, (String) text, offset, next.length())) {
                                        candidate = next;
                                        break;
                                    }
                                }
                                if (candidate != null) {
                                    match = new Pair(offset, candidate);
                                    break;
                                }
                                if (offset == range.last) {
                                    match = null;
                                    break;
                                }
                                offset += iterateStep;
                            } while (true);
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                Object first = match.first;
                // Only the delimiter's length is kept, giving the same (start, length) shape that
                // kind 23 returns.
                Integer length = ((String) match.second).length();
                return new Pair(first, length);
            }
            case 25: {
                // Shows the subscription screen. The view model comes from the activity's lazy
                // viewModel, and the callback built on the activity is remembered and rebuilt only
                // when the activity instance changes. The view model is read on every execution
                // and is not part of that cache check.
                SubscriptionManageActivity act = (SubscriptionManageActivity) target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if ((changed & 0x3) != 2) {
                    boolean parametersChanged = true;
                    if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                        int flags = SubscriptionManageActivity.DEFAULT_FLAG;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1018886877, changed, -1,
                                    "com.ralbenex.accountservices.ui.subscription.SubscriptionManageActivity.onCreate.<anonymous> " +
                                            "(SubscriptionManageActivity.kt:69)");
                        }
                        SubscriptionViewModel vm = (SubscriptionViewModel) act.viewModel.getValue();
                        boolean needNew = composer.changedInstance(act);
                        Object next = composer.rememberedValue();
                        if (needNew || next == Composer.Companion.getEmpty()) {
                            next = new ScreenCallback(act, 13);
                            composer.updateRememberedValue(next);
                        }
                        SliderContent.show(vm, (Function0) next, composer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                boolean parametersChanged = false;
                if (composer.shouldExecute(parametersChanged, changed & 0x1)) {
                    int flags = SubscriptionManageActivity.DEFAULT_FLAG;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1018886877, changed, -1,
                                "com.ralbenex.accountservices.ui.subscription.SubscriptionManageActivity.onCreate.<anonymous> " +
                                        "(SubscriptionManageActivity.kt:69)");
                    }
                    SubscriptionViewModel vm = (SubscriptionViewModel) act.viewModel.getValue();
                    boolean needNew = composer.changedInstance(act);
                    Object next = composer.rememberedValue();
                    if (needNew || next == Composer.Companion.getEmpty()) {
                        next = new ScreenCallback(act, 13);
                        composer.updateRememberedValue(next);
                    }
                    SliderContent.show(vm, (Function0) next, composer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26:
                return TextFieldDecoratorModifierNode.b((TextFieldDecoratorModifierNode) target,
                        (ClipEntry) p1,
                        (ClipMetadata) p2);
            case 27: {
                // Takes the same inputs as kind 9, but a true flag opens the login flow instead of
                // going back. The message is shown after that call rather than before it.
                ClickContext ctx = (ClickContext) target;
                boolean jump = (Boolean) p1;
                String message = (String) p2;
                BaseActivity act = ctx.activity;
                act.dismissLoading();
                if (jump) {
                    LoginNavigator.open(act, ctx.extra, 6);
                }
                act.showMessage(message);
                return UnitValue.INSTANCE;
            }
            default:
                return ((WrapContentElement.Companion) null)
                        .a((Alignment.Horizontal) target,
                                (IntSize) p1,
                                (LayoutDirection) p2);
        }
    }
}
