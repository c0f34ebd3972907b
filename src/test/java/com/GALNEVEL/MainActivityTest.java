/*
 * Each test starts a fresh ApiServer on a free loopback port and points the static API.Companion
 * at it, so the real request path runs end to end. Answers come from a background thread, so every
 * check depending on one goes through waitFor, which polls and idles the main looper until the
 * posted callback has run. page and webView look views up anew each time, because a page switch
 * replaces the fragment and its views.
 */
package com.GALNEVEL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.GALNEVEL.ui.sub_menu2.menu25Fragment;
import com.GALNEVEL.ui.sub_menu2.menu26Fragment;
import com.GALNEVEL.ui.sub_menu2.menu27Fragment;
import com.GALNEVEL.ui.sub_menu2.menu28Fragment;
import com.GALNEVEL.ui.sub_menu2.menu29Fragment;
import com.GALNEVEL.ui.sub_menu2.menu30Fragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiServer;

/** The app as a user runs it: MainActivity under Robolectric against the API stand-in from stubs/. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private String link;

    @Before
    public void startApi() throws Exception {
        // API.Companion is static and outlives a test, and the failure test changes its url and
        // token, so both are set here before every test.
        API.Companion.setToken("galnevel-api-token");
        // Port 0 lets the system choose a free port, read back from the server's address.
        server = ApiServer.start(0, API.Companion.getToken());
        String base = "http://localhost:" + server.getAddress().getPort();
        API.Companion.setUrl(base + "/");
        // The server builds its answer from the posted branchId and currencyId, so this link
        // matches only when the page sent 1345 and 1.
        link = base + "/branch/1345?currencyId=1";
    }

    @After
    public void stopApi() {
        server.stop(0);
    }

    @Test
    public void startShowsMenu25WithTheLinkFromTheApi() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(page(activity) instanceof menu25Fragment);
        WebView webView = webView(activity);
        // The link arrives only after the second answer is posted from the request thread, hence
        // the wait.
        waitFor(() -> link.equals(shadowOf(webView).getLastLoadedUrl()));
        System.out.println("menu25 page on screen; its web view loaded " + link);
    }

    @Test
    public void everyPageOpensFromTheMenuSetUpAndLoaded() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        List<Class<?>> pages = Arrays.asList(menu25Fragment.class, menu26Fragment.class, menu27Fragment.class,
                menu28Fragment.class, menu29Fragment.class, menu30Fragment.class);
        assertEquals(pages.size(), menu.size());
        for (int i = 0; i < pages.size(); i++) {
            assertEquals("Menu " + (25 + i), menu.getItem(i).getTitle().toString());
            // Item i has id i, which MainActivity uses as the index of the page to show.
            activity.onOptionsItemSelected(menu.getItem(i));
            Class<?> expected = pages.get(i);
            // The commit runs later on the main looper, and getView stays null until the new
            // fragment has built its view, so both are polled.
            waitFor(() -> page(activity).getClass() == expected && page(activity).getView() != null);
            WebView webView = webView(activity);
            // Both the link and the WebChromeClient come from API answers, so the test waits until
            // both are in place.
            waitFor(() -> link.equals(shadowOf(webView).getLastLoadedUrl())
                    && shadowOf(webView).getWebChromeClient() != null);
            assertNotNull(shadowOf(webView).getWebViewClient());
            WebSettings settings = webView.getSettings();
            assertTrue(settings.getJavaScriptEnabled());
            assertTrue(settings.getLoadsImagesAutomatically());
            assertTrue(settings.getDomStorageEnabled());
            assertTrue(settings.getDatabaseEnabled());
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
            assertEquals(0, settings.getMixedContentMode());
            assertTrue(settings.getUseWideViewPort());
            assertTrue(settings.getLoadWithOverviewMode());
        }
    }

    @Test
    public void progressHidesAtTheEndAndFullscreenVideoComesAndGoes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = webView(activity);
        // MenuInitCallback installs the client only on a successful answer, so this also waits for
        // that request.
        waitFor(() -> shadowOf(webView).getWebChromeClient() != null);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        View progressBar = page(activity).getView().findViewById(R.id.progressBar);
        // 40 is below 100, so the bar must stay visible; 100 then hides it.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());

        FrameLayout customView = page(activity).getView().findViewById(R.id.customView);
        View video = new View(activity);
        chrome.onShowCustomView(video, () -> { });
        assertEquals(View.VISIBLE, customView.getVisibility());
        assertSame(video, customView.getChildAt(0));
        chrome.onHideCustomView();
        assertEquals(View.GONE, customView.getVisibility());
        assertEquals(0, customView.getChildCount());
    }

    @Test
    public void refusedOrUnreachableApiIsReportedAndStopsTheSpinner() throws Exception {
        // The server answers 401 to any other bearer token, which reaches the page as the reason
        // "HTTP 401".
        API.Companion.setToken("wrong-token");
        assertRefused("HTTP 401");

        // Opening and then closing a socket yields a local port with nothing listening, so the
        // request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            API.Companion.setUrl("http://localhost:" + closed.getLocalPort() + "/");
        }
        API.Companion.setToken("galnevel-api-token");
        assertRefused("Connection refused");
    }

    private void assertRefused(String reason) throws Exception {
        ShadowToast.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The failure toast is the sign that the posted onFailure has run.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(reason));
        assertEquals(View.GONE, page(activity).getView().findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(webView(activity)).getLastLoadedUrl());
    }

    private static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static WebView webView(MainActivity activity) {
        return page(activity).getView().findViewById(R.id.webView);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, running the main looper's queued
     * tasks after each sleep; a still-false condition fails the final assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
