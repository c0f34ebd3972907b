/*
 * Splits WebView setup into two static steps: settingsFor null-checks the web view and returns its
 * WebSettings, which can go straight into applySettings along with the same web view, whose
 * third-party cookie flag CookieManager keeps per view. Each returns the settings it changed, so a
 * caller can keep using that object.
 */
package web;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

public final class WebSettingsHelper {
    private WebSettingsHelper() {
    }

    /** Applies the five settings to the web view, which name names, and returns its settings. */
    public static WebSettings settingsFor(String name, WebView webView, boolean javaScriptEnabled,
                                          boolean loadsImagesAutomatically, boolean domStorageEnabled,
                                          int mixedContentMode, boolean databaseEnabled) {
        // A null web view throws NullPointerException with name as its message, identifying the
        // missing view.
        WebSettings settings = Objects.requireNonNull(webView, name).getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setLoadsImagesAutomatically(loadsImagesAutomatically);
        settings.setDomStorageEnabled(domStorageEnabled);
        settings.setMixedContentMode(mixedContentMode);
        settings.setDatabaseEnabled(databaseEnabled);
        return settings;
    }

    public static WebSettings applySettings(WebSettings settings, boolean useWideViewPort, WebView webView,
                                            boolean loadWithOverviewMode, boolean acceptThirdPartyCookies) {
        settings.setUseWideViewPort(useWideViewPort);
        settings.setLoadWithOverviewMode(loadWithOverviewMode);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, acceptThirdPartyCookies);
        return settings;
    }
}
