/*
 * A MenuViewCallback loading the answer's link into the web view given, for a menu29Fragment page.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu29Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu29ViewCallback extends MenuViewCallback {
    public Menu29ViewCallback(menu29Fragment fragment, AdblockWebView webView) {
        super(webView);
    }
}
