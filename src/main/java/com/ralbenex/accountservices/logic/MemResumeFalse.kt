/*
 * Callback that resumes a waiting Boolean continuation with false and must be invoked at most
 * once.
 */
package com.ralbenex.accountservices.logic

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MemResumeFalse(private val continuation: CancellableContinuation<Boolean>): () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
