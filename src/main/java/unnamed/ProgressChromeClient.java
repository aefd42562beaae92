/*
 * Each progress report from the WebView, from 0 to 100, becomes the bar's value. At 100 the bar is
 * gone, and any lower value shows it again, so a new page load brings it back.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalrilix.earlybird.ui.widget.WebViewDialog;

/**
 * Shows the page's loading progress, and hides the bar once the page is loaded.
 */
public final class ProgressChromeClient extends WebChromeClient {
    private final WebViewDialog dialog;
    private final ProgressBar progressBar;

    public ProgressChromeClient(WebViewDialog dialog, ProgressBar progressBar) {
        this.dialog = dialog;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }
}
