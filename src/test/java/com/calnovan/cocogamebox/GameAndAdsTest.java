/*
 * Each test builds the Menu with Robolectric, taps rows in its grid, and follows the Intents the
 * menu starts, building the next activity from the Intent with open. Timing is driven by idle,
 * which advances the main looper clock; the expected waits are 1500 ms for the sponsor banner and
 * up to 100 ms for the video progress dialog. The helpers share the controller and menu fields, so
 * startMenu (directly or through play) must run before tap, open or started. State that outlives a
 * test is reset or seeded explicitly: the static Menu.launching before each test, and the
 * "gamebox" preferences inside play.
 */
package com.calnovan.cocogamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdActivity;
import com.robostudio.gamebox.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Playing a game from the menu grid, the interstitial and rewarded ads around it, and the game's
 * exit and settings dialogs, driven through the app's own screens and the Intents they start.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAndAdsTest {
    /**
     * Asset page URLs the game screens are expected to load for the two games these tests tap.
     */
    private static final String ACORN = "file:///android_asset/game137/game137.html";
    private static final String BLUES = "file:///android_asset/game367/game367.html";

    /**
     * Set by startMenu. Pausing and resuming it stands in for the game or ad screen covering the
     * menu and then closing.
     */
    private ActivityController<Menu> controller;
    private Menu menu;

    @Before
    public void setUp() {
        // The flag is static, so it would survive from an earlier test. A leftover 1 makes every
        // later tap be ignored, as gameTapIsIgnoredWhileLaunchIsUnderWay shows.
        Menu.launching = 0;
    }

    @Test
    public void tappedGamePlaysItsPageFullScreenAndHidesBackdropAfterSecondLoad() {
        MainActivity_land game = play("doctor acorn", MainActivity.class);
        // FLAG_FULLSCREEN is one bit of the window flags, so the test masks it out and checks it
        // is set.
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        WebView webView = game.findViewById(R.id.webview);
        assertEquals(ACORN, shadowOf(webView).getLastLoadedUrl());
        View backdrop = game.findViewById(R.id.back);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The first load finish is expected to trigger exactly one reload and leave the backdrop
        // showing; only the second finish hides it.
        client.onPageFinished(webView, ACORN);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.VISIBLE, backdrop.getVisibility());
        client.onPageFinished(webView, ACORN);
        assertEquals(View.INVISIBLE, backdrop.getVisibility());

        // A second launch from the same menu has to start a new game, so finishing the first game
        // and resuming the menu must clear the launch that was under way.
        game.finish();
        controller.resume();
        MainActivity_land land = launch("blues vs reds", MainActivity_land.class);
        assertEquals(BLUES, shadowOf((WebView) land.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void pageErrorShowsItsDescriptionAndClosesGame() {
        MainActivity_land game = play("doctor acorn", MainActivity.class);
        WebView webView = game.findViewById(R.id.webview);
        // Only the description string matters here: it becomes the toast text, the game finishes,
        // and the launch flag drops back to 0.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_FILE_NOT_FOUND", ACORN);
        assertEquals("net::ERR_FILE_NOT_FOUND", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
        assertEquals(0, Menu.launching);
    }

    @Test
    public void sslErrorAsksToContinueOrCancel() {
        MainActivity_land game = play("doctor acorn", MainActivity.class);
        WebView webView = game.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Records, in order, which handler method each dialog button ends up calling.
        List<String> calls = new ArrayList<>();
        // A real SslError with a throwaway certificate, so the client has something to report.
        SslError error = new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("game", "ca", "now", "later"), ACORN);

        client.onReceivedSslError(webView, recording(calls), error);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("continue", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(List.of("cancel"), calls);

        // Each error opens a fresh dialog. Whichever button is pressed, the game screen stays
        // open.
        client.onReceivedSslError(webView, recording(calls), error);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(List.of("cancel", "cancel"), calls);
        assertFalse(game.isFinishing());
    }

    @Test
    public void loadedInterstitialShowsSponsorThenAdThenGame() {
        // No "ads" preference is seeded here, so the tap goes through the sponsor banner and the
        // interstitial.
        startMenu();
        tap("doctor acorn");
        View sponsor = menu.findViewById(R.id.btn_sponsor);
        assertEquals(View.VISIBLE, sponsor.getVisibility());
        // 1499 ms is one millisecond short of the sponsor delay, so nothing may have started yet.
        idle(1499);
        assertNull(started());

        // At exactly 1500 ms the banner hides and the ad screen is started in place of the game.
        idle(1);
        assertEquals(View.INVISIBLE, sponsor.getVisibility());
        Activity ad = open(AdActivity.class);
        assertNull(started());
        ad.onBackPressed();
        // Closing the ad alone does not start the game; it starts only when the menu comes back to
        // the foreground.
        assertNull(started());
        controller.resume();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void withoutLoadedAdGameStartsAtOnceAndFailedLoadIsRetriedDuringLaunch() {
        // With no network at start-up, the menu's first interstitial load fails.
        setNetwork(false);
        startMenu();
        setNetwork(true);
        // leaving and coming back without a launch does not retry the failed load
        controller.pause();
        controller.resume();
        idle(0);

        // With no ad loaded, the tap skips the sponsor banner and starts the game immediately.
        tap("blues vs reds");
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.btn_sponsor).getVisibility());
        // the menu goes under the game: the failed load is retried and answers while the game runs
        open(MainActivity_land.class).finish();
        idle(0);
        controller.resume();
        // The ad that loaded while the game was running is shown as soon as the menu resumes.
        assertEquals(AdActivity.class.getName(), started());
    }

    @Test
    public void noInterstitialOnceAdsAreRemoved() {
        // play seeds "ads" as 1. Even 2000 ms after coming back, past the 1500 ms sponsor delay,
        // no ad screen is started.
        MainActivity_land game = play("doctor acorn", MainActivity.class);
        game.finish();
        controller.resume();
        idle(2000);
        assertNull(started());
        tap("blues vs reds");
        assertEquals(MainActivity_land.class.getName(), started());
        // A plain pause and resume does not bring back an interstitial either.
        controller.pause();
        controller.resume();
        idle(2000);
        assertNull(started());
    }

    @Test
    public void exitDialogReloadsResumesOrExitsGame() {
        MainActivity_land game = play("blues vs reds", MainActivity_land.class);
        WebView webView = game.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Two finishes bring the page past the reload and hide the backdrop, so that the refresh
        // below can be seen showing it again.
        client.onPageFinished(webView, BLUES);
        client.onPageFinished(webView, BLUES);
        // a link followed inside the game, so that a reload of the game's page shows
        client.shouldOverrideUrlLoading(webView, "file:///android_asset/game367/level2.html");

        // Back opens the exit dialog. Resume only closes it and leaves the game running.
        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_resume).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Refresh loads the game's own page again, not the followed link, and shows the backdrop
        // again while it loads.
        dialog.findViewById(R.id.txt_refresh).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(BLUES, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, game.findViewById(R.id.back).getVisibility());

        game.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Exit closes the dialog and finishes the game.
        dialog.findViewById(R.id.txt_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void settingsDialogButtonsCloseItWithoutPurchase() {
        startMenu();
        // The settings dialog is opened again for each button, because every one of them is
        // expected to close it.
        for (int button : new int[] {R.id.btn_ads, R.id.btn_donate, R.id.back}) {
            menu.findViewById(R.id.click_setting).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            idle(0);
            assertFalse(dialog.isShowing());
        }
        assertNull(started());
        // "ads" reads 0, not the -1 default, so the value written at start-up was not changed by
        // the remove-ads button.
        assertEquals(0, prefs().getInt("ads", -1));
        // no billing service here: the purchase is refused quietly, only the start-up notice was shown
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void watchVideoShowsRewardedAdOrTryAgain() {
        startMenu();
        // The progress dialog stays up while the rewarded ad loads. At 100 ms it is gone and the
        // ad screen has been started.
        Dialog progress = watchVideo();
        idle(0);
        assertTrue(progress.isShowing());
        idle(100);
        assertFalse(progress.isShowing());
        Activity ad = open(AdActivity.class);
        ad.onBackPressed();
        controller.resume();

        // Offline, the load fails: the progress dialog closes, the try_again text is toasted and
        // nothing starts.
        setNetwork(false);
        progress = watchVideo();
        idle(100);
        assertFalse(progress.isShowing());
        assertEquals(menu.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void gameTapIsIgnoredWhileLaunchIsUnderWay() {
        startMenu();
        tap("doctor acorn");
        // The launch counter is already 1 during the sponsor delay, and that is what makes the
        // second tap do nothing.
        assertEquals(1, Menu.launching);
        tap("blues vs reds");  // during the sponsor delay
        assertNull(started());
        idle(1500);
        open(AdActivity.class).onBackPressed();
        controller.resume();
        // Only doctor acorn's game starts, and no second game follows it.
        open(MainActivity.class);
        assertNull(started());
    }

    /**
     * Seeding "fav1" and "ads" before the menu is built means it reads them on creation.
     */
    private MainActivity_land play(String title, Class<? extends MainActivity_land> cls) {
        // a returning user (not a first run) who has removed ads: every tap starts the game at once
        prefs().edit().putInt("fav1", 0).putInt("ads", 1).commit();
        startMenu();
        return launch(title, cls);
    }

    /**
     * The 100 ms idle lets the game screen's posted work run before the test inspects it.
     */
    private MainActivity_land launch(String title, Class<? extends MainActivity_land> cls) {
        tap(title);
        MainActivity_land game = open(cls);
        idle(100);
        return game;
    }

    /**
     * setup runs create, start and resume. idle(0) then runs the queued tasks without moving the
     * clock.
     */
    private void startMenu() {
        controller = Robolectric.buildActivity(Menu.class).setup();
        menu = controller.get();
        idle(0);
    }

    /**
     * Only rows attached to the RecyclerView are searched, so the game must be in the first
     * screenful. The click goes to the game image, not to the row.
     */
    private void tap(String title) {
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                row.findViewById(R.id.img_game).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Builds the activity the menu started last (it must be a cls) and pauses the menu under it. */
    private <T extends Activity> T open(Class<T> cls) {
        // getNextStartedActivity removes the Intent it returns, so each started activity can be
        // checked only once.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        controller.pause();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The class name of the activity the menu started next, or null. */
    private String started() {
        // Also consumes the Intent, so a later started() or open() sees the next one.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The video button replaces the settings dialog with the progress dialog, which becomes the
     * latest dialog.
     */
    private Dialog watchVideo() {
        menu.findViewById(R.id.click_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_video).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        return progress;
    }

    /**
     * A null active network is how "offline" is shown to the app's connectivity check.
     */
    private void setNetwork(boolean connected) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    /**
     * The preferences file the tests seed and assert on, under the name "gamebox".
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gamebox", Context.MODE_PRIVATE);
    }

    /**
     * proceed and cancel are overridden to record their calls instead of acting on a connection.
     */
    private static SslErrorHandler recording(List<String> calls) {
        return new SslErrorHandler() {
            @Override
            public void proceed() {
                calls.add("proceed");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        };
    }

    /**
     * idleFor moves the looper clock forward by millis and runs every task due by then. With 0 it
     * runs only the tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
