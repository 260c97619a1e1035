/*
 * Shows one of the app's policy pages in a WebView, picked by the "webKey" extra of the launching
 * intent. onCreate uses the same key to set the title. It reads the install channel from the
 * manifest meta-data, builds the page address from the key, the app name, the system language and,
 * when present, the channel, and then loads it.
 */
package com.norletor.petNotic.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norletor.petNotic.R
import com.norletor.petNotic.databinding.WebloadLayoutBinding
import java.util.Locale
import com.norletor.petNotic.App

/**
 * 联网加载协议界面
 */
class WebLoadActivity : AppCompatActivity() {
    /**
     * Lazy: the first access inflates the layout and sets it as the content view, which happens in
     * onCreate right after super.onCreate.
     */
    private val binding: WebloadLayoutBinding by lazy {
        WebloadLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    var channel = "" // 渠道方式
    lateinit var uri: String
    val appName = "YOUR_APP_NAME"
    private val isChinese: Boolean by lazy {   //根据本地系统语言获取对应的 网页地址
        Locale.getDefault().language == Locale.CHINESE.language
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val uriKey = intent.getStringExtra("webKey")
        binding.backButton.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        //获取渠道方式
        val packageManager = App.instance.packageManager
        val packageName = App.instance.packageName
        // If the package lookup throws, channel stays "" and the channelNo parameter is left out
        // of the address.
        try {
            val info =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            channel = info.metaData["UMENG_CHANNEL"].toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val client = binding.webView
        client.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        client.webViewClient = WebViewClient()
        // Any other key keeps the layout's default title, but the key is still used in the
        // address.
        when (uriKey) {
            "userAgreement" -> binding.titleView.text =
                getString(R.string.user_agreement)
            "privacy" -> binding.titleView.text = getString(R.string.privacy)
            "userInfo" -> binding.titleView.text = getString(R.string.user_info)
            "thirdSDK" -> binding.titleView.text = getString(R.string.third_SDK)
        }
        val language = if (isChinese) {
            "&language=zh"
        } else { //获取语言
            "&language=en"
        }
        // For example, key "privacy" on a Chinese system gives path segment privacy and query
        // name=$appName&os=android&language=zh.
        uri = "https://privacy.example/app/$uriKey?name=$appName&os=android$language"
        if (!TextUtils.isEmpty(channel)) {
            uri += "&channelNo=$channel"
        }
        client.loadUrl(uri)
    }
}
