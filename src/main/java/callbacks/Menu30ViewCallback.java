/*
 * A MenuViewCallback loading the answer's link into the web view given, for a menu30Fragment page.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu30Fragment;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

public final class Menu30ViewCallback extends MenuViewCallback {
    public Menu30ViewCallback(menu30Fragment fragment, AdblockWebView webView) {
        super(webView);
    }
}
