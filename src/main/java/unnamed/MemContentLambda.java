/*
 * Interim for the Compose-page branch (kind 1) of the merged LambdaDispatcher (not in the build yet):
 * the page's content body. It collects the view model's UI state with the lifecycle and hands that
 * state, with the action callback (the view model's onAction), to the activity's Content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity;
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemContentLambda implements Function2<Composer, Integer, Unit> {
    public final BaseMemComposeActivity act;

    public MemContentLambda(BaseMemComposeActivity act) {
        this.act = act;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedBox) {
        int changed = changedBox;
        if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1843872422, changed, -1,
                        "com.ralbenex.accountservices.logic.compose.mem.BaseMemComposeActivity.bindContent.<anonymous> (BaseMemComposeActivity.kt:48)");
            }
            // The three nulls together with the mask 7 leave the lifecycle owner, the minimum state
            // and the context at their default values.
            MemUiState state = FlowExtKt.collectAsStateWithLifecycle(act.getViewModel().getUiStateFlow(),
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            MemComposeViewModel vm = act.getViewModel();
            // The callback bound to vm.onAction is kept in the composer's remembered slot and rebuilt only for another view model.
            boolean needNew = composer.changedInstance(vm);
            Object next = composer.rememberedValue();
            if (needNew || next == Composer.Companion.getEmpty()) {
                next = (Function1<Integer, Unit>) code -> {
                    vm.onAction(code);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(next);
            }
            act.Content(state, (Function1<Integer, Unit>) next, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
