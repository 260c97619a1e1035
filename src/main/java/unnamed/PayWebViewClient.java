/*
 * WebViewClient for the web payment page shown in a WebFragment, whose controller is a
 * FragmentState. Each callback locks that state while it records page and error events through
 * ErrorReporter2, dismisses the loading indicator or shows the refresh button. Resource requests
 * can be answered from files that LocalWebPay's manager holds locally. Navigation is routed by
 * scheme to custom handlers, the JS bridge, a quit command, external apps or the bridge's openUrl.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class PayWebViewClient extends WebViewClient {
    public final WebFragment host;

    public PayWebViewClient(WebFragment host) {
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebFragment h = this.host;
        FragmentState state = (FragmentState) h.controller;
        synchronized (state) {
            ErrorReporter2.recordEvent(state.paymentContext, "biz", "h5ldd", SystemClock.elapsedRealtime()
                    + "|" + TypeUtils.sanitizeUrl(url));
            state.dismissLoading();
            // 0 is View.VISIBLE, letting the user reload once loading ends.
            h.getRefreshButton().setVisibility(0);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        FragmentState state = (FragmentState) this.host.controller;
        synchronized (state) {
            ErrorReporter2.recordEvent(state.paymentContext, "biz", "h5ld", SystemClock.elapsedRealtime()
                    + "|" + TypeUtils.sanitizeUrl(url));
            // Loading stays up for an empty URL or one ending in ".apk"; every other start
            // dismisses it.
            if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                state.dismissLoading();
            }
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebFragment h = this.host;
        FragmentState state = (FragmentState) h.controller;
        synchronized (state) {
            state.hasError = true;
            ErrorReporter2.recordError(state.paymentContext, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
            h.getRefreshButton().setVisibility(0);
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
        FragmentState state = (FragmentState) this.host.controller;
        synchronized (state) {
            Activity a = state.activity;
            if (a != null) {
                ErrorReporter2.recordError(state.paymentContext, "net", "SSLError", "2-" + error);
                // The SSL decision is left to an IndexedTask of kind 4 run on the UI thread with
                // the handler; without an activity the handler is not passed on here.
                a.runOnUiThread(new IndexedTask(state, a, 4, handler));
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        ((FragmentState) this.host.controller).getClass();
        LocalWebPayManager manager = LocalWebPay.manager;
        boolean available = manager.isAvailable();
        WebResourceResponse webResourceResponse = null;
        if (available) {
            String localPath;
            if (manager.isAvailable()) {
                int queryIndex;
                String pageUrl = url;
                // the query part is not part of the lookup key
                if (!TextUtils.isEmpty(pageUrl) && (queryIndex = pageUrl.indexOf(63)) != -1) {
                    // For "page.html?id=5" the key becomes "page.html".
                    pageUrl = pageUrl.substring(0, queryIndex);
                }

                if (TextUtils.isEmpty((String) manager.localFiles.get(pageUrl))) {
                    AlipayLog.log("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + url);
                    localPath = "";
                } else {
                    // The mapped file name is resolved inside the manager's local directory.
                    localPath = manager.localDir + "/" + (String) manager.localFiles.get(pageUrl);
                }
            } else {
                localPath = "";
            }
            AlipayLog.log("LocalWebPayManager", "getLocalFilePath result:".concat(localPath));
            if (!TextUtils.isEmpty(localPath)) {
                File file = new File(localPath);
                if (file.exists()) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        // Text after the last dot; with no dot lastIndexOf gives -1 and the whole
                        // path is used.
                        String extension = localPath.substring(localPath.lastIndexOf(".") + 1);
                        // Can be null for an extension MimeTypeMap does not know.
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Lets pages from any origin read the local file.
                        hashMap.put("Access-Control-Allow-Origin", "*");
                        webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", fileInputStream);
                        webResourceResponse.setResponseHeaders(hashMap);
                    } catch (Throwable e) {
                        // On failure the response stays null and the WebView fetches the URL
                        // normally.
                        AlipayLog.logException(e);
                    }
                }
            }
            if (webResourceResponse != null) {
                AlipayLog.log("mspl", "shouldInterceptRequest return not null, url=" + url);
            }
        }
        return webResourceResponse;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A non-empty URL is always reported as handled, even when no activity exists or
        // handleCustomScheme already acted on it.
        FragmentState state = (FragmentState) this.host.controller;
        synchronized (state) {
            if (!TextUtils.isEmpty(url)) {
                Activity a = state.activity;
                if (a != null && !TypeUtils.handleCustomScheme(a, url, state.paymentContext)) {
                    if (url.startsWith("alipayjsbridge://")) {
                        state.handleBridgeCommand(url.substring(17));
                    } else if (TextUtils.equals(url, "sdklite://h5quit")) {
                        state.quit(false);
                    } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            a.startActivity(intent);
                        } catch (Throwable e) {
                            PaymentContext paymentContext = state.paymentContext;
                            if (paymentContext != null) {
                                 // Failures such as no app accepting the scheme are logged with
                                 // their stack trace when a payment context exists.
                                 paymentContext.statConfig.logError("biz", e.getClass().getSimpleName(), StatConfig.stackTrace(e));
                            }
                        }
                    } else {
                        // Plain web links go to the bridge rather than loading in this WebView.
                        state.bridge.openUrl(url);
                    }
                }
                return true;
            }
        }
        // Only an empty URL reaches the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
    
}
