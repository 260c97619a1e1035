/*
 * Dialog fragment that shows an agreement tip sentence whose user-agreement and privacy-policy
 * phrases are clickable spans in the configured theme colour. Cancel only dismisses the dialog.
 * Confirm dismisses it and then runs callback, which the caller assigns before the dialog is
 * shown.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norletor.petNotic.R
import unnamed.AccountHolder
import unnamed.ActionCallback2
import unnamed.AgreementTipClickListener
import unnamed.ColorClickableSpan

class AgreementTipDialog() : DialogFragment() {

    /**
     * Invoked after dismissal when confirm is tapped; if it is left null, confirm just closes the
     * dialog.
     */
    var callback: ActionCallback2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bgas_dialog_agreement_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.bgas_tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.bgas_tv_confirm)!!.setOnClickListener {
            dismiss()
            callback?.onAction()
        }
        // view is already set here because onCreateView returned the inflated layout, so this
        // block runs.
        this.view?.let { root ->
            root.findViewById<TextView>(R.id.bgas_tv_agreement_tip_content)!!.let {
                val rawText = requireContext().getString(R.string.bgas_agreement_dialog_tip_content)
                val userAgreement = requireContext().getString(R.string.bgas_useragree)
                val privacyPolicy = requireContext().getString(R.string.bgas_privacypolicy)
                val spannableString = SpannableString(rawText)
                val accountConfig = AccountHolder.accountConfig
                // AgreementTipClickListener receives this fragment with index 2 for the user
                // agreement and index 3 for the privacy policy; each span covers the first
                // occurrence of its phrase.
                val span1 = ColorClickableSpan(accountConfig.uiConfig.themeColorRes, AgreementTipClickListener(this, 2))
                spannableString.setSpan(span1, rawText.indexOf(userAgreement), (rawText.indexOf(userAgreement) + userAgreement.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val span2 = ColorClickableSpan(accountConfig.uiConfig.themeColorRes, AgreementTipClickListener(this, 3))
                spannableString.setSpan(span2, rawText.indexOf(privacyPolicy), (rawText.indexOf(privacyPolicy) + privacyPolicy.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // LinkMovementMethod lets the spans receive taps.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.setText(spannableString)
            }
        }
        // Clearing the window background leaves only the layout's own background visible.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }
}
