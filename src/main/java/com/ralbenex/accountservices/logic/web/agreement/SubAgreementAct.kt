/*
 * Shows the auto-renewal service agreement, a bundled HTML asset, in a WebView. On first resume it
 * sets the title, wires the back button to finish the activity, reads appId, urlVersion and
 * logoUrl from the channel config, and passes them with the binding to AgreementWebViewClient
 * before the page loads.
 */
package com.ralbenex.accountservices.logic.web.agreement

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import unnamed.AccountHolder
import unnamed.AgreementWebViewClient
import unnamed.ChannelConfig

class SubAgreementAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFirstResumed() {
        with(binding) {
            tvTitle.text = "自动续费服务协议"
            ivBack.setOnClickListener { finish() }
            val accountFeature = AccountHolder.accountFeature
            // The cast throws ClassCastException when channelApi is not a ChannelConfig, so this
            // screen needs that channel type.
            val appId = (accountFeature.getConfig().channel.channelApi as ChannelConfig).appId
            val urlVersion = (accountFeature.getConfig().channel.channelApi as ChannelConfig).urlVersion
            val logoUrl = (accountFeature.getConfig().channel.channelApi as ChannelConfig).logoUrl
            webView.apply {
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                // Set before loadUrl so that this client receives the callbacks for the asset
                // load.
                webViewClient = AgreementWebViewClient(this@with, appId, urlVersion, logoUrl)
                loadUrl("file:///android_asset/html/SubServiceAgreement.html")
            }
        }
    }
}
