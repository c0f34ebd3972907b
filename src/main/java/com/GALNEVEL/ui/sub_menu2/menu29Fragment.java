/*
 * Builds a screen around an AdblockWebView in two lifecycle steps that share the bindingMpoplay
 * field. onCreateView inflates fragment_menu29, requires customView, progressBar and webView, and
 * stores them in a MenuBinding before its request goes out. onViewCreated runs only after
 * onCreateView has returned that binding's root. It reads the web view back from the field,
 * configures it through WebSettingsHelper and passes it to its own callback.
 */
package com.GALNEVEL.ui.sub_menu2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.GALNEVEL.API;
import com.GALNEVEL.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import binding.MenuBinding;

import network.RequestHelper;

import web.WebSettingsHelper;

import callbacks.Menu29InitCallback;
import callbacks.Menu29ViewCallback;

import tracking.AnalyticsHelper;

import request.ApiRequest;

import util.ViewUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Hosts an AdblockWebView. onCreateView and onViewCreated each send the same branch and currency
 * request, with different callbacks.
 */
public final class menu29Fragment extends Fragment {
    public FirebaseAnalytics analytics;
    /**
     * Written once in onCreateView, after every required view is found; onViewCreated reads it
     * with no null check and relies on that order.
     */
    public MenuBinding bindingMpoplay;
    public long timeStamp = 0;
    public final int delayMillis = 500;

    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        analytics = AnalyticsHelper.getInstance(); // لوجينق

        // If onCreateView threw, Android never reaches this method, so the binding is always set
        // by the time this line runs.
        AdblockWebView webView = bindingMpoplay.webView;
        WebSettingsHelper.applySettings(
                WebSettingsHelper.settingsFor(
                        "bindingMpoplay.webView",
                        webView,
                        true,
                        false,
                        true,
                        0,
                        true
                ),
                true,
                webView,
                true,
                true
        ).setLoadsImagesAutomatically(true);

        API.Companion companion = API.Companion;
        // This callback also receives the configured web view, whereas Menu29InitCallback gets
        // only the fragment.
        RequestHelper.send(
                new ApiRequest(ViewUtils.toUrl(companion.getUrl()))
                        .withToken(companion.getToken())
                        .withParams(MapsKt.mapOf(
                                new Pair<>("branchId", "1345"),
                                new Pair<>("currencyId", "1")
                        )),
                new Menu29ViewCallback(this, webView)
        );
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_menu29, container, false);

        // Look up each required child view; the id of the first missing one is reported
        int id = R.id.customView;
        FrameLayout customView = (FrameLayout) ViewUtils.findChildViewById(view, R.id.customView);
        if (customView != null) {
            // Example: if customView is found but progressBar is missing, id already holds
            // R.id.progressBar, so the exception names progressBar rather than customView.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.webView;
                AdblockWebView webView = (AdblockWebView) ViewUtils.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The root cast needs a RelativeLayout at the top of the layout; otherwise a
                    // ClassCastException ends onCreateView before any request is sent.
                    bindingMpoplay = new MenuBinding((RelativeLayout) view, customView, progressBar, webView, 14);

                    API.Companion companion = API.Companion;
                    RequestHelper.send(
                            new ApiRequest(ViewUtils.toUrl(companion.getUrl()))
                                    .withToken(companion.getToken())
                                    .withParams(MapsKt.mapOf(
                                            new Pair<>("branchId", "1345"),
                                            new Pair<>("currencyId", "1")
                                    )),
                            new Menu29InitCallback(this)
                    );

                    return bindingMpoplay.root;
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message shows which
        // lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
