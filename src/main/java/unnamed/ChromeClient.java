/*
 * WebView chrome client tied to one WebFragment: it answers JavaScript prompts, drives the
 * fragment's progress bar and copies page titles into its toolbar. Prompt and title handling cast
 * the fragment's pageState to FragmentState and lock on it, so they cannot interleave with other
 * code that synchronizes on the same object.
 */
package unnamed;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ChromeClient extends WebChromeClient {

    public final WebFragment host;

    public ChromeClient (WebFragment webFragment){
        host = webFragment;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        FragmentState state = (FragmentState) host.pageState;
        synchronized (state) {
            // Work starts only for a message that begins with <head> and contains
            // sdk_result_code:. That work runs on the UI thread as BackgroundTask kind 16.
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                BackgroundTask backgroundTask = new BackgroundTask(state, 16);
                state.activity.runOnUiThread(backgroundTask);
            }
            // Every prompt is cancelled, whether or not it matched.
            result.cancel();
            // Returning true tells WebView the prompt was handled, so its default prompt dialog is
            // not shown.
            return true;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (host.settings.showProgress) {
            ProgressBar pB = host.progressBar;
            // Above 90 the bar hides. At or below 90 it is made visible again and updated, so a
            // new load that starts from low progress brings it back.
            if (newProgress > 90) {
                pB.setVisibility(View.INVISIBLE);
            } else {
                if (pB.getVisibility() == View.INVISIBLE) {
                    pB.setVisibility(View.VISIBLE);
                }
                pB.setProgress(newProgress);
            }
        } else {
            // GONE rather than INVISIBLE frees the bar's layout space when progress display is
            // off.
            host.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        FragmentState state = (FragmentState) host.pageState;
        synchronized (state) {
            // Titles that start with http, or that the current URL ends with, look like addresses
            // and leave the toolbar title unchanged.
            if (title.startsWith("http") || host.getUrl().endsWith(title)) {
                return;
            }
            state.toolbar.getTitle().setText(title);
        }
    }
}
