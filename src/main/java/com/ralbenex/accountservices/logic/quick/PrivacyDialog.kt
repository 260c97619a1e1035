/*
 * A privacy prompt shown over QuickLoginAct. Its tip and link texts come from lazily built values,
 * and its cancel and confirm clicks go through PrivacyClickListener. Subclasses replace the tip or
 * privacy text by overriding the two open getters. onCreate calls getTipText, so an override
 * reaches the screen. The callbacks are plain fields that the caller sets before calling show.
 */
package com.ralbenex.accountservices.logic.quick

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.ralbenex.accountservices.logic.databinding.BgasDialogPrivacyBinding
import com.norletor.petNotic.R
import unnamed.ActionCallback
import unnamed.ActionDispatcher
import unnamed.DependencyFactory
import unnamed.DialogFactory
import unnamed.LazyHolder
import unnamed.LoginCallback
import unnamed.PrivacyClickListener

open class PrivacyDialog(act: QuickLoginAct) : AppCompatDialog(act) {

    private val tipTextLazy = LazyHolder(DialogFactory(act, this, 0))
    private val headerLazy = LazyHolder(DependencyFactory(25))
    private val privacyTextLazy = LazyHolder(ActionDispatcher(this, 21))
    private val clickableLazy = LazyHolder(DialogFactory(act, this, 1))
    private val linkTextLazy = LazyHolder(DialogFactory(this, act))

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BgasDialogPrivacyBinding

    var privacyCallback: ActionCallback? = null
    var loginCallback: LoginCallback? = null

    open fun getTipText(): String {
        return tipTextLazy.value as String
    }

    open fun getPrivacyText(): String {
        return privacyTextLazy.value as String
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val window = getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            // The width is 70% of the screen width, for example 1080 px becomes 756 px, and the
            // height wraps the content. The transparent background lets the layout's own shape
            // show.
            val dimensionPixelSize = (window.context.resources.displayMetrics.widthPixels * 0.7f).toInt()
            window.setLayout(dimensionPixelSize, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding = BgasDialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTip.text = getTipText()
        binding.btnCancel.setOnClickListener(PrivacyClickListener(this, 0))
        binding.btnConfirm.setOnClickListener(PrivacyClickListener(this, 1))
        binding.tvLink.apply {
            // LinkMovementMethod is needed for clickable spans in the link text to react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = linkTextLazy.value as SpannableStringBuilder?
        }
        setCancelable(false)
    }
}
