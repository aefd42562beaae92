package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrilix.earlybird.ui.widget.WebViewDialog;

/**
 * Keeps the links a page follows inside the dialog's WebView.
 */
public final class DialogWebViewClient extends WebViewClient {
    private final WebViewDialog dialog;

    public DialogWebViewClient(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
