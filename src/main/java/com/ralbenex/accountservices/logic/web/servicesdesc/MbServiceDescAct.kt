/*
 * Shows the membership service description, a bundled HTML asset, in a WebView. On first resume it
 * sets the title and back button. It takes the app name twice, as title and kFormat, and takes
 * urlVersion (as proxy) and descItems from the channel config. It gives these, the binding and
 * this activity to ServiceDescWebViewClient before loading the page.
 */
package com.ralbenex.accountservices.logic.web.servicesdesc

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import unnamed.AccountHolder
import unnamed.AppInfoHelper
import unnamed.ChannelConfig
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
            val title = AppInfoHelper.getAppName()
            val kFormat = AppInfoHelper.getAppName()
            val accountFeature = AccountHolder.accountFeature
            // Throws ClassCastException if channelApi is not a ChannelConfig; the next line
            // repeats the same cast.
            val proxy = (accountFeature.getConfig().channel.channelApi as ChannelConfig).urlVersion
            val descItems = (accountFeature.getConfig().channel.channelApi as ChannelConfig).descItems
            webView.apply {
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                webViewClient = ServiceDescWebViewClient(this@with, title, kFormat, proxy, this@MbServiceDescAct, descItems)
                loadUrl("file:///android_asset/html/MbServiceDescription.html")
            }
        }
    }
}
