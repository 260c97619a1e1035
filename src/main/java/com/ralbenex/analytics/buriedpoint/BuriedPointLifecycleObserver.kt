/*
 * Ties a point reporter to a lifecycle: on destroy it releases the reporter and then unregisters
 * itself, so the owner no longer holds this observer.
 */
package com.ralbenex.analytics.buriedpoint

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.PointReporter

/**
 * 埋点生命周期观察者，页面销毁时释放上报器并移除自身
 */
class BuriedPointLifecycleObserver(private val reporter: PointReporter, private val lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        reporter.release()
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
