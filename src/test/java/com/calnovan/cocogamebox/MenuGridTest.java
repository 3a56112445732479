/*
 * Tests for the menu grid: the offline list's contents and two-column layout, search, the list
 * buttons, the category filter, favourite stars, the share lock, and the store entries. Rows are
 * checked by binding every adapter position into a fresh holder (rows), so positions scrolled off
 * screen are checked too; attached children are used only for layout and child counts. Preferences
 * in the "gamebox" file persist across restart within a test and hold the star (favN), lock, list
 * position and category choices the tests assert. The static Menu.favoriteMode and Menu.launching
 * are reset before each test so one test's list choice or launch does not leak into the next.
 */
package com.calnovan.cocogamebox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuGridTest {

    /**
     * The test below classifies the rows as 3 store entries, 3 ad rows and 40 games, 46 in all.
     */
    private static final int OFFLINE_ROWS = 46;

    private ActivityController<Menu> controller;

    @Before
    public void resetStatics() {
        // Without this reset, a favourites list chosen in an earlier test would be the starting
        // list here.
        Menu.favoriteMode = 0;
        Menu.launching = 0;
    }

    @Test
    public void gridShowsOfflineGamesStoreEntriesAndAds() {
        // The splash starts the menu after its delay; 1800 ms covers it, and the menu is then
        // built from the splash's own Intent.
        Pre_Splash splash = Robolectric.buildActivity(Pre_Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        Menu menu = Robolectric.buildActivity(Menu.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        assertEquals(asList("doctor acorn", "blues vs reds", "icy"), asList(title(first), title(second), title(third)));
        // The first two rows share a top and the third sits below the first, so the grid lays out
        // two columns.
        assertTrue(first.getTop() == second.getTop() && second.getLeft() > first.getLeft());
        assertTrue(first.getLeft() == third.getLeft() && third.getTop() > first.getTop());

        List<String> stores = new ArrayList<>(), locked = new ArrayList<>(), ads = new ArrayList<>();
        List<View> rows = rows(menu);
        assertEquals(OFFLINE_ROWS, rows.size());
        // Rows are bound before this idle and their ad headlines read after it, so what fills the
        // ad text runs on the main looper.
        idle();
        for (View row : rows) {
            String name = title(row);
            boolean game = shown(row, R.id.img_game), fav = shown(row, R.id.img_favorate);
            boolean question = shown(row, R.id.img_question);
            assertFalse(name, shown(row, R.id.txt_matn));
            // A row is an ad (template shown), a store entry (game image but no question icon), or
            // a game with a lowercase name, a question icon and a star or lock.
            if (name.equals("(ad)")) {
                assertFalse(game || fav || question);
                ads.add(((TextView) ((ViewGroup) row.findViewById(R.id.my_template)).getChildAt(0)).getText().toString());
            } else if (!question) {
                assertTrue(name, game && !fav);
                stores.add(name);
            } else {
                assertTrue(name, game && fav && name.equals(name.toLowerCase()));
                int icon = bg(row.findViewById(R.id.img_favorate));
                if (icon == R.drawable.lock) {
                    locked.add(name);
                } else {
                    assertEquals(name, R.drawable.star_off, icon);
                }
            }
        }
        assertEquals(asList("sport games", "puzzle games", "jello secret"), stores);
        assertEquals(asList("hungry hal", "let's park!", "fast seahorse"), locked);
        assertEquals(3, ads.size());
        for (String ad : ads) {
            // Each headline is a test ad from unit 1 or unit 2.
            assertTrue(ad, ad.matches("Test Ad YOUR_AD_UNIT_ID_[12]"));
        }
    }

    @Test
    public void searchKeepsGamesWhoseNameContainsTheTextInAnyCase() {
        Menu menu = start();
        TextView search = menu.findViewById(R.id.search_view);
        // "hO" matches "neon hockey", "school run" and "fast seahorse", so matching ignores case.
        // No ad row appears in a filtered list.
        search.setText("hO");
        assertEquals(asList("neon hockey", "school run", "fast seahorse"), titles(menu));
        search.setText("no such game");
        idle();
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        // An empty result leaves no adapter items and no attached children.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getChildCount());
        // Clearing the text brings back the whole list of 46.
        search.setText("");
        assertEquals(OFFLINE_ROWS, titles(menu).size());
    }

    @Test
    public void listButtonsSwitchListsResetFilterAndFilterRebuildsEachList() {
        Menu menu = start();
        tap(menu, "icy", R.id.img_favorate);
        tap(menu, "goal champ", R.id.img_favorate);
        pickCategory(menu, R.id.btn_puzzle);
        // Switching lists resets the category choice and stores the list's position: 3 for
        // click_fav, 1 for offline, 4 for favourites.
        click(menu, R.id.click_fav);
        assertListReset(menu, 3);
        assertEquals(24, titles(menu).size());
        assertEquals("zombie buster", titles(menu).get(0));
        // The filter applies inside the new list. Arcade here keeps store entries and an ad among
        // its 10 rows.
        pickCategory(menu, R.id.btn_arcade);
        assertEquals(asList("school run", "sport games", "stone aged", "puzzle games", "blues vs reds",
                "dark runner", "jello secret", "break out", "(ad)", "gold miner"), titles(menu));

        click(menu, R.id.click_offline);
        assertListReset(menu, 1);
        assertEquals(OFFLINE_ROWS, titles(menu).size());

        pickCategory(menu, R.id.btn_puzzle);
        click(menu, R.id.click_favorite);
        assertListReset(menu, 4);
        // The favourites list holds only the two starred games, in list order.
        assertEquals(asList("icy", "goal champ"), titles(menu));
        // Sport narrows it to "goal champ", and "all" restores both.
        pickCategory(menu, R.id.btn_sport);
        assertEquals(asList("goal champ"), titles(menu));
        pickCategory(menu, R.id.btn_all);
        assertEquals(asList("icy", "goal champ"), titles(menu));

        // click_menu stores position 1, like offline, and shows the full list.
        click(menu, R.id.click_menu);
        assertEquals(1, pref("position"));
        assertEquals(OFFLINE_ROWS, titles(menu).size());
        click(menu, R.id.click_favorite);
        assertEquals(4, pref("position"));
        assertEquals(asList("icy", "goal champ"), titles(menu));
    }

    @Test
    public void categoryDialogShowsFilterAndPickFiltersOfflineList() {
        Menu menu = start();
        Dialog dialog = openCategories(menu);
        // Before any pick, "all" shows selected and puzzle shows off.
        assertEquals(R.drawable.all, bg(dialog.findViewById(R.id.btn_all)));
        assertEquals(R.drawable.puzzle_off, bg(dialog.findViewById(R.id.btn_puzzle)));
        dialog.cancel();
        // names, buttons and icons line up by index: button i picks category names[i] and sets
        // icons[i] on the category button.
        String[] names = {"arcade", "adven", "action", "racing", "sport", "strategy", "puzzle"};
        int[] buttons = {R.id.btn_arcade, R.id.btn_adven, R.id.btn_action, R.id.btn_racing,
                R.id.btn_sport, R.id.btn_strategy, R.id.btn_puzzle};
        int[] icons = {R.drawable.arcade_icon, R.drawable.advanture_icon, R.drawable.action_icon,
                R.drawable.racing_icon, R.drawable.sport_icon, R.drawable.sterategy_icon, R.drawable.puzzle_icon};
        for (int i = 0; i < names.length; i++) {
            pickCategory(menu, buttons[i]);
            assertEquals(names[i], icons[i], bg(menu.findViewById(R.id.click_cat)));
            int games = 0;
            for (View row : rows(menu)) {
                // Only game rows have the question icon, and each one's hidden subtitle must equal
                // the picked category.
                if (shown(row, R.id.img_question)) {
                    assertEquals(names[i], ((TextView) row.findViewById(R.id.txt_matn)).getText().toString());
                    games++;
                }
            }
            assertTrue(names[i], games > 0);
        }
        dialog = openCategories(menu);
        // After the last pick, puzzle is on and both "all" and the other categories are off.
        assertEquals(R.drawable.all_off, bg(dialog.findViewById(R.id.btn_all)));
        assertEquals(R.drawable.puzzle, bg(dialog.findViewById(R.id.btn_puzzle)));
        assertEquals(R.drawable.sport_off, bg(dialog.findViewById(R.id.btn_sport)));
        dialog.cancel();
        // Picking "all" puts back the plain category icon and the full list.
        pickCategory(menu, R.id.btn_all);
        assertEquals(R.drawable.category, bg(menu.findViewById(R.id.click_cat)));
        assertEquals(OFFLINE_ROWS, titles(menu).size());
    }

    @Test
    public void starIsStoredRestoredAndRemovedFromFavouritesList() {
        Menu menu = start();
        View star = row(menu, "doctor acorn").findViewById(R.id.img_favorate);
        assertEquals(R.drawable.star_off, bg(star));
        star.performClick();
        assertEquals(R.drawable.star_on, bg(star));
        tap(menu, "blues vs reds", R.id.img_favorate);
        tap(menu, "icy", R.id.img_favorate);
        // Each star is stored as 1 under "fav" plus a per-game number: 17, 264 and 42 for these
        // three games.
        assertEquals(asList(1, 1, 1), asList(pref("fav17"), pref("fav264"), pref("fav42")));

        // A full teardown and rebuild, so the star shown next comes from the stored preference.
        menu = restart();
        View row = row(menu, "doctor acorn");
        assertEquals(R.drawable.star_on, bg(row.findViewById(R.id.img_favorate)));
        TextView subtitle = row.findViewById(R.id.txt_matn);
        // The question icon shows the category text, and tapping that text hides it again (GONE,
        // not INVISIBLE).
        row.findViewById(R.id.img_question).performClick();
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("puzzle", subtitle.getText().toString());
        subtitle.performClick();
        assertEquals(View.GONE, subtitle.getVisibility());

        click(menu, R.id.click_favorite);
        assertEquals(asList("doctor acorn", "blues vs reds", "icy"), titles(menu));
        // In the favourites list, unstarring removes the row at once and stores 0 for that game.
        tap(menu, "blues vs reds", R.id.img_favorate);
        assertEquals(asList("doctor acorn", "icy"), titles(menu));
        tap(menu, "icy", R.id.img_favorate);
        idle();
        assertEquals(asList("doctor acorn"), titles(menu));
        assertEquals(1, ((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildCount());
        assertEquals(asList(1, 0, 0), asList(pref("fav17"), pref("fav264"), pref("fav42")));
    }

    @Test
    public void lockedGameOpensShareDialogUntilShareComesBackOk() {
        Menu menu = start();
        View row = row(menu, "hungry hal");
        View lock = row.findViewById(R.id.img_favorate);
        assertEquals(R.drawable.lock, bg(lock));
        // Tapping the lock opens the share dialog instead of starring, so fav5 stays 0.
        lock.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.btn_sharing) != null);
        assertEquals(0, pref("fav5"));
        dialog.dismiss();

        // The game image is gated too: a new share dialog opens and no game starts.
        row.findViewById(R.id.img_game).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share != dialog && share.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        share.findViewById(R.id.btn_sharing).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A cancelled share leaves "lock" at 0. Only RESULT_OK stores 1.
        shadowOf(menu).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(0, pref("lock"));
        shadowOf(menu).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(1, pref("lock"));

        menu = restart();
        assertEquals(1, pref("lock"));
        // With "lock" at 1, the same icon now acts as a star and stores fav5 as 1.
        tap(menu, "hungry hal", R.id.img_favorate);
        assertEquals(1, pref("fav5"));
    }

    @Test
    public void shareGateCoversThirteenIdsWhileLockIsZero() {
        // The ids expected to show the lock while "lock" is 0.
        List<Integer> gatedIds = asList(5, 10, 15, 19, 20, 25, 30, 35, 40, 45, 50, 51, 60);
        start();
        // "ads" 1 means no sponsor or interstitial, so an ungated tap starts the game immediately.
        prefs().edit().putInt("ads", 1).commit();
        Menu menu = restart();
        for (int lock = 0; lock <= 1; lock++) {
            prefs().edit().putInt("lock", lock).commit();
            List<GameItem> items = new ArrayList<>();
            for (int id = 1; id <= 61; id++) {
                // The 61 synthetic items all use "port", so an ungated tap must start
                // MainActivity.
                items.add(new GameItem(id, R.drawable.game137, 0, "offline", "puzzle", "game " + id, "port", "x"));
            }
            // Replaces the grid's contents with these items, in id order, so row id-1 belongs to
            // id.
            menu.showGames(items);
            List<View> rows = rows(menu);
            for (int id = 1; id <= 61; id++) {
                boolean gated = lock == 0 && gatedIds.contains(id);
                View row = rows.get(id - 1);
                assertEquals("id " + id, gated ? R.drawable.lock : R.drawable.star_off, bg(row.findViewById(R.id.img_favorate)));
                Dialog before = ShadowDialog.getLatestDialog();
                row.findViewById(R.id.img_game).performClick();
                Intent game = shadowOf(menu).getNextStartedActivity();
                // A gated tap is detected by a new latest dialog and by no game starting.
                assertEquals("id " + id, gated, before != ShadowDialog.getLatestDialog());
                assertEquals("id " + id, gated ? null : MainActivity.class.getName(),
                        game == null ? null : game.getComponent().getClassName());
                // The pause and resume let the next tap through instead of treating it as a launch
                // still under way.
                controller.pause().resume();
            }
        }
    }

    @Test
    public void storeEntryOpensItsMarketListingOrTheWebPage() {
        String[][] stores = {{"sport games", "com.example.sportgamecenter"},
                {"puzzle games", "com.example.puzzlegamecenter"}, {"jello secret", "com.example.puzzlegame.jellyshadows"}};
        String web = "http://play.google.com/store/apps/details?id=com.example.sportgamecenter";
        for (int lock = 0; lock <= 1; lock++) {
            prefs().edit().putInt("lock", lock).commit();
            Menu menu = start();
            for (String[] store : stores) {
                tap(menu, store[0], R.id.img_game);
                Intent intent = shadowOf(menu).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                // Each store entry opens its package's market: listing through ACTION_VIEW.
                assertEquals("market://details?id=" + store[1], intent.getDataString());
            }

            // Without an app for market: links, the listing opens as a web page.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "com.example.browser";
            shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
            tap(menu, "sport games", R.id.img_game);
            assertEquals(web, shadowOf(menu).getNextStartedActivity().getDataString());
            // Turned off again so the next lock value starts with the market links resolving.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    /**
     * 100 ms lets the menu's posted start-up work finish before the test reads the grid.
     */
    private Menu start() {
        controller = Robolectric.buildActivity(Menu.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Destroys the old menu so the new one reads the preferences from scratch.
     */
    private Menu restart() {
        controller.pause().stop().destroy();
        return start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gamebox", Context.MODE_PRIVATE);
    }

    /**
     * -1 marks a key that was never written, so it cannot pass for a stored 0.
     */
    private static int pref(String key) {
        return prefs().getInt(key, -1);
    }

    private static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Compares backgrounds by the drawable resource they were created from.
     */
    private static int bg(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void click(Menu menu, int id) {
        menu.findViewById(id).performClick();
        idle();
    }

    private static Dialog openCategories(Menu menu) {
        click(menu, R.id.click_cat);
        return ShadowDialog.getLatestDialog();
    }

    private static void pickCategory(Menu menu, int button) {
        Dialog dialog = openCategories(menu);
        dialog.findViewById(button).performClick();
        idle();
    }

    /**
     * After a list switch, "all" is 1, every category is 0, and the category button shows its
     * plain icon.
     */
    private static void assertListReset(Menu menu, int position) {
        assertEquals(position, pref("position"));
        assertEquals(1, pref("all"));
        for (String category : asList("arcade", "adven", "action", "puzzle", "racing", "sport", "strategy")) {
            assertEquals(category, 0, pref(category));
        }
        assertEquals(R.drawable.category, bg(menu.findViewById(R.id.click_cat)));
    }

    /**
     * Every position is bound into a holder of view type 0. Ad rows are told apart by their shown
     * template, not by their holder type.
     */
    private static List<View> rows(Menu menu) {
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        ListAdapter adapter = (ListAdapter) grid.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ListAdapter.GameViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * Ad rows have no game name, so they are reported as "(ad)".
     */
    private static String title(View row) {
        return shown(row, R.id.my_template) ? "(ad)" : ((TextView) row.findViewById(R.id.txt_name)).getText().toString();
    }

    private static List<String> titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(menu)) {
            titles.add(title(row));
        }
        return titles;
    }

    /**
     * Returns the first row with that title.
     */
    private static View row(Menu menu, String title) {
        for (View row : rows(menu)) {
            if (title.equals(title(row))) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void tap(Menu menu, String title, int viewId) {
        row(menu, title).findViewById(viewId).performClick();
    }
}
