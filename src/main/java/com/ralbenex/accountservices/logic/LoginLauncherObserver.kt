/*
 * Lifecycle observer that gets its flag and its launcher through mutable holders, so callers can
 * fill or change them after registering it.
 */
package com.ralbenex.accountservices.logic

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.BooleanHolder
import unnamed.ObjectHolder

/**
 * Unregisters the held launcher when the owner is destroyed, unless the flag is set.
 */
class LoginLauncherObserver(private val state: BooleanHolder, private val launcherRef: ObjectHolder) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!state.value) {
            // The holder's value is cast to a nullable launcher, so an empty holder skips the
            // unregister call.
            val launcher =
                launcherRef.value as ActivityResultLauncher<*>?
            launcher?.unregister()

        }
        // Removal runs whether or not the flag is set, so the observer is always detached after
        // the destroy event.
        owner.lifecycle.removeObserver(this)
    }
}
