/*
 * A lifecycle observer that looks at the callback registry of the view model's account repository
 * when its owner is destroyed.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.util.SparseArray

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import unnamed.CallbackRegistry
import unnamed.Faults

class AccountViewModelAttachObserver(val viewModel: AccountViewModel) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // The casts throw ClassCastException for other registry types. An empty array returns
        // early, and a null first value throws at !! before Faults.pendingEntry runs.
        val sp =
            (
                    this@AccountViewModelAttachObserver.viewModel.accountRepo.registry as
                            CallbackRegistry
                    ).entries as SparseArray<*>
        if (sp.size() <= 0) return
        sp.keyAt(0)
        sp.valueAt(0)!!
        Faults.pendingEntry()
    }
}
