/*
 * Install prompt built on a view-binding dialog: install dismisses it and then calls
 * installCallback, while cancel only dismisses it.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.ralbenex.accountservices.logic.databinding.BgasDialogUpdateInstallBinding
import com.ralbenex.commonbase.base.dialog.BaseVBDialog
import unnamed.InstallListener

class UpdateInstallDialog(context: Context): BaseVBDialog<BgasDialogUpdateInstallBinding>(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    var installCallback: InstallListener? = null
    var forceUpdate = false

    override fun initView() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnInstall.setOnClickListener {
            dismiss()
            installCallback?.invoke()
        }
        // forceUpdate must be set before initView runs; when it is true the cancel button is
        // removed, so only the install button remains.
        binding.btnCancel.visibility = if (!forceUpdate) View.VISIBLE else View.GONE
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }
}
