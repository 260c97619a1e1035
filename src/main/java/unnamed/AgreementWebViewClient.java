/*
 * Fills placeholders in an agreement page once the page has loaded. When the WebView reports the
 * page finished, this client runs a sequence of JavaScript setter calls on the binding's WebView.
 * The calls pass the company, email and sign-contract strings stored at construction, plus a fixed
 * literal for setCompany1. Each call gets its own StringValueCallback, and the calls are issued in
 * order without waiting for results.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import com.ralbenex.accountservices.logic.databinding.BgasSubAgreementWebloadLayoutBinding;

public final class AgreementWebViewClient extends WebViewClient {
    public final BgasSubAgreementWebloadLayoutBinding binding;
    public final String company;
    public final String email;
    public final String signContract;

    public AgreementWebViewClient(BgasSubAgreementWebloadLayoutBinding binding, String company, String email, String signContract) {
        this.binding = binding;
        this.company = company;
        this.email = email;
        this.signContract = signContract;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The setters are called from onPageFinished because the page's functions only exist once
        // its script has loaded; calling them earlier would find nothing to run.
        super.onPageFinished(webView, url);
        WebView bridgeWebView = this.binding.webView;
        StringValueCallback stringValueCallback = new StringValueCallback();
        // StringHelpers.concatThree joins prefix, value and suffix, so company X becomes
        // javascript:setCompany('X'), with X escaped for a single-quoted literal.
        bridgeWebView.evaluateJavascript(StringHelpers.concatThree("javascript:setCompany('", escapeJsString(this.company), "')"), stringValueCallback);
        StringValueCallback stringValueCallback2 = new StringValueCallback();
        bridgeWebView.evaluateJavascript("javascript:setCompany1('本公司')", stringValueCallback2);
        StringValueCallback stringValueCallback3 = new StringValueCallback();
        bridgeWebView.evaluateJavascript(StringHelpers.concatThree("javascript:setEmail('", escapeJsString(this.email), "')"), stringValueCallback3);
        StringValueCallback stringValueCallback4 = new StringValueCallback();
        // The value is inserted inside single quotes, in the same way as the company and email
        // calls above.
        bridgeWebView.evaluateJavascript(StringHelpers.concatThree("javascript:setSignContract('", escapeJsString(this.signContract), "')"), stringValueCallback4);
        if (StringUtils.isBlank("")) {
            return;
        }
        StringValueCallback stringValueCallback5 = new StringValueCallback();
        bridgeWebView.evaluateJavascript("javascript:setOtherInfo('')", stringValueCallback5);
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
