/*
 * When its owner is destroyed, this observer unregisters the job's ActivityResultLauncher, but
 * only if the flag is inactive. It then removes itself from the lifecycle, so it acts only once.
 */
package com.ralbenex.accountservices.logic.quick

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.Job
import unnamed.LifecycleFlag

class QuickLoginActLauncherObserver(
    private val flag: LifecycleFlag,
    private val job: Job,
) : DefaultLifecycleObserver {

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(lifecycleOwner)
        // A null launcher is passed over by the safe call.
        if (!flag.active) {
            (job.launcher as ActivityResultLauncher<*>?)?.unregister()
        }

        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
