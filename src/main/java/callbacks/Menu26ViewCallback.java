/*
 * A MenuViewCallback loading the answer's link into the web view given, for a menu26Fragment page.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu26Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu26ViewCallback extends MenuViewCallback {
    public Menu26ViewCallback(menu26Fragment fragment, AdblockWebView webView) {
        super(webView);
    }
}
