/*
 * Plain confirm dialog built from a layout in onCreate: cancel dismisses it, and confirm dismisses
 * it and then calls onConfirmCallback if one was set.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.norletor.petNotic.R

class ToOtherAppDialog(context: Context) : AppCompatDialog(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onConfirmCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.bgas_dialog_to_other_app_tip, null, false)
        setContentView(contentView)
        contentView.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        val confirm = contentView.findViewById<View>(R.id.bgas_tv_confirm)
        // The safe call tolerates a layout without a confirm view; the callback runs after
        // dismiss, so it must not rely on the dialog still showing.
        confirm?.setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }
    }
}
