/*
 * Starts Home, Game, Offer and Search under Robolectric to check which page each web view loads,
 * how the back key uses web history, and what each screen does when offline. The network helper
 * replaces the active network on the shadow ConnectivityManager, so an offline test must call it
 * before starting a screen. assertOffline then expects a started MainActivity, the offline toast
 * and no loaded URL.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Base address shared by the screens: each one appends a single path segment, and Search loads
     * the home segment.
     */
    private static final String PAGE = "https://www.shopportal.example/app/";

    private static Activity start(Class<? extends Activity> screen) {
        // setup() runs create, start and resume, so the screen's network check and loadUrl have
        // already happened when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String loaded(Activity screen, int webView) {
        // Null when loadUrl was never called on that web view, which is how assertOffline tells
        // that nothing loaded.
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    /**
     * Passing null makes getActiveNetworkInfo return null, the first case that
     * checkInternetConnection treats as offline.
     */
    private static void network(NetworkInfo active) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(active);
    }

    private static void assertOffline(Activity screen, int webView) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Plz check your internet connection.!", ShadowToast.getTextOfLatestToast());
        assertNull(loaded(screen, webView));
    }

    @Test
    public void homeHidesActionBarAndLoadsGamePageWithJavaScript() {
        Home home = (Home) start(Home.class);
        assertFalse(home.getSupportActionBar().isShowing());
        assertEquals(PAGE + "game", loaded(home, R.id.webview_home));
        assertTrue(home.mWebView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void gameOfferAndSearchLoadTheirPages() {
        assertEquals(PAGE + "game", loaded(start(Game.class), R.id.gwebview));
        assertEquals(PAGE + "offer", loaded(start(Offer.class), R.id.owebview));
        assertEquals(PAGE + "home", loaded(start(Search.class), R.id.swebview));
    }

    @Test
    public void backWalksWebHistoryFirstThenFallsToDefault() {
        Game game = (Game) start(Game.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With an empty history, back must not reach goBack; the return value is not checked
        // because the default handling may finish the activity.
        assertFalse(game.gwebview.canGoBack());
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(0, shadowOf(game.gwebview).getGoBackInvocations());

        // Two history entries leave one step to go back, so canGoBack becomes true and the key is
        // consumed with exactly one goBack.
        shadowOf(game.gwebview).pushEntryToHistory(PAGE + "game");
        shadowOf(game.gwebview).pushEntryToHistory(PAGE + "offer");
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(game.gwebview).getGoBackInvocations());
    }

    @Test
    public void offlineScreensToastTwiceStartMainActivityAndLoadNothing() {
        network(null);
        assertOffline(start(Home.class), R.id.webview_home);
        assertOffline(start(Game.class), R.id.gwebview);
        assertOffline(start(Offer.class), R.id.owebview);
        assertOffline(start(Search.class), R.id.swebview);
        // Four screens with two toasts each give 8. The count builds up because nothing resets
        // ShadowToast between the starts within this test.
        assertEquals(8, ShadowToast.shownToastCount());
    }

    @Test
    public void connectingNetworkCountsAsOffline() {
        // A connecting Wi-Fi network is non-null and available, because the fourth argument is
        // true, but it is not connected, so it fails on isConnected.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(checknetwork.checkInternetConnection(RuntimeEnvironment.getApplication()));
        // Search applies the same rule inline rather than calling checknetwork, so it is checked
        // on its own against the same connecting network.
        assertOffline(start(Search.class), R.id.swebview);
    }
}
