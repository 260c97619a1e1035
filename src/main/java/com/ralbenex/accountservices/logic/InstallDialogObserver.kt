/*
 * Dismisses a still-showing install dialog when the activity is destroyed, then stops observing.
 */
package com.ralbenex.accountservices.logic

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.logic.view.dialog.UpdateInstallDialog
import unnamed.UpdateDelegate

class InstallDialogObserver(
    private val dialog: UpdateInstallDialog,
    private val delegate: UpdateDelegate
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Detaches from delegate.activity's lifecycle, the one UpdateLifecycleObserver registers
        // this observer on.
        delegate.activity.lifecycle.removeObserver(this)
    }
}
