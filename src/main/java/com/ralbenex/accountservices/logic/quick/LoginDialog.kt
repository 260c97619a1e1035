/*
 * Shows a login prompt built on a view binding, whose cancel and confirm buttons both use
 * DebouncedDismissListener with index 0 and 1. onCreate blocks back-press and outside-touch
 * cancellation, so the user must answer with a button.
 */
package com.ralbenex.accountservices.logic.quick

import android.content.Context
import android.os.Bundle
import com.ralbenex.accountservices.logic.databinding.BgasDialogHwLoginBinding
import com.ralbenex.commonbase.base.dialog.BaseVBDialog
import unnamed.DebouncedDismissListener

class LoginDialog protected constructor(context: Context) : BaseVBDialog<BgasDialogHwLoginBinding>(context) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    final override fun initView() {
        binding.btnCancel.setOnClickListener(DebouncedDismissListener(this, 0))
        binding.btnConfirm.setOnClickListener(DebouncedDismissListener(this, 1))
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
