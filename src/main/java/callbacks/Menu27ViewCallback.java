/*
 * A MenuViewCallback loading the answer's link into the web view given, for a menu27Fragment page.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu27Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu27ViewCallback extends MenuViewCallback {
    public Menu27ViewCallback(menu27Fragment fragment, AdblockWebView webView) {
        super(webView);
    }
}
