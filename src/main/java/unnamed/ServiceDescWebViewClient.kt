/*
 * Fills the placeholders of the membership service description page once it has loaded, as
 * AgreementWebViewClient does for the agreement: the app name (title and kFormat), the contact
 * mailbox (proxy) and the member functions (descItems, joined into one JavaScript array).
 */
package unnamed

import android.app.Activity
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding
import org.json.JSONArray
import org.json.JSONObject

class ServiceDescWebViewClient(
    val binding: BgasSubAgreementWebloadLayoutBinding,
    val title: String,
    val kFormat: String,
    val proxy: String,
    val activity: Activity,
    val descItems: List<String>
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val webView = binding.webView
        // JSONObject.quote gives each value as a quoted, escaped JavaScript string literal.
        webView.evaluateJavascript("javascript:setTitle(${JSONObject.quote(title)})", StringValueCallback() as ValueCallback<String>)
        webView.evaluateJavascript("javascript:setAppName(${JSONObject.quote(kFormat)})", StringValueCallback() as ValueCallback<String>)
        webView.evaluateJavascript("javascript:setEmail(${JSONObject.quote(proxy)})", StringValueCallback() as ValueCallback<String>)
        webView.evaluateJavascript("javascript:setDescItems(${JSONArray(descItems)})", StringValueCallback() as ValueCallback<String>)
    }
}
