/*
 * A MenuViewCallback loading the answer's link into the web view given, for a menu25Fragment page.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu25Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu25ViewCallback extends MenuViewCallback {
    public Menu25ViewCallback(menu25Fragment fragment, AdblockWebView webView) {
        super(webView);
    }
}
