/*
 * A MenuViewCallback loading the answer's link into the web view given, for a menu28Fragment page.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu28Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu28ViewCallback extends MenuViewCallback {
    public Menu28ViewCallback(menu28Fragment fragment, AdblockWebView webView) {
        super(webView);
    }
}
