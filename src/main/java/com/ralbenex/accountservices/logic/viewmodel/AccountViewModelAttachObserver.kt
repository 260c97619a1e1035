/*
 * A lifecycle observer that looks at the view model's pending activity-result handlers when its
 * owner is destroyed.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.util.SparseArray

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import unnamed.ErrorUtils
import unnamed.MultiHandler

class AccountViewModelAttachObserver(val viewModel: AccountViewModel) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The casts throw ClassCastException for other registry types. An empty array returns
        // early, and a null first value throws at !! before ErrorUtils.fail runs.
        val sp =
            (
                    this@AccountViewModelAttachObserver.viewModel.dispatcher.multiHandler as
                            MultiHandler
                    ).handlers as SparseArray<*>
        if (sp.size() <= 0) return
        sp.keyAt(0)
        sp.valueAt(0)!!
        ErrorUtils.fail()
    }
}
