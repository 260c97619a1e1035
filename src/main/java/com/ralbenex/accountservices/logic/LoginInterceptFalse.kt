/*
 * Resumes the waiting login check with false, so memLoginCoroutine goes on to the discount or
 * membership page.
 */
package com.ralbenex.accountservices.logic

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginInterceptFalse(private val continuation: CancellableContinuation<Boolean>): () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
