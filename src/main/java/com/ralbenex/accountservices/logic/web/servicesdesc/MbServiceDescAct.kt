/*
 * Shows the membership service description, a bundled HTML asset, in a WebView. On first resume it
 * sets the title and back button. It takes the app name twice, as title and kFormat, and takes
 * the mailbox (as proxy) and the privilege functions (descItems) from the channel config. It
 * gives these, the binding and this activity to ServiceDescWebViewClient before loading the page.
 */
package com.ralbenex.accountservices.logic.web.servicesdesc

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import unnamed.AccountHolder
import unnamed.AppInfoProvider
import unnamed.ChannelInfo
import unnamed.ServiceDescWebViewClient

class MbServiceDescAct : BaseVBActivity<BgasSubAgreementWebloadLayoutBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFirstResumed() {
        with(binding) {
            tvTitle.text = "会员服务说明"
            ivBack.setOnClickListener { finish() }
            val title = AppInfoProvider.getAppName()
            val kFormat = AppInfoProvider.getAppName()
            val accountFeature = AccountHolder.getInstance()
            // Fails while the SDK's init has not created the ChannelInfo; the next line repeats
            // the same cast.
            val proxy = (accountFeature.privacyConfig.channelConfig as ChannelInfo).mailboxAccount
            val descItems = (accountFeature.privacyConfig.channelConfig as ChannelInfo).privilegeFunctions
            webView.apply {
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                webViewClient = ServiceDescWebViewClient(this@with, title, kFormat, proxy, this@MbServiceDescAct, descItems)
                loadUrl("file:///android_asset/html/MbServiceDescription.html")
            }
        }
    }
}
