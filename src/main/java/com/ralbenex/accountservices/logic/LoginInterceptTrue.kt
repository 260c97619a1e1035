/*
 * Resumes the waiting login check with true, which makes memLoginCoroutine return without opening
 * any page.
 */
package com.ralbenex.accountservices.logic

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginInterceptTrue(private val continuation: CancellableContinuation<Boolean>): () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
