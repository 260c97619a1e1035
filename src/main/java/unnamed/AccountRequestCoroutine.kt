/*
 * Runs one suspending account request as a one-argument suspend lambda, with `index` choosing
 * which body runs. `invoke` first calls `create` to make a fresh copy bound to the given
 * continuation, then starts that copy's `invokeSuspend` with the Unit value. `label` drives a
 * two-step state machine: at 0 the body starts its call, and at 1 it resumes with the value that
 * was delivered. Indexes 0 and 1 hand back whatever the service call returns, which may be the
 * suspension marker. Index 2 waits for `requestBaseModel` and wraps its result as a `ResultModel`.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.ResultModel

// One coroutine body per index: 0 and 1 return the service result as is, 2 maps it to a ResultModel.
class AccountRequestCoroutine(
        @JvmField val model: AccountViewModel,
        @JvmField val firstParam: String,
        @JvmField val secondParam: String,
        @JvmField val thirdParam: String,
        continuation: CoroutineContinuation?,
        @JvmField val index: Int
) : BaseSuspendLambda(1, continuation), SingleArgFunction {

    // Resume point of the state machine: 0 before the call, 1 after it.
    @JvmField
    var label = 0

    /**
     * Copies every captured field and keeps the same index, so the new instance runs the same body
     * with its own `label`, starting at 0.
     */
    override fun create(completion: CoroutineContinuation?): CoroutineContinuation = when (this.index) {
        0 -> AccountRequestCoroutine(model, firstParam, secondParam, thirdParam, completion, 0)
        1 -> AccountRequestCoroutine(model, firstParam, secondParam, thirdParam, completion, 1)
        else -> AccountRequestCoroutine(model, firstParam, secondParam, thirdParam, completion, 2)
    }

    /**
     * The argument must be a `CoroutineContinuation`; any other value fails the cast before any
     * request is sent.
     */
    override fun invoke(argument: Any?): Any? =
            (create(argument as CoroutineContinuation) as AccountRequestCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (this.index) {
            0 -> {
                // A nonzero label means this is a resume: at 1, `outcome` is the delivered result
                // and `throwOnFailure` rethrows it if it carries a failure.
                if (label != 0) {
                    if (label == 1) {
                        ResultFailures.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwOnFailure(outcome)
                    val repository = model.repository
                    // The label is set before the call so that, if the call suspends, the later
                    // resume takes the label-1 branch instead of sending the request again.
                    label = 1
                    outcome = (repository.service as AccountService).submitRequest(firstParam, secondParam, thirdParam, this)
                }
                // This is either the suspension marker or the finished service value, passed
                // through unchanged.
                return outcome
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultFailures.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultFailures.throwOnFailure(outcome)
                    val repository = model.repository
                    label = 1
                    // Same flow as index 0, except the service is asked through
                    // `submitAlternateRequest`.
                    outcome = (repository.service as AccountService).submitAlternateRequest(firstParam, secondParam, thirdParam, this)
                }
                return outcome
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFailures.throwOnFailure(outcome)
                } else {
                    ResultFailures.throwOnFailure(outcome)
                    val repository = model.repository
                    label = 1
                    outcome = repository.requestBaseModel(firstParam, secondParam, thirdParam, this)
                    // On suspension the conversion below is deferred: the resume arrives with
                    // label 1, passes the failure check and falls through to it.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Both paths reach here with the repository's result, which must be a `BaseModel`
                // or the cast fails.
                val baseModel = outcome as BaseModel
                return ResultModel.fromBaseModel(baseModel)
            }
        }
    }
}
