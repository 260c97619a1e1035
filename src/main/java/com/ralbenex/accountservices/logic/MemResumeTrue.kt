/*
 * Callback that resumes a waiting Boolean continuation with true and must be invoked at most once.
 */
package com.ralbenex.accountservices.logic

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MemResumeTrue(private val continuation: CancellableContinuation<Boolean>): () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
