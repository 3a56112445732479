/*
 * Drives the launcher splash and the Menu under Robolectric and checks what they leave behind:
 * counters in the "gamebox" preferences, dialogs, toasts and started intents. Each test builds
 * activities and advances the main looper's clock with idle() so delayed work fires. It then reads
 * preferences with pref() or seeds them with put() before the next lifecycle step. Menu's static
 * launching and favoriteMode fields outlive any one activity, so they are zeroed before every
 * test.
 */
package com.calnovan.cocogamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.robostudio.gamebox.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndDialogsTest {

    @Before
    public void resetStatics() {
        Menu.launching = 0;
        Menu.favoriteMode = 0;
    }

    @Test
    public void splashCountsStartsAndOpensMenuAfter1800ms() {
        // Starting with play set to 1, the checks below show that one splash start clears play and
        // raises rate_count and first_ads from 0 to 1.
        put("play", 1);
        long created = SystemClock.uptimeMillis();
        Pre_Splash splash = Robolectric.buildActivity(Pre_Splash.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getString(R.string.app_name),
                ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(0, pref("play"));
        assertEquals(0, pref("rate"));
        assertEquals(1, pref("rate_count"));
        assertEquals(1, pref("first_ads"));

        // Back during the splash must neither start Menu nor finish early; the checks at 1799 ms
        // would fail if it did.
        splash.onBackPressed();
        // The wait is counted from the clock reading taken before setup(); if setup() had moved
        // the clock 16 ms, this idles 1783 ms, ending 1 ms short of the 1800 ms delay.
        idle(created + 1799 - SystemClock.uptimeMillis()); // setup() itself moves the clock a frame
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The 1800th millisecond fires the delayed start of Menu and finishes the splash.
        idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Once rate is 1, rate_count goes 2, 3 and wraps back to 1, while first_ads keeps rising
        // by one per start (2, 3, 4) and rate stays 1.
        put("rate", 1);
        int[] rateCounts = {2, 3, 1};
        for (int i = 0; i < rateCounts.length; i++) {
            start();
            assertEquals(rateCounts[i], pref("rate_count"));
            assertEquals(i + 2, pref("first_ads"));
        }
        assertEquals(1, pref("rate"));
    }

    @Test
    public void purchaseOfSkuKey1RemovesAdsButSkuKey2DoesNot() {
        Menu menu = menu();
        // sku_key2 goes first so that its 0 check cannot be masked by the 1 that sku_key1 writes.
        menu.onProductPurchased(menu.getString(R.string.sku_key2), null);
        assertEquals(0, pref("ads"));
        menu.onProductPurchased(menu.getString(R.string.sku_key1), null);
        assertEquals(1, pref("ads"));
    }

    @Test
    public void restoreWithNothingOwnedKeepsAds() {
        // No billing service here: the library's cache owns nothing to restore.
        Menu menu = menu();
        menu.onPurchaseHistoryRestored();
        assertEquals(0, pref("ads"));
    }

    @Test
    public void billingErrorAndMissingServiceAreToasted() {
        Menu menu = menu();
        // This toast is already shown by menu() during setup, before any call below.
        assertTrue(ShadowToast.showedToast("In-app billing service is unavailable, please upgrade"
                + " Android Market/Play to version >= 3.9.16"));
        // The error code is echoed unchanged into the toast text.
        menu.onBillingError(6, null);
        assertEquals("onBillingError: 6", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonOpensChooserAndResultOkUnlocksGames() {
        Menu menu = menu();
        assertEquals(0, pref("lock"));
        menu.findViewById(R.id.click_share).performClick();
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        // Request code 10000 is the one the result below is routed back under; the chooser carries
        // the text/plain ACTION_SEND inside EXTRA_INTENT.
        assertEquals(10000, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        // A cancelled share leaves lock at 0; only RESULT_OK sets it to 1.
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, pref("lock"));
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(1, pref("lock"));
    }

    @Test
    public void googleButtonOpensStorePageAndCountsAsRated() {
        Menu menu = menu();
        menu.findViewById(R.id.click_google).performClick();
        assertStorePage(shadowOf(menu).getNextStartedActivity());
        assertEquals(1, pref("rate"));
    }

    @Test
    public void moreAppsDialogYesOpensDeveloperPageNoCloses() {
        Menu menu = menu();
        menu.findViewById(R.id.click_multi).performClick();
        Dialog other = ShadowDialog.getLatestDialog();
        assertTrue(other.isShowing());
        other.findViewById(R.id.txt_yes).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        Uri uri = page.getData();
        // The query is cleared before comparing, so only the developer-page address is pinned, and
        // the id parameter just has to be non-empty.
        assertEquals("https://play.google.com/store/apps/dev", uri.buildUpon().clearQuery().toString());
        assertFalse(uri.getQueryParameter("id").isEmpty());
        assertFalse(other.isShowing());

        menu.findViewById(R.id.click_multi).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A second click builds a new dialog rather than reshowing the first one.
        assertNotSame(other, again);
        again.findViewById(R.id.txt_no).performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void rateDialogOnReturnFromGameOnThirdStart() {
        // Three starts raise rate_count to 3, and the third start's intent builds the menu, yet no
        // dialog shows until the menu resumes after a game sets play.
        start();
        start();
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class, start()).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Dialog rate = returnFromGame(controller);
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btn_later).performClick();
        assertFalse(rate.isShowing());
        assertEquals(0, pref("rate"));

        // Showing the first dialog had reset rate_count to 0, so it is set back to 3 to qualify
        // again.
        put("rate_count", 3); // the next third start
        Dialog again = returnFromGame(controller);
        assertNotSame(rate, again);
        again.findViewById(R.id.btn_rate).performClick();
        assertStorePage(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(1, pref("rate"));
        assertFalse(again.isShowing());
    }

    @Test
    public void rateDialogNeedsAllThreeConditions() {
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
        // Each row is {rate, rate_count, play} with one condition broken: rate already 1,
        // rate_count 2 instead of 3, play 0.
        int[][] missingOne = {{1, 3, 1}, {0, 2, 1}, {0, 3, 0}};
        for (int[] values : missingOne) {
            putRateValues(values);
            // Pausing and resuming reruns the resume-time check without rebuilding the activity.
            controller.pause().resume();
            assertNull(ShadowDialog.getLatestDialog());
        }
        putRateValues(new int[] {0, 3, 1});
        controller.pause().resume();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Showing the dialog resets rate_count to 0.
        assertEquals(0, pref("rate_count"));
        // btn_no counts as rated, just like btn_rate, while btn_later leaves rate at 0.
        rate.findViewById(R.id.btn_no).performClick();
        assertFalse(rate.isShowing());
        assertEquals(1, pref("rate"));
    }

    @Test
    public void supportDialogOnlyOnSecondStart() {
        Robolectric.buildActivity(Menu.class, start()).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Robolectric.buildActivity(Menu.class, start()).setup();
        Dialog support = ShadowDialog.getLatestDialog();
        assertTrue(support.isShowing());
        // When the support dialog shows, first_ads jumps to 10, so the third start no longer hits
        // the second-start value; assertSame proves no new dialog was made.
        assertEquals(10, pref("first_ads"));
        support.findViewById(R.id.btn_continue).performClick();
        assertFalse(support.isShowing());

        Robolectric.buildActivity(Menu.class, start()).setup();
        assertSame(support, ShadowDialog.getLatestDialog());
    }

    @Test
    public void supportButtonClosesDialogWithoutBillingService() {
        // first_ads 2 is the second-start value, so a plain menu() shows the support dialog
        // without running the splash.
        put("first_ads", 2);
        menu();
        Dialog support = ShadowDialog.getLatestDialog();
        assertTrue(support.isShowing());
        support.findViewById(R.id.btn_support).performClick();
        assertFalse(support.isShowing());
    }

    @Test
    public void backTwiceWithin2sLeavesMenu() {
        Menu menu = menu();
        // The count is taken after setup, because setup already showed the billing toast.
        int toasts = ShadowToast.shownToastCount();
        menu.onBackPressed();
        assertEquals(menu.getString(R.string.exit2), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // A press exactly 2000 ms after the first is too late: it only toasts again and starts a
        // new window, and a press 1999 ms after that one finishes.
        idle(2000);
        menu.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(menu.isFinishing());

        idle(1999);
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    /** One start of the app: Pre_Splash runs its 1.8 s and hands over the Menu intent. */
    private Intent start() {
        Pre_Splash splash = Robolectric.buildActivity(Pre_Splash.class).setup().get();
        idle(1800);
        // The returned Menu intent lets callers build Menu as the splash would launch it.
        return shadowOf(splash).getNextStartedActivity();
    }

    private Menu menu() {
        return Robolectric.buildActivity(Menu.class).setup().get();
    }

    /** Leaves the menu for a game (which sets "play") and comes back to it. */
    private Dialog returnFromGame(ActivityController<Menu> menu) {
        // The pause and the later resume run the menu's resume-time checks after MainActivity is
        // created in between.
        menu.pause();
        Robolectric.buildActivity(MainActivity.class).setup();
        menu.resume();
        // This may still be an older dialog, so callers compare with assertNotSame.
        return ShadowDialog.getLatestDialog();
    }

    private void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getData().getScheme());
        assertEquals("details", intent.getData().getHost());
        assertFalse(intent.getData().getQueryParameter("id").isEmpty());
    }

    private void putRateValues(int[] values) {
        put("rate", values[0]);
        put("rate_count", values[1]);
        put("play", values[2]);
    }

    private void idle(long millis) {
        // idleFor advances the clock and runs every task falling due within the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int pref(String key) {
        // A missing key reads as 0, so an unset counter and a zero one look the same.
        return prefs().getInt(key, 0);
    }

    private void put(String key, int value) {
        // commit() writes synchronously, so the value is stored before the next activity reads it.
        prefs().edit().putInt(key, value).commit();
    }

    private SharedPreferences prefs() {
        // This is the store the app's counters land in, as the tests above read them back from it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gamebox", Context.MODE_PRIVATE);
    }
}
