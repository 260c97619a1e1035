/*
 * Dismisses a still-showing update dialog when the activity is destroyed, so it is not left on a
 * dead window, then stops observing.
 */
package com.ralbenex.accountservices.logic

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog

class UpdateDialogObserver(
    private val dialog: UpdateDialog,
    private val activity: ComponentActivity
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        activity.lifecycle.removeObserver(this)
    }
}
