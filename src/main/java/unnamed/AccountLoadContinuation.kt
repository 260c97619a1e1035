/*
 * Runs one of six account-loading coroutine bodies against an AccountViewModel's accountRepo,
 * chosen by caseIndex. A caller invokes the lambda with a completion continuation. invoke builds a
 * fresh copy through create and starts it with invokeSuspend, which does the work and may return
 * COROUTINE_SUSPENDED. The repository call receives this object as its continuation, so a later
 * resume re-enters invokeSuspend with label at 1. Cases 0–3 select a tab and fetch it, case 4 runs
 * checkAuth, and any other index runs fetchOrSkip, calling ReflectUtils.clearCache when that
 * succeeds.
 */
package unnamed

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.moudle.ResultModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base gets arity 1 because invoke takes only the continuation; viewModel and caseIndex are
 * carried into every copy that create makes.
 */
class AccountLoadContinuation(
    val viewModel: AccountViewModel,
    continuation: ContinuationCallback?,
    val caseIndex: Int,
) : SuspendLambdaBase(1, continuation), Function1<Any?, Any?> {
    /**
     * Step counter: 0 before the first run and 1 once the repository call has been issued. Any
     * other value makes invokeSuspend raise the resume-before-invoke error.
     */
    var label = 0

    /**
     * Returns a new, unstarted instance with the same viewModel and case and its own label of 0,
     * so each invocation keeps separate state. Any caseIndex outside 0–4, for example 7 or -1,
     * becomes 5.
     */
    override fun create(continuation: ContinuationCallback): ContinuationCallback {
        return when (caseIndex) {
            0 -> AccountLoadContinuation(viewModel, continuation, 0)
            1 -> AccountLoadContinuation(viewModel, continuation, 1)
            2 -> AccountLoadContinuation(viewModel, continuation, 2)
            3 -> AccountLoadContinuation(viewModel, continuation, 3)
            4 -> AccountLoadContinuation(viewModel, continuation, 4)
            else -> AccountLoadContinuation(viewModel, continuation, 5)
        }
    }

    /**
     * p1 must be the completion continuation, or the cast throws ClassCastException. Work runs on
     * a fresh copy started with Unit rather than on this instance, so repeated calls never share
     * label.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val continuation = p1 as ContinuationCallback
        return when (caseIndex) {
            0 -> (create(continuation) as AccountLoadContinuation).invokeSuspend(unit)
            1 -> (create(continuation) as AccountLoadContinuation).invokeSuspend(unit)
            2 -> (create(continuation) as AccountLoadContinuation).invokeSuspend(unit)
            3 -> (create(continuation) as AccountLoadContinuation).invokeSuspend(unit)
            4 -> (create(continuation) as AccountLoadContinuation).invokeSuspend(unit)
            else -> (create(continuation) as AccountLoadContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        var resultValue: Any? = null
        val suspended = COROUTINE_SUSPENDED
        // Maps each case to a tab: 0→0, 1→2, 2→3, 3→1. The same number is written to selectedTab
        // and passed to fetchResult; for caseIndex 3, selectedTab becomes 1 and fetchResult(1,
        // this) runs.
        when (caseIndex) {
            0 -> {
                // label 1 means this is a resume after the repository call, so the delivered value
                // is checked and returned as the result.
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        ErrorThrower.throwError("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    // selectedTab is written before the fetch starts, so it already holds the new
                    // tab while the call is suspended.
                    viewModel.selectedTab = 0
                    val repo = viewModel.accountRepo
                    // label must change before the call: if fetchResult suspends, the resume comes
                    // back through this method and must take the resumed branch instead of
                    // fetching again.
                    label = 1
                    value = repo.fetchResult(0, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                // Returns either COROUTINE_SUSPENDED, meaning the result arrives later through a
                // resume, or the fetch result directly.
                return value
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        ErrorThrower.throwError("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    viewModel.selectedTab = 2
                    val repo = viewModel.accountRepo
                    label = 1
                    value = repo.fetchResult(2, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        ErrorThrower.throwError("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    viewModel.selectedTab = 3
                    val repo = viewModel.accountRepo
                    label = 1
                    value = repo.fetchResult(3, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        ErrorThrower.throwError("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    viewModel.selectedTab = 1
                    val repo = viewModel.accountRepo
                    label = 1
                    value = repo.fetchResult(1, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        ErrorThrower.throwError("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val repo = viewModel.accountRepo
                    label = 1
                    // No tab is changed in this case; only checkAuth runs.
                    value = repo.checkAuth(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                // Same label handling as the other cases. On a resume with label 1, however, the
                // value falls through to the ResultModel check below instead of being returned
                // immediately.
                if (label != 0) {
                    if (label != 1) {
                        ErrorThrower.throwError("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val repo = viewModel.accountRepo
                    label = 1
                    // Returns at once if fetchOrSkip suspends, so the cast below only ever sees a
                    // real result, delivered either now or on resume.
                    value = repo.fetchOrSkip(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // The result must be a ResultModel or the cast throws. ReflectUtils.clearCache
                // runs only when ifSuccess is true, and the model is returned either way.
                val model = value as ResultModel
                resultValue = model
                if (model.ifSuccess) {
                    ReflectUtils.clearCache()
                }
                return resultValue
            }
        }
    }
}
