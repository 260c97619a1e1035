/*
 * Runs two suspend routines on MemComposeViewModel as one resumable state machine: kind chooses
 * the routine and label records where a suspended run resumes. Kind 0 checks a payment outcome. It
 * marks the scene and emits a start event, then waits and syncs, and verifies through
 * AccountLogic. If verification fails it waits longer and syncs once more, and finally clears the
 * UI state and emits stop, finish and result events. Kind 1 completes any pending pay result,
 * installs a new deferred, puts the product into the UI state and suspends until that deferred
 * completes. create and invoke build a fresh instance for each start, so label begins at 0.
 */
package unnamed

import android.app.Application
import com.ralbenex.accountservices.logic.AccountLogic
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel
import com.ralbenex.accountservices.moudle.v2.ProductDataV2

class MemberComposeSuspend(
    @JvmField val model: MemComposeViewModel,
    @JvmField val product: ProductDataV2,
    continuation: ContinuationHandle?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, continuation), Lambda2 {
    /**
     * label is 0 before the first run and is set just before each suspending call, so the next
     * invokeSuspend continues after that call. Values outside the handled range fail with the
     * resume-before-invoke error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Both kinds build a new instance sharing model and product, so each run gets its own label
     * instead of reusing one that has already advanced.
     */
    override fun create(value: Any?, continuation: ContinuationHandle?): ContinuationHandle {
        val kind = this.kind
        val product = this.product
        val model = this.model
        return when (kind) {
            0 -> MemberComposeSuspend(model, product, continuation, 0)
            else -> MemberComposeSuspend(model, product, continuation, 1)
        }
    }

    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.instance
        val scope = scopeArg as ScopeHandle?
        val continuation = continuationArg as ContinuationHandle?
        return when (kind) {
            // The new instance starts with Unit as its initial result and returns either the final
            // Unit or the suspension marker.
            0 -> (create(scope, continuation) as MemberComposeSuspend).invokeSuspend(unit)
            else -> (create(scope, continuation) as MemberComposeSuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val product = this.product
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val model = this.model
        return when (kind) {
            0 -> {
                val finished = MemEvent.finished
                val stopped = MemEvent.stopped
                val uiState = model.uiState
                val syncSource = model.syncSource
                // Resumes at the step recorded in label
                var step: Int
                var verified: Any? = null
                // Each resumed label first rethrows any failure carried in result, then sets step
                // so the chain below continues after the call that suspended. Label 3 also takes
                // the verification outcome from result.
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        model.payScene = "PayBack"
                        model.sendEvent(MemEvent.started)
                        val productType = product.productType
                        // Product type 1001 ends the run without waiting: the UI state is reset,
                        // then stopped, finished and ProductPaidEvent are emitted in that order.
                        if (productType != null && productType == 1001) {
                            var value: Any?
                            do {
                                value = uiState.value
                            } while (!uiState.compareAndSet(value,
                                    MemUiState.copyWith(value as MemUiState, null, 0, null, null, false, false, false,
                                            false, false, false, null, null, 122879)))
                            model.sendEvent(stopped)
                            model.sendEvent(finished)
                            model.sendEvent(ProductPaidEvent())
                            return UnitResult.instance
                        }
                        this.label = 1
                        // If the call completes at once instead of returning the marker, step
                        // advances and execution falls through to the next stage in the same
                        // invocation.
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        val synced = (result as ResultBox).value
                        step = 2
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        verified = result
                        step = 3
                    }
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 4
                    }
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        val synced = (result as ResultBox).value
                        step = 5
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 1) {
                    this.label = 2
                    if (syncSource.sync(this) === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    val application = model.getApplication<Application>()
                    this.label = 3
                    verified = AccountLogic.verify(application, this)
                    if (verified === suspended) {
                        return suspended
                    }
                    step = 3
                }
                // A true result jumps to the final reset. A false one waits 1500 ms and syncs once
                // more, and the reset follows without checking verification again.
                if (step == 3) {
                    if (verified as Boolean) {
                        step = 5
                    } else {
                        this.label = 4
                        if (Delays.delay(1500L, this) === suspended) {
                            return suspended
                        }
                        step = 4
                    }
                }
                if (step == 4) {
                    this.label = 5
                    if (syncSource.sync(this) === suspended) {
                        return suspended
                    }
                }
                var value: Any?
                do {
                    value = uiState.value
                } while (!uiState.compareAndSet(value,
                        MemUiState.copyWith(value as MemUiState, null, 0, null, null, false, false, false, false,
                                false, false, null, null, 122879)))
                model.sendEvent(stopped)
                model.sendEvent(finished)
                // The result event carries 0 and the scene set at the start, which is "PayBack"
                // unless payScene was changed in the meantime.
                model.sendEvent(PayResultEvent(0, model.payScene))
                UnitResult.instance
            }
            else -> {
                val state = this.label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A pay result that is still pending is completed with 0 so its waiter resumes
                    // before payJob is replaced; one that is already done is left alone.
                    var previous = model.payJob
                    if (previous != null) {
                        // Only a pending result that is not done yet gets completed with 0
                        if (previous.isDone()) {
                            previous = null
                        }
                        if (previous != null) {
                            previous.complete(0)
                        }
                    }
                    // The new deferred is stored before the UI state changes, so whatever later
                    // completes model.payJob completes this run's wait.
                    val deferred = DeferredResult()
                    model.payJob = deferred
                    val uiState = model.uiState
                    var value: Any?
                    do {
                        value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            MemUiState.copyWith(value as MemUiState, null, 0, null, null, false, false, false, false,
                                    false, false, this.product, null, 98303)))
                    // label becomes 1 before awaiting, so a resume rethrows any failure and
                    // otherwise returns the deferred's value as this routine's result.
                    this.label = 1
                    outcome = deferred.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
