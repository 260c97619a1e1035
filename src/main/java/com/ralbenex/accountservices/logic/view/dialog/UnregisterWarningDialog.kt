/*
 * Dialog fragment that shows an unregister warning over a transparent window, so only the inflated
 * layout is visible; cancel dismisses it, confirm dismisses it and deletes the account (deregister)
 * through the settings screen's view model, which closes the screen once the account is gone.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norletor.petNotic.R
import com.ralbenex.accountservices.ui.SettingActivity
import unnamed.DeregisterTask
import unnamed.SettingCallback

class UnregisterWarningDialog() : DialogFragment() {

    /**
     * Must be set before the view is created, because it is read only in onViewCreated.
     */
    var content = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bgas_dialog_unregister_warning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.bgas_tv_confirm)!!.setOnClickListener {
            dismiss()
            (activity as? SettingActivity)?.let { host ->
                val vModel = host.getViewModel()
                vModel.execute(DeregisterTask(vModel), SettingCallback(host, 6))
            }
        }
        // An empty content leaves the text defined in the layout in place.
        if (content.isNotEmpty()) {
            view.findViewById<TextView>(R.id.bgas_tv_unregister_content)!!.text = content
        }
        // Clears the default window background behind the layout.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }
}
