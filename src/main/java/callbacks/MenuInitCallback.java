/*
 * Both handlers read the page's MenuBinding from the supplier only at the moment they are called,
 * so they act on whatever binding the fragment holds then, not at construction. onSuccess only
 * installs a WebChromeClient and loads nothing itself. RequestHelper posts both calls to the main
 * thread, where these views may be changed.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.function.Supplier;

import binding.MenuBinding;
import network.ApiCallback;

/**
 * The answer to a page's first request: on success the page's web view shows its loading progress
 * and fullscreen views; on failure the page says why.
 */
public class MenuInitCallback implements ApiCallback {
    private final Supplier<MenuBinding> binding;

    MenuInitCallback(Supplier<MenuBinding> binding) {
        this.binding = binding;
    }

    @Override
    public void onSuccess(JSONObject answer) {
        MenuBinding page = binding.get();
        page.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                page.progressBar.setProgress(newProgress);
                // Progress 100 hides the bar; any lower value, such as 40, makes it visible again.
                page.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The fullscreen view is added beside any children still present; onHideCustomView
                // clears them all at once.
                page.customView.addView(view);
                page.customView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                page.customView.removeAllViews();
                page.customView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFailure(String reason) {
        MenuBinding page = binding.get();
        page.progressBar.setVisibility(View.GONE);
        Toast.makeText(page.root.getContext(), reason, Toast.LENGTH_LONG).show();
    }
}
