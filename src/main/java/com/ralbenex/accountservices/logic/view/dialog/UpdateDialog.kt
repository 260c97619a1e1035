/*
 * Bottom sheet that presents an update: it shows the app icon and the scrollable update log from
 * updateInfo, and forwards the close and next buttons to listener without dismissing itself.
 * updateInfo and finished are read only in onCreate, so they must be set before the dialog is
 * first shown.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.ralbenex.accountservices.logic.databinding.BgasUpdateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norletor.petNotic.R
import com.blankj.utilcode.util.AppUtils
import unnamed.UpdateStart
import unnamed.UpdateInfo

class UpdateDialog(context: Context) : BottomSheetDialog(context) {
    var updateInfo: UpdateInfo? = null
    var listener: UpdateStart? = null
    /** A forced update: the dialog cannot be put off. */
    var forceUpdate = false
    /**
     * Chooses the next button's label: the finish text when true, otherwise the next text.
     */
    var finished = false
    var binding: BgasUpdateDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BgasUpdateDialogBinding.inflate(layoutInflater)
        if (binding == null) return
        val btnNext = binding!!.btnNext
        setContentView(binding!!.root)
        val behavior = getBehavior()
        // Expanded so the whole sheet shows at once instead of peeking.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding!!.btnClose.setOnClickListener {
            listener?.onClose()
        }
        btnNext.setOnClickListener {
            listener?.onProgress()
        }
        if(finished) {
            btnNext.text = ContextCompat.getString(context, R.string.bgas_update_app_finish)
        } else {
            btnNext.text = ContextCompat.getString(context, R.string.bgas_update_app_next)
        }
        // tv_update_log 可以滑动
        binding!!.tvUpdateLog.run {
            // The scrolling movement method lets a long log scroll inside the text view.
            movementMethod = ScrollingMovementMethod()
            text = updateInfo?.updateLog
        }
        // 设置UI
        AppUtils.getAppIcon()?.run {
            binding!!.ivAppIcon.setImageDrawable(this)
        }
        // The extra info, hint and action areas are always hidden in this dialog.
        binding!!.extraInfoView.visibility = View.GONE
        binding!!.extraHintView.visibility = View.GONE
        binding!!.extraActionView.visibility = View.GONE
    }
}
