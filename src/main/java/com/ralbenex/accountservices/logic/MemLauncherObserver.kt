/*
 * Lifecycle observer that acts only on the owner's destroy event, after the default handling runs.
 */
package com.ralbenex.accountservices.logic

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MemLauncherObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        throw NullPointerException()
    }
}
