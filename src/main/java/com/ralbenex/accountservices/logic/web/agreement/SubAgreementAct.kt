/*
 * Shows the auto-renewal service agreement, a bundled HTML asset, in a WebView. On first resume it
 * sets the title, wires the back button to finish the activity, reads the company, mailbox and
 * enterprise names from the channel config, and passes them with the binding to AgreementWebViewClient
 * before the page loads.
 */
package com.ralbenex.accountservices.logic.web.agreement

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import unnamed.AccountHolder
import unnamed.AgreementWebViewClient
import unnamed.ChannelInfo

class SubAgreementAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFirstResumed() {
        with(binding) {
            tvTitle.text = "自动续费服务协议"
            ivBack.setOnClickListener { finish() }
            val accountFeature = AccountHolder.getInstance()
            // The cast fails while the SDK's init has not created the ChannelInfo, so this screen
            // needs that init.
            val company = (accountFeature.privacyConfig.channelConfig as ChannelInfo).companyName
            val email = (accountFeature.privacyConfig.channelConfig as ChannelInfo).mailboxAccount
            val signContract = (accountFeature.privacyConfig.channelConfig as ChannelInfo).enterpriseName
            webView.apply {
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                // Set before loadUrl so that this client receives the callbacks for the asset
                // load.
                webViewClient = AgreementWebViewClient(this@with, company, email, signContract)
                loadUrl("file:///android_asset/html/SubServiceAgreement.html")
            }
        }
    }
}
