package callbacks;

import android.webkit.WebViewClient;

import org.json.JSONObject;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import network.ApiCallback;

/**
 * The answer to a page's second request: its web view loads the link. MenuInitCallback reports
 * failures.
 */
public class MenuViewCallback implements ApiCallback {
    private final AdblockWebView webView;

    MenuViewCallback(AdblockWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onSuccess(JSONObject answer) {
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(answer.optString("url"));
    }

    @Override
    public void onFailure(String reason) {
    }
}
