/*
 * The member entry's login gate answers: LoginInterceptTrue resumes it with true (the login was not
 * completed: the entry stops), LoginInterceptFalse with false (signed in: the entry goes on).
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginInterceptTrue(val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() = continuation.resume(true)
}

class LoginInterceptFalse(val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() = continuation.resume(false)
}
