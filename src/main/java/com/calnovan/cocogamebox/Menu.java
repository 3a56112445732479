/*
 * Runs the game box's main screen. It builds a list of embedded HTML games and store promotion
 * tiles, shows them in a two-column grid, and starts a portrait or landscape game activity when a
 * tile is tapped. What is shown depends on integer preferences written through PrefsUtils:
 * per-category exclusion flags, a "position" code for the active list, per-game "fav" flags, and
 * an "ads" flag that stops interstitial loading. Each loader clears and refills the shared games
 * list in place, and callers then hand it to showGames, which puts a fresh adapter on the grid.
 * Game launches are tied to an interstitial through the static launching flag and launchPending,
 * which onResume reads to start the game after the ad closes, while billing callbacks and dialogs
 * write the same preference keys.
 */
package com.calnovan.cocogamebox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.robostudio.gamebox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as the shared click handler for the nine main-screen buttons, dispatched by view id in
 * onClick. It is also the BillingProcessor handler, so purchase and restore callbacks arrive here
 * and turn into preference writes.
 */
public class Menu extends AppCompatActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {
    /**
     * Both values are public static and are overwritten on every grid tap, before any lock,
     * promotion or launch check. So they always describe the last tapped item, even when that tap
     * ends at the share dialog or a store page. selectedOrientation is compared against "port" and
     * "land" to choose which activity class the launch intent targets.
     */
    public static String selectedLink = "";
    public static String selectedOrientation = "";

    //Global variables
    public int screenWidth, screenHeight;
    /**
     * Is 1 from the moment a tap passes the launch guard until it is reset: by the delayed ad
     * runnable, at the end of onResume, or in onCreate. While it is 1, further taps are ignored.
     * onPause and onResume also read it to tell a return from a directly started game apart from
     * other pauses. Being static, it is shared by every instance of this activity in the process.
     */
    public static int launching = 0;
    /**
     * Is 0 while the normal lists are shown and 1 while the favourites list is shown. The
     * favourite button toggles it and the menu button forces it back to 0. Being static, it keeps
     * its value across activity instances in the same process.
     */
    public static int favoriteMode = 0;
    /**
     * Is created by showProgressDialog just before a rewarded ad load. Only the rewarded
     * listener's loaded and failed callbacks dismiss it, because the dialog itself cannot be
     * cancelled by the user.
     */
    ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    /**
     * Comes from MobileAds in onCreate. Its lifecycle is forwarded here through pause, resume and
     * destroy in onPause, onResume and onDestroy.
     */
    private RewardedVideoAd rewardedAd;
    /**
     * Is created near the end of onCreate. onActivityResult forwards results to it, and onDestroy
     * releases it when it is non-null.
     */
    BillingProcessor billingProcessor;

    /**
     * Every text change is lowercased and passed to filterGames, so the grid narrows as the user
     * types.
     */
    private EditText searchView;// 搜索框
    private RecyclerView recyclerView;
    /**
     * Is made visible for 1500 ms before an interstitial is shown and hidden again just before the
     * ad appears.
     */
    private RelativeLayout sponsorLayout;
    /**
     * menuButton is placed at the same position as offlineButton. The two are swapped by
     * visibility when favourites mode is entered or left.
     */
    private ImageView offlineButton, favButton, settingsButton, categoryButton, favoriteButton, menuButton, multiButton, googleButton, shareButton;

    /**
     * Is the single list that every loader clears and refills. showGames(games) gives the adapter
     * this same list object, so a loader must run before each showGames call for the grid to
     * reflect new filters.
     */
    private List<GameItem> games=new ArrayList<GameItem>();

    /**
     * Is rebuilt on each accepted tap and kept as a field, so that onResume can start the game
     * after an interstitial closes instead of starting it from the click handler.
     */
    public Intent launchIntent;

    /**
     * Stays true for 2000 ms after the first back press. A second press inside that window
     * finishes the activity.
     */
    boolean exitPending=false;//还没有退出 Exit to application
    /**
     * launchPending is 1 while a game launch waits behind an interstitial. adLoadFailed mirrors
     * the last interstitial load result: it is set by onAdFailedToLoad and cleared by onAdLoaded
     * or by a retry.
     */
    private int launchPending=0,adLoadFailed=0;//没有待加载

    /**
     * Builds a new ListAdapter over the given list on every call, whether that list is the full
     * games list or a filtered copy, and attaches a click listener. The listener decides among the
     * share dialog, a store page, or a game launch for the tapped item.
     */
    public void showGames(final List<GameItem> games) {

            recyclerView.setAdapter(new
                    ListAdapter(games, this, new ListAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(GameItem item) {

                            // These are stored first, so even rejected or redirected taps update
                            // the static selection.
                            selectedOrientation = item.getOrientation();
                            selectedLink = item.getLink();

                            // The lock preference is read on every tap rather than cached. Once an
                            // activity result sets it to 1, the next tap already takes the
                            // unlocked branch.
                            int lockFlag=PrefsUtils.getPrefInt(Menu.this,"lock");
                            if(lockFlag==0) {

                                // While lock is 0, items with any of these thirteen ids open the
                                // share dialog instead of launching. For example, an item with id
                                // 45 shows the share dialog and returns here. With lock 1, the
                                // same item reaches the normal launch path below.
                                if (item.getId() == 5 || item.getId() == 10 || item.getId() == 15 ||
                                        item.getId() == 19 || item.getId() == 20 || item.getId() == 25 ||
                                        item.getId() == 30|| item.getId() == 35 || item.getId() == 40 ||
                                        item.getId() == 45|| item.getId() == 50 || item.getId() == 51 ||
                                        item.getId() == 60) {

                                    showShareDialog();
                                    return;
                                }

                                // Id 20000 marks a promotion tile whose link holds a package name
                                // rather than a game URL. The link is placed into a store details
                                // URI, and no game launch or launching flag change happens.
                                if (item.getId() == 20000) {

                                    Uri uri = Uri.parse("market://details?id=" + item.getLink());
                                    Intent p = new Intent(Intent.ACTION_VIEW, uri);
                                    // These flags open the store page in its own document task and
                                    // keep it out of the history stack, so returning lands back on
                                    // this menu.
                                    p.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                                    // If no app can handle the market scheme,
                                    // ActivityNotFoundException is caught and the same package is
                                    // opened as a web store URL instead.
                                    try {
                                        startActivity(p);
                                    } catch (ActivityNotFoundException anfe) {
                                        Intent openLink = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + item.getLink()));
                                        startActivity(openLink);
                                    }

                                    return;
                                }

                                // A second tap that arrives while a launch or its ad delay is in
                                // progress is dropped here. This stops two game activities or two
                                // ads from being started.
                                if (Menu.launching != 0) {

                                    return;
                                }

                                // Is set before the ad or activity starts. onPause and onResume
                                // use this value to detect a direct launch.
                                Menu.launching = 1;

                                // Resets the "fr" preference to 0 before every game launch.
                                PrefsUtils.setPrefInt(Menu.this, "fr", 0);

                                // Set the orientation
                                if (Menu.selectedOrientation == "port") {

                                    // Portrait items target MainActivity and landscape items
                                    // target MainActivity_land. For any other orientation value,
                                    // launchIntent is left unchanged.
                                    launchIntent = new Intent(Menu.this, MainActivity.class);
                                } else if (Menu.selectedOrientation == "land") {

                                    launchIntent = new Intent(Menu.this, MainActivity_land.class);
                                }

                                // show interstitial, then launch activity
                                if ( interstitialAd.isLoaded()) {

                                    // Marks the launch as pending so that onResume starts the game
                                    // once the interstitial has been dismissed and this activity
                                    // is visible again.
                                    Menu.this.launchPending = 1;
                                    sponsorLayout.setVisibility(View.VISIBLE);
                                    final Handler handler = new Handler();
                                    // After 1500 ms with the sponsor overlay showing, the runnable
                                    // hides the overlay, clears launching and shows the ad.
                                    // Clearing launching first keeps onPause and onResume from
                                    // handling the ad's own pause and resume as a return from a
                                    // game.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            launching = 0;
                                            sponsorLayout.setVisibility(View.INVISIBLE);
                                            interstitialAd.show();
                                            launching = 0;
                                        }
                                    }, 1500);
                                } else {

                                    // With no ad loaded, the game starts immediately and launching
                                    // stays 1. When the user comes back, onResume may then show an
                                    // interstitial if one has loaded in the meantime.
                                    startActivity(launchIntent);
                                }
                            } else {

                                // The unlocked branch repeats the locked one except for the
                                // share-dialog id check. Every id here goes straight to the
                                // promotion or launch handling.
                                if (item.getId() == 20000) {

                                    Uri uri = Uri.parse("market://details?id=" + item.getLink());
                                    Intent p = new Intent(Intent.ACTION_VIEW, uri);
                                    p.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                                    try {
                                        startActivity(p);
                                    } catch (ActivityNotFoundException anfe) {
                                        Intent openLink = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + item.getLink()));
                                        startActivity(openLink);
                                    }

                                    return;
                                }

                                if (Menu.launching != 0) {

                                    return;
                                }

                                Menu.launching = 1;

                                PrefsUtils.setPrefInt(Menu.this, "fr", 0);

                                // Set the orientation
                                if (Menu.selectedOrientation == "port") {

                                    launchIntent = new Intent(Menu.this, MainActivity.class);
                                } else if (Menu.selectedOrientation == "land") {

                                    launchIntent = new Intent(Menu.this, MainActivity_land.class);
                                }

                                // show interstitial, then launch activity
                                if (interstitialAd.isLoaded()) {

                                    Menu.this.launchPending = 1;
                                    sponsorLayout.setVisibility(View.VISIBLE);
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            launching = 0;
                                            sponsorLayout.setVisibility(View.INVISIBLE);
                                            interstitialAd.show();
                                            launching = 0;
                                        }
                                    }, 1500);
                                } else {

                                    startActivity(launchIntent);
                                }
                            }
                        }
                    }));

    }


    /**
     * Keeps items whose lowercased name contains the filter, in the order they appear in games.
     * The caller already lowercases the filter. An empty filter matches every item because
     * contains("") is true, so clearing the search box restores the current list. For example,
     * "run" keeps both "school run" and "dark runner". games itself is not modified.
     */
    void filterGames(String filter) {
        final List<GameItem> gameList2 = new ArrayList<>();
        for (GameItem game : games) {
            if (game.getName().toLowerCase().contains(filter)) {
                gameList2.add(game);
            }
        }

        showGames(gameList2);
    }

    /**
     * Writes ads = 1 once per owned product. Any owned product, including the donation SKU,
     * therefore turns ads off. An empty owned list leaves the flag as it was.
     */
    @Override
    public void onPurchaseHistoryRestored() {

        // Any owned product removes the ads
        for (String productId : billingProcessor.listOwnedProducts()) {

            PrefsUtils.setPrefInt(Menu.this, "ads", 1);
        }
    }

    /**
     * Shows the numeric billing error code in a long toast and changes no state.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {

        Toast.makeText(this, "onBillingError: " + Integer.toString(errorCode), Toast.LENGTH_LONG).show();
    }

    /**
     * Only the sku_key1 product sets ads to 1. With that flag set, onCreate, onAdClosed, onPause
     * and onResume skip interstitial loading and showing. Any other product, such as the donation
     * SKU, only produces the toast.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        Toast.makeText(this, "onProductPurchased: " + productId, Toast.LENGTH_LONG).show();

        if (productId.equals(getResources().getString(R.string.sku_key1))) {

            PrefsUtils.setPrefInt(Menu.this, "ads", 1);
        }
    }

    /**
     * Nothing is done on initialization. Purchases work through the purchase calls and callbacks
     * directly.
     */
    @Override
    public void onBillingInitialized() {
    }

    /**
     * Uses the absence of "fav1" as a first-run test. The loop writes fav1 through fav210 (i = 0
     * gives fav1, i = 209 gives fav210) to 0, and then sets ads and every category flag to 0.
     */
    public void initPreferences() {

        if (!PrefsUtils.hasPref(Menu.this, "fav1")) {
            for (int i = 0; i < 210; i++) {

                PrefsUtils.setPrefInt(Menu.this, "fav" + (i +1), 0);
            }

            PrefsUtils.setPrefInt(Menu.this, "ads", 0);
            PrefsUtils.setPrefInt(Menu.this, "all", 0);
            PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
            PrefsUtils.setPrefInt(Menu.this, "adven", 0);
            PrefsUtils.setPrefInt(Menu.this, "action", 0);
            PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
            PrefsUtils.setPrefInt(Menu.this, "racing", 0);
            PrefsUtils.setPrefInt(Menu.this, "sport", 0);
            PrefsUtils.setPrefInt(Menu.this, "strategy", 0);
        }

        // Is checked on its own, so "lock" is created as 0 even on installs where the favourite
        // keys already exist.
        if (!PrefsUtils.hasPref(Menu.this, "lock")) {

            PrefsUtils.setPrefInt(Menu.this, "lock", 0);
        }

    }

    /**
     * Looks up every view that layoutViews and bindClickListeners later use, so it must run before
     * both. It also starts the shake animation on the multi button and applies the font from
     * assets to the search box.
     */
    public void bindViews() {

        searchView = findViewById(R.id.search_view);

        recyclerView = findViewById(R.id.recycler_view);

        googleButton = findViewById(R.id.click_google);
        offlineButton = findViewById(R.id.click_offline);
        favButton = findViewById(R.id.click_fav);
        menuButton = findViewById(R.id.click_menu);
        settingsButton = findViewById(R.id.click_setting);
        categoryButton = findViewById(R.id.click_cat);
        favoriteButton = findViewById(R.id.click_favorite);
        multiButton = findViewById(R.id.click_multi);
        shareButton = findViewById(R.id.click_share);

        sponsorLayout = findViewById(R.id.btn_sponsor);

        multiButton.startAnimation(AnimationUtils.loadAnimation(Menu.this, R.anim.shake));

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/MidNight.ttf");
        searchView.setTypeface(typeFace);
    }

    /**
     * All nine buttons route to this activity's onClick, which switches on the view id.
     */
    private void bindClickListeners() {

        offlineButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        categoryButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        multiButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * Shows the settings dialog with remove-ads, donate and rewarded-video buttons. Sizes come
     * from screenWidth and screenHeight set by layoutViews, using integer arithmetic, so each term
     * is truncated before it is added.
     */
    public void showSettingsDialog() {

        final Dialog dialog = new Dialog(Menu.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_setting);
        // The window is three quarters of the screen in each direction; on a 1080x1920 screen that
        // is 810x1440.
        dialog.getWindow().setLayout(screenWidth * 3 / 4, screenHeight * 3 / 4);

        final WindowManager.LayoutParams wmlp = dialog.getWindow ().getAttributes ();

        // The window's attribute object gets negative offsets before show(). On 1080x1920 these
        // are y = -240 and x = -270.
        wmlp.y = -screenHeight / 8;
        wmlp.x = -screenWidth / 4;

        // Applies the dialog_anim style as the window's enter and exit animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;

        final ImageView adsButton = dialog.findViewById(R.id.btn_ads);
        final ImageView donateButton = dialog.findViewById(R.id.btn_donate);
        final ImageView videoButton = dialog.findViewById(R.id.btn_video);
        RelativeLayout backBtn = dialog.findViewById(R.id.back);

        TextView txtName = dialog.findViewById(R.id.txt_name);
        TextView txtDonate = dialog.findViewById(R.id.txt_donate);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/MidNight.ttf");
        txtName.setTypeface(typeFace);
        txtDonate.setTypeface(typeFace);

        //Layout manager
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth * 3 / 4,
                (screenWidth * 339) /1732);

        // One LayoutParams object is shared by all three buttons, so they have equal size: width
        // 3/4 of screenWidth and height screenWidth*339/1732. On a 1080 wide screen that is
        // 810x211.
        videoButton.setLayoutParams(rlp);
        donateButton.setLayoutParams(rlp);
        adsButton.setLayoutParams(rlp);

        // On 1080x1920, the title sits at y = 160, and the ads button at 160 + 1080*97/638 = 160 +
        // 164 = 324.
        txtName.setY(screenHeight / 12);
        adsButton.setX(0);
        adsButton.setY(screenHeight / 12 + screenWidth * 97 / 638);

        // The donate label is placed below the ads button: 160 + 164 + 1920/25 (76) + 211 = 611 on
        // 1080x1920.
        txtDonate.setY(screenHeight / 12 + screenWidth * 97 / 638 + screenHeight / 25 +
                (screenWidth * 339) /1732);
        donateButton.setX(0);
        // The donate button uses its own sum: 1920/6 (320) + 164 + 1920*2/25 (153) + 211 = 848 on
        // 1080x1920.
        donateButton.setY(screenHeight / 6 + screenWidth * 97 / 638 + screenHeight * 2 / 25 +
                (screenWidth * 339) /1732);

        videoButton.setX(0);
        // The video button adds twice the button height: 1920/7 (274) + 164 + 1920*3/25 (230) +
        // 1080*678/1732 (422) = 1090 on 1080x1920.
        videoButton.setY(screenHeight / 7 + (screenWidth * 97) /638 +screenHeight * 3 / 25 +
                (screenWidth * 339 * 2) /1732);

        // Closes the dialog, shows the blocking progress dialog, then requests a rewarded ad.
        // Showing the ad and dismissing the progress dialog are left to the rewarded listener set
        // in onCreate.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
                showProgressDialog();
                rewardedAd.loadAd("ca-app-pub-0000000000000000/3333333333", new AdRequest.Builder().build());
            }
        });

        // Starts a purchase of the sku_key2 product. The result comes back through
        // onActivityResult and the billing callbacks, and it does not set the ads flag.
        donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                billingProcessor.purchase(Menu.this, getResources().getString(R.string.sku_key2));

                dialog.cancel();
            }
        });

        // Starts a purchase of sku_key1. When it completes, onProductPurchased sets ads to 1.
        adsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                billingProcessor.purchase(Menu.this, getResources().getString(R.string.sku_key1));
                dialog.cancel();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        // A transparent background lets the layout's own artwork form the dialog shape. The window
        // dims the screen behind it by 0.85 and requests fullscreen on its decor view.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.85f);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        dialog.show();
    }

    /**
     * Any result equal to RESULT_OK (-1) sets lock to 1, whatever the request code. That covers
     * the share chooser started with 10000 as well as billing flows. No code in this class sets
     * lock back to 0 once it exists, so the share gate in the grid stays lifted after that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if(resultCode == -1) {

            PrefsUtils.setPrefInt(Menu.this, "lock", 1);
        }

        // Pass on the activity result to the helper for handling
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {

            // The default handling runs only when the billing helper reports that the result was
            // not its own.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Requires two back presses within two seconds to leave. For example, a first press at 0 s
     * sets the flag and shows a toast, and a second press at 1.5 s exits. If the second press
     * comes at 2.5 s instead, the flag has already been cleared, so it only starts a new
     * two-second window.
     */
    @Override
    public void onBackPressed() {

        if (exitPending) {

            super.onBackPressed();
            return;
        }

        exitPending = true;
        Toast.makeText(this, getResources().getString(R.string.exit2), Toast.LENGTH_SHORT).show();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                exitPending = false;
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Resets every category to included with "all" = 1, restores the default category
            // icon, fills the grid from loadBookmarkedGames, and stores position 3. Later category
            // choices use that position to reload the same list.
            case R.id.click_fav:

                PrefsUtils.setPrefInt(Menu.this, "all", 1);
                PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
                PrefsUtils.setPrefInt(Menu.this, "adven", 0);
                PrefsUtils.setPrefInt(Menu.this, "action", 0);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
                PrefsUtils.setPrefInt(Menu.this, "racing", 0);
                PrefsUtils.setPrefInt(Menu.this, "sport", 0);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 0);
                categoryButton.setBackgroundResource(R.drawable.category);

                loadBookmarkedGames();
                showGames(games);
                PrefsUtils.setPrefInt(Menu.this, "position", 3);

                offlineButton.setBackgroundResource(R.drawable.offline_off);
                favButton.setBackgroundResource(R.drawable.favorite_on);
                break;

            // Resets the categories the same way, shows the full list from loadOfflineGames, and
            // stores position 1, which is also the position set in onCreate.
            case R.id.click_offline:

                PrefsUtils.setPrefInt(Menu.this, "all", 1);
                PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
                PrefsUtils.setPrefInt(Menu.this, "adven", 0);
                PrefsUtils.setPrefInt(Menu.this, "action", 0);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
                PrefsUtils.setPrefInt(Menu.this, "racing", 0);
                PrefsUtils.setPrefInt(Menu.this, "sport", 0);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 0);
                categoryButton.setBackgroundResource(R.drawable.category);

                loadOfflineGames();
                showGames(games);
                PrefsUtils.setPrefInt(Menu.this, "position", 1);

                offlineButton.setBackgroundResource(R.drawable.offline_on);
                favButton.setBackgroundResource(R.drawable.favorite_off);
                break;

            // Toggles favourites mode after clearing category filters. Entering hides the offline
            // and fav buttons, shows the menu button and loads only games whose fav flag is 1, at
            // position 4. Leaving reverses the visibility and goes back to the full list at
            // position 1. Either way, the grid is refreshed once at the end.
            case R.id.click_favorite:

                PrefsUtils.setPrefInt(Menu.this, "all", 1);
                PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
                PrefsUtils.setPrefInt(Menu.this, "adven", 0);
                PrefsUtils.setPrefInt(Menu.this, "action", 0);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
                PrefsUtils.setPrefInt(Menu.this, "racing", 0);
                PrefsUtils.setPrefInt(Menu.this, "sport", 0);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 0);
                categoryButton.setBackgroundResource(R.drawable.category);

                if( favoriteMode == 0 ) {

                    offlineButton.setVisibility(View.INVISIBLE);
                    favButton.setVisibility(View.INVISIBLE);
                    menuButton.setVisibility(View.VISIBLE);
                    favoriteButton.setBackgroundResource(R.drawable.favorite);

                    loadFavorites();
                    PrefsUtils.setPrefInt(Menu.this, "position", 4);

                    favoriteMode = 1;
                } else {

                    favoriteButton.setBackgroundResource(R.drawable.favorite_of);

                    loadOfflineGames();
                    favoriteMode = 0;
                    PrefsUtils.setPrefInt(Menu.this, "position", 1);

                    offlineButton.setVisibility(View.VISIBLE);
                    favButton.setVisibility(View.VISIBLE);
                    menuButton.setVisibility(View.INVISIBLE);

                    offlineButton.setBackgroundResource(R.drawable.offline_on);
                    favButton.setBackgroundResource(R.drawable.favorite_off);
                }

                showGames(games);
                break;

            // Opens this app's store page, with the same web fallback used for promotion tiles.
            // rate is set to 1 regardless of what the user then does, so the rate dialog condition
            // in onResume can no longer be met.
            case R.id.click_google:

                Uri uri = Uri.parse("market://details?id=com.example.gamebox");
                Intent p = new Intent(Intent.ACTION_VIEW, uri);
                p.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(p);
                } catch (ActivityNotFoundException anfe) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.gamebox"));
                    startActivity(openLink);
                }

                PrefsUtils.setPrefInt(Menu.this, "rate", 1);
                break;

            // Leaves favourites mode unconditionally, restoring the normal buttons and the full
            // list at position 1. Unlike the favourite toggle, it does not reset the category
            // flags, so any current category filter still applies to the reloaded list.
            case R.id.click_menu:

                favoriteMode = 0;
                offlineButton.setVisibility(View.VISIBLE);
                favButton.setVisibility(View.VISIBLE);
                menuButton.setVisibility(View.INVISIBLE);

                favoriteButton.setBackgroundResource(R.drawable.favorite_of);

                loadOfflineGames();
                showGames(games);
                PrefsUtils.setPrefInt(Menu.this, "position", 1);

                offlineButton.setBackgroundResource(R.drawable.offline_on);
                favButton.setBackgroundResource(R.drawable.favorite_off);
                break;

            // Settings, category and the multi button each open their own dialog; the multi button
            // shows the developer-page prompt.
            case R.id.click_setting:

                showSettingsDialog();
                break;

            case R.id.click_cat:

                showCategoryDialog();
                break;

            case R.id.click_multi:

                showOtherDialog();
                break;
            // Sends a plain-text share through a chooser with request code 10000. Its RESULT_OK
            // arrives in onActivityResult and sets lock. Any exception while building or starting
            // the chooser is swallowed.
            case R.id.click_share:

                try {

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Pixel Gamebox");
                    String shareMessage= "\nBest game center app\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.example.gamebox" +"\n\n";
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                    startActivityForResult(Intent.createChooser(sendIntent, "choose one"), 10000);
                } catch(Exception e) {
                }

                break;
        }
    }

    /**
     * The order of steps matters here. Views are bound before layoutViews measures the screen and
     * positions them. Listeners are attached only after binding. Preferences are initialized
     * before any of them are read. The games list is filled before the grid gets its layout
     * manager and first adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.menu);

        // AdManager.init runs before any view or ad setup in this activity.
        AdManager.init(this);
        bindViews();
        layoutViews();
        bindClickListeners();
        initPreferences();

        // Every creation resets the list state to the full list (position 1) with no category
        // filter. This matches the loadOfflineGames call below, whatever state the previous
        // session left.
        PrefsUtils.setPrefInt(Menu.this, "position", 1);
        PrefsUtils.setPrefInt(Menu.this, "all", 1);
        PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
        PrefsUtils.setPrefInt(Menu.this, "adven", 0);
        PrefsUtils.setPrefInt(Menu.this, "action", 0);
        PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
        PrefsUtils.setPrefInt(Menu.this, "racing", 0);
        PrefsUtils.setPrefInt(Menu.this, "sport", 0);
        PrefsUtils.setPrefInt(Menu.this, "strategy", 0);
        PrefsUtils.setPrefInt(Menu.this, "show_ads", 0);
        PrefsUtils.setPrefInt(Menu.this, "fr", 0);


        // The first fill uses the full list. The grid gets two columns, nested scrolling off and
        // the default item animator before the adapter is attached.
        loadOfflineGames();
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(glm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        showGames(games);

        // Only onTextChanged does work. Each keystroke re-filters the current games list from
        // scratch.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterGames(charSequence.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //Random to display interstitial id
        Random rand=new Random();
        // nextInt(2) + 1 yields 1 or 2, picking one of two interstitial unit ids with equal
        // chance. The initial assignment equals case 1, so the id is set on every path.
        int rand_int=rand.nextInt(2) + 1;
        String interstitial_unit_id = "ca-app-pub-0000000000000000/1111111111"; // "default" case

        switch(rand_int) {

            case 1:
                interstitial_unit_id = "ca-app-pub-0000000000000000/1111111111";
                break;
            case 2:
                interstitial_unit_id = "ca-app-pub-0000000000000000/2222222222";
                break;
        }

        //Interstitial Ads
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitial_unit_id);
        // The listener keeps one interstitial ready. After each close it loads the next ad if ads
        // are still enabled, and it records load failures so onPause and onResume can retry.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Load ad when user finished at interstitial
                if (PrefsUtils.getPrefInt(getBaseContext(), "ads") == 0) {
                    // Reloading right after close means the next accepted tap usually finds
                    // isLoaded() true and takes the delayed-ad path.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Only the flag is set here. Retries wait for onPause or onResume after a direct
                // game launch.
                adLoadFailed = 1;
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {

                adLoadFailed = 0;
            }
        });

        // The first interstitial is requested only while ads is 0. After a remove-ads purchase,
        // isLoaded() stays false and taps always launch directly.
        if( PrefsUtils.getPrefInt(getBaseContext(), "ads") ==0 ) {

            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // Clears a static value that a previous instance of this activity may have left at 1, so
        // the first tap is not rejected.
        launching = 0;

        //Rewarded video ads
        rewardedAd = MobileAds.getRewardedVideoAdInstance(Menu.this);
        // Links the rewarded ad to the progress dialog opened by the video button. A successful
        // load shows the ad, and a failed load dismisses the dialog and asks the user to try
        // again. The other callbacks take no action.
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                final Handler handler = new Handler();
                // The 100 ms delay dismisses the progress dialog and shows the ad on the main
                // thread after the load callback returns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        progressDialog.dismiss();
                        rewardedAd.show();
                    }
                }, 100);
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

                // Dismisses the blocking progress dialog; otherwise it would stay on screen, since
                // it cannot be cancelled.
                progressDialog.dismiss();
                Toast.makeText(Menu.this, getResources().getString(R.string.try_again),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });

        // When the billing service is unavailable, only a toast is shown; the processor is still
        // created and initialized below.
        if(!BillingProcessor.isIabServiceAvailable(this)) {

            Toast.makeText(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_LONG).show();
        }
        // The processor is built with the key string resource and this activity as its handler.
        // initialize() must run before purchases are started from the dialogs.
        billingProcessor = new
                BillingProcessor(this, getResources().getString(R.string.ras_key), this);
        billingProcessor.initialize();

        // The support dialog appears only when first_ads is exactly 2. showSupportDialog then
        // writes 10, so it is shown once per reaching 2.
        if(PrefsUtils.getPrefInt(Menu.this, "first_ads") == 2) {

            showSupportDialog();
        }

    }

    /**
     * Clears AdManager, releases the billing processor if it was created, and destroys the
     * rewarded ad before the superclass teardown.
     */
    @Override
    protected void onDestroy() {

        AdManager.clear();

        if (billingProcessor != null) {

            billingProcessor.release();
        }

        rewardedAd.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Only after a direct game launch (launching 1) with ads enabled does a previously failed
        // interstitial load get retried here, so an ad can be ready by the time the user returns.
        if( PrefsUtils.getPrefInt(Menu.this, "ads") == 0 && launching == 1) {

            if( adLoadFailed == 1 ) {

                interstitialAd.loadAd(new AdRequest.Builder().build());
                adLoadFailed = 0;
            }
        }

        // The rewarded ad is paused in step with the activity.
        rewardedAd.pause(this);

        super.onPause();
    }

    @Override
    protected void onResume() {

        // The rate dialog shows only when rate is 0, rate_count is exactly 3 and play is 1. For
        // example, with rate_count at 4 nothing appears. After showing, the counter is reset to 0.
        if( PrefsUtils.getPrefInt(Menu.this, "rate") == 0 &&  PrefsUtils.getPrefInt(Menu.this, "rate_count") == 3 &&  PrefsUtils.getPrefInt(Menu.this, "play") == 1) {

            showRateDialog();
            PrefsUtils.setPrefInt(Menu.this, "rate_count", 0);
        }

        // AdManager.clear runs on every resume, before interstitial handling.
        AdManager.clear();
        // Coming back from a directly launched game (launching still 1) with ads enabled shows a
        // loaded interstitial. If no interstitial is loaded and the last load failed, it retries
        // the load instead.
        if( PrefsUtils.getPrefInt(Menu.this, "ads") == 0 && launching == 1) {

            if( interstitialAd.isLoaded() ) {

                interstitialAd.show();
            } else if( adLoadFailed == 1 ) {

                interstitialAd.loadAd(new AdRequest.Builder().build());
                adLoadFailed = 0;
            }
        }

        // This is where a launch held back by an interstitial finally starts. The flag is cleared
        // first, so the game starts only once.
        if (launchPending == 1) {

            launchPending = 0;
            startActivity(launchIntent);
        }

        // Clears the launch guard on every resume, so taps work again after returning from a game
        // or an ad.
        Menu.launching = 0;

        rewardedAd.resume(this);
        super.onResume();
    }

    /**
     * Stores the screen size in the fields that the dialogs reuse, then positions every main view
     * as a fraction of that size with integer division. On 1080x1920, the search box becomes
     * 864x134 at (108, 230), and the grid 820x1305 at (129, 364) with a 10 px left padding.
     */
    public void layoutViews() {

        screenWidth= ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);

        //Layout Manager
        // search view
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                screenWidth * 80 / 100, screenHeight * 7 / 100);

        searchView.setLayoutParams(rlp);
        searchView.setX(screenWidth * 10 / 100);
        searchView.setY(screenHeight * 12 / 100);

        // recycler view
        rlp = new RelativeLayout.LayoutParams(
                screenWidth * 76 / 100, screenHeight * 68 / 100);

        recyclerView.setLayoutParams(rlp);
        recyclerView.setX(screenWidth * 12 / 100);
        recyclerView.setY(screenHeight * 19 / 100);
        recyclerView.setPadding(screenWidth / 100, 0, 0, 0);

        // small
        rlp = new RelativeLayout.LayoutParams(
                screenWidth * 11 / 40 ,
                screenWidth * 1240 / 8200);
        // The offline, fav and menu buttons share one size: 1080*11/40 = 297 wide and
        // 1080*1240/8200 = 163 tall on a 1080 wide screen.
        offlineButton.setLayoutParams(rlp);
        favButton.setLayoutParams(rlp);
        menuButton.setLayoutParams(rlp);

        // offline and menu sit just left of centre at x = 540 - 297 = 243, and fav starts at the
        // centre, x = 540. All three share y = 1920*875/1000 = 1680.
        offlineButton.setX(screenWidth / 2 - screenWidth * 11 / 40);
        offlineButton.setY(screenHeight * 875 / 1000);

        menuButton.setX(screenWidth / 2 - screenWidth * 11 / 40);
        menuButton.setY(screenHeight * 875 / 1000);

        favButton.setX(screenWidth / 2);
        favButton.setY(screenHeight * 875 / 1000);

        // medium
        rlp = new RelativeLayout.LayoutParams(
                screenWidth * 12 / 100,
                screenWidth * 12 / 100);
        // The four top buttons are square, 12% of screen width, which is 129 px on a 1080 wide
        // screen.
        settingsButton.setLayoutParams(rlp);
        categoryButton.setLayoutParams(rlp);
        multiButton.setLayoutParams(rlp);
        shareButton.setLayoutParams(rlp);

        // Share is placed at the right edge minus a 43 px margin, x = 1080 - 129 - 43 = 908. Multi
        // sits one button further left, at 1080 - 259 - 43 = 778. Settings uses the same margin on
        // the left.
        shareButton.setX(screenWidth - screenWidth * 12 / 100 - screenWidth / 25);
        shareButton.setY(screenHeight / 100);

        multiButton.setX(screenWidth - screenWidth * 24 / 100- screenWidth / 25);
        multiButton.setY(screenHeight / 100);

        settingsButton.setX(screenWidth / 25);
        settingsButton.setY(screenHeight / 100);

        // mini
        rlp = new RelativeLayout.LayoutParams(
                screenWidth * 9 / 100,
                screenWidth * 9 / 100);
        // The two mini buttons are 9% of width square, 97 px at 1080, and sit 43 px below the
        // bottom row.
        googleButton.setLayoutParams(rlp);
        favoriteButton.setLayoutParams(rlp);

        // On 1080 width, favorite sits left at 540 - 324 - 75 = 141, and google mirrors it to the
        // right at 540 + 324 = 864.
        favoriteButton.setX(screenWidth / 2 - screenWidth * 12 / 40 - screenWidth * 7 / 100);
        favoriteButton.setY(screenHeight * 875 / 1000 + screenWidth * 4 / 100);

        googleButton.setX(screenWidth / 2 + screenWidth  * 12 / 40);
        googleButton.setY(screenHeight * 875 / 1000 + screenWidth * 4 / 100);

    }

    /**
     * Shows eight category buttons in a two-column, four-row grid. Each button's artwork reflects
     * the stored flags: 1 means the category is excluded. A tap on any button rewrites the flags,
     * reloads the list for the current position and closes the dialog.
     */
    public void showCategoryDialog() {

        final Dialog dialog = new Dialog(Menu.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_category);
        dialog.getWindow().setLayout(screenWidth * 3 / 4, screenHeight * 3 / 4);

        final WindowManager.LayoutParams wmlp = dialog.getWindow ().getAttributes ();

        wmlp.y = -screenHeight / 8;
        wmlp.x = -screenWidth / 4;

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;

        final ImageView arcadeButton = dialog.findViewById(R.id.btn_arcade);
        final ImageView adventureButton = dialog.findViewById(R.id.btn_adven);
        final ImageView actionButton = dialog.findViewById(R.id.btn_action);
        final ImageView puzzleButton = dialog.findViewById(R.id.btn_puzzle);
        final ImageView racingButton = dialog.findViewById(R.id.btn_racing);
        final ImageView sportButton = dialog.findViewById(R.id.btn_sport);
        final ImageView strategyButton = dialog.findViewById(R.id.btn_strategy);
        final ImageView allButton = dialog.findViewById(R.id.btn_all);
        RelativeLayout backBtn = dialog.findViewById(R.id.back);


        TextView txtName = dialog.findViewById(R.id.txt_name);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/MidNight.ttf");
        txtName.setTypeface(typeFace);

        //Layout manager
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth * 23 / 80,
                (screenWidth * 3726) /18480);
        // All eight buttons share one size: screenWidth*23/80 by screenWidth*3726/18480, which is
        // 310x217 on a 1080 wide screen.
        arcadeButton.setLayoutParams(rlp);
        adventureButton.setLayoutParams(rlp);
        actionButton.setLayoutParams(rlp);
        puzzleButton.setLayoutParams(rlp);
        racingButton.setLayoutParams(rlp);
        sportButton.setLayoutParams(rlp);
        strategyButton.setLayoutParams(rlp);
        allButton.setLayoutParams(rlp);

        txtName.setY(screenHeight * 8 / 100);

        // The left column starts at 3/8 of the width minus one button width (405 - 310 = 95 at
        // 1080), and the right column at 405. The first row is at 1920*8/100 + 164 = 317 on
        // 1080x1920.
        arcadeButton.setX(screenWidth * 3 / 8 - screenWidth * 23 / 80);
        arcadeButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638);

        adventureButton.setX(screenWidth * 3 / 8);
        adventureButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638);

        actionButton.setX(screenWidth * 3 / 8 - screenWidth * 23 / 80);
        // Each row offset is computed separately and truncated on its own. At 1080 width the rows
        // fall 246, 492 and 738 px below the first: 1080*4212/18480, 1080*8424/18480 and
        // 1080*12636/18480.
        actionButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638 + (screenWidth * 4212) /18480);

        puzzleButton.setX(screenWidth * 3 / 8);
        puzzleButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638 + (screenWidth * 4212) /18480);

        racingButton.setX(screenWidth * 3 / 8 - screenWidth * 23 / 80);
        racingButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638 + (screenWidth * 8424) /18480);

        sportButton.setX(screenWidth * 3 / 8);
        sportButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638 + (screenWidth * 8424) /18480);

        strategyButton.setX(screenWidth * 3 / 8 - screenWidth * 23 / 80);

        strategyButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638 + (screenWidth * 12636) /18480);

        allButton.setX(screenWidth * 3 / 8);
        allButton.setY(screenHeight * 8 / 100 + screenWidth * 97 / 638 + (screenWidth * 12636) /18480);

        // A category flagged 1 (excluded) gets its "_off" image, and an included one gets its
        // normal image.
        if( PrefsUtils.getPrefInt(Menu.this, "arcade") == 1){

            arcadeButton.setBackgroundResource(R.drawable.arcade_off);
        } else {

            arcadeButton.setBackgroundResource(R.drawable.arcade);
        }

        if( PrefsUtils.getPrefInt(Menu.this, "adven") == 1){

            adventureButton.setBackgroundResource(R.drawable.advanture_off);
        } else {

            adventureButton.setBackgroundResource(R.drawable.advanture);
        }

        if( PrefsUtils.getPrefInt(Menu.this, "action") == 1){

            actionButton.setBackgroundResource(R.drawable.action_off);
        } else {

            actionButton.setBackgroundResource(R.drawable.action);
        }

        if( PrefsUtils.getPrefInt(Menu.this, "puzzle") == 1){

            puzzleButton.setBackgroundResource(R.drawable.puzzle_off);
        } else {

            puzzleButton.setBackgroundResource(R.drawable.puzzle);
        }

        if( PrefsUtils.getPrefInt(Menu.this, "racing") == 1){

            racingButton.setBackgroundResource(R.drawable.racing_off);
        } else {

            racingButton.setBackgroundResource(R.drawable.racing);
        }

        if( PrefsUtils.getPrefInt(Menu.this, "sport") == 1){

            sportButton.setBackgroundResource(R.drawable.sport_off);
        } else {

            sportButton.setBackgroundResource(R.drawable.sport);
        }

        if( PrefsUtils.getPrefInt(Menu.this, "strategy") == 1){

            strategyButton.setBackgroundResource(R.drawable.sterategy_off);
        } else {

            strategyButton.setBackgroundResource(R.drawable.sterategy);
        }

        // When "all" is 1, the all button gets its normal image and every category image is
        // switched to "_off", overriding the per-flag choices above. When "all" is 0, only the all
        // button changes.
        if( PrefsUtils.getPrefInt(Menu.this, "all") == 0){

            allButton.setBackgroundResource(R.drawable.all_off);
        } else {

            allButton.setBackgroundResource(R.drawable.all);

            arcadeButton.setBackgroundResource(R.drawable.arcade_off);
            adventureButton.setBackgroundResource(R.drawable.advanture_off);
            strategyButton.setBackgroundResource(R.drawable.sterategy_off);
            sportButton.setBackgroundResource(R.drawable.sport_off);
            racingButton.setBackgroundResource(R.drawable.racing_off);
            puzzleButton.setBackgroundResource(R.drawable.puzzle_off);
            actionButton.setBackgroundResource(R.drawable.action_off);
        }

        // Selecting arcade keeps only arcade, with its flag at 0 and every other category at 1,
        // and clears "all". The category button shows the arcade icon. The list is reloaded for
        // the stored position before the grid refresh. The other single-category buttons below
        // follow the same pattern with their own flag and icon.
        arcadeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
                PrefsUtils.setPrefInt(Menu.this, "adven", 1);
                PrefsUtils.setPrefInt(Menu.this, "action", 1);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 1);
                PrefsUtils.setPrefInt(Menu.this, "racing", 1);
                PrefsUtils.setPrefInt(Menu.this, "sport", 1);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 1);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.arcade_icon);

                // Position 1 reloads the full list, 3 the list from the fav button, and 4 the
                // favourites. Any other stored value leaves games as it was, so the refresh
                // redraws the old contents.
                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        adventureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 1);
                PrefsUtils.setPrefInt(Menu.this, "adven", 0);
                PrefsUtils.setPrefInt(Menu.this, "action", 1);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 1);
                PrefsUtils.setPrefInt(Menu.this, "racing", 1);
                PrefsUtils.setPrefInt(Menu.this, "sport", 1);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 1);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.advanture_icon);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 1);
                PrefsUtils.setPrefInt(Menu.this, "adven", 1);
                PrefsUtils.setPrefInt(Menu.this, "action", 0);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 1);
                PrefsUtils.setPrefInt(Menu.this, "racing", 1);
                PrefsUtils.setPrefInt(Menu.this, "sport", 1);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 1);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.action_icon);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        puzzleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 1);
                PrefsUtils.setPrefInt(Menu.this, "adven", 1);
                PrefsUtils.setPrefInt(Menu.this, "action", 1);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
                PrefsUtils.setPrefInt(Menu.this, "racing", 1);
                PrefsUtils.setPrefInt(Menu.this, "sport", 1);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 1);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.puzzle_icon);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        racingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 1);
                PrefsUtils.setPrefInt(Menu.this, "adven", 1);
                PrefsUtils.setPrefInt(Menu.this, "action", 1);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 1);
                PrefsUtils.setPrefInt(Menu.this, "racing", 0);
                PrefsUtils.setPrefInt(Menu.this, "sport", 1);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 1);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.racing_icon);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        sportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 1);
                PrefsUtils.setPrefInt(Menu.this, "adven", 1);
                PrefsUtils.setPrefInt(Menu.this, "action", 1);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 1);
                PrefsUtils.setPrefInt(Menu.this, "racing", 1);
                PrefsUtils.setPrefInt(Menu.this, "sport", 0);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 1);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.sport_icon);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        strategyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 1);
                PrefsUtils.setPrefInt(Menu.this, "adven", 1);
                PrefsUtils.setPrefInt(Menu.this, "action", 1);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 1);
                PrefsUtils.setPrefInt(Menu.this, "racing", 1);
                PrefsUtils.setPrefInt(Menu.this, "sport", 1);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 0);

                PrefsUtils.setPrefInt(Menu.this, "all", 0);
                categoryButton.setBackgroundResource(R.drawable.sterategy_icon);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        // Includes every category again by setting all seven flags to 0 and "all" to 1, restores
        // the default icon, and reloads the list for the current position.
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrefsUtils.setPrefInt(Menu.this, "arcade", 0);
                PrefsUtils.setPrefInt(Menu.this, "adven", 0);
                PrefsUtils.setPrefInt(Menu.this, "action", 0);
                PrefsUtils.setPrefInt(Menu.this, "puzzle", 0);
                PrefsUtils.setPrefInt(Menu.this, "racing", 0);
                PrefsUtils.setPrefInt(Menu.this, "sport", 0);
                PrefsUtils.setPrefInt(Menu.this, "strategy", 0);
                PrefsUtils.setPrefInt(Menu.this, "all", 1);
                categoryButton.setBackgroundResource(R.drawable.category);

                if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 1) {

                    Menu.this.loadOfflineGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 3) {

                    Menu.this.loadBookmarkedGames();
                } else if ( PrefsUtils.getPrefInt(getBaseContext(),"position") == 4) {

                    Menu.this.loadFavorites();
                }

                showGames(games);

                dialog.cancel();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.85f);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        dialog.show();
    }

    /**
     * Shows a square prompt whose yes button opens the developer's store page; the no button
     * dismisses it. At 1080 width the dialog is 1080x1080 and each button is 216x72. No sits at
     * (540, 864) and yes at (756, 864).
     */
    public void showOtherDialog() {

        final Dialog dialog = new Dialog(Menu.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_other);
        dialog.getWindow().setLayout(screenWidth, screenWidth);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;

        final TextView yesButton = dialog.findViewById(R.id.txt_yes);
        final TextView noButton = dialog.findViewById(R.id.txt_no);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/MidNight.ttf");
        yesButton.setTypeface(typeFace);
        noButton.setTypeface(typeFace);

        //Layout manager
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth / 5,
                screenWidth/ 15);

        yesButton.setLayoutParams(rlp);
        noButton.setLayoutParams(rlp);

        noButton.setX(screenWidth / 2);
        noButton.setY(screenWidth - screenWidth / 5);

        yesButton.setX(screenWidth / 2 + screenWidth / 5);
        yesButton.setY(screenWidth - screenWidth / 5);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                dialog.dismiss();

                // The dialog closes before the store page opens. Here the fallback in the catch
                // block uses the same web URL as the first attempt.
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
                Intent p = new Intent(Intent.ACTION_VIEW, uri);
                p.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(p);
                } catch (ActivityNotFoundException anfe) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                    startActivity(openLink);
                }

            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.85f);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        dialog.show();
    }

    /**
     * Shows a rating prompt sized 90% by 80% of the screen, with text sizes in pixels derived from
     * the width: 64 px for the description and 54 px for the buttons on a 1080 wide screen.
     */
    @SuppressLint("NewApi")
    public void showRateDialog() {

        int r_screenWidth = ScreenUtils.getScreenWidth(Menu.this);
        int r_screenHeight = ScreenUtils.getScreenHeight(Menu.this);

        // Opening the dialog resets the counter that onResume compares with 3.
        PrefsUtils.setPrefInt(this, "rate_count", 0);

        final Dialog dialog = new Dialog(Menu.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_rate);
        dialog.getWindow().setLayout(r_screenWidth * 9 / 10, r_screenHeight * 8/ 10);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;

        final TextView describeTV = dialog.findViewById(R.id.txt_describe);
        final TextView closeTV = dialog.findViewById(R.id.btn_no);
        final TextView moreTV = dialog.findViewById(R.id.btn_later);
        final TextView rateTV = dialog.findViewById(R.id.btn_rate);

        describeTV.setText(getResources().getString(R.string.txt_rate));

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/MidNight.ttf");
        describeTV.setTypeface(typeFace);
        closeTV.setTypeface(typeFace);
        moreTV.setTypeface(typeFace);
        rateTV.setTypeface(typeFace);
        describeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, r_screenWidth * 60 / 1000);
        closeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, r_screenWidth * 50 / 1000);
        moreTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, r_screenWidth * 50 / 1000);
        rateTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, r_screenWidth * 50 / 1000);

        // The later button sets rate to 0, so the dialog can return the next time the counter
        // reaches exactly 3.
        moreTV.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                dialog.cancel();
                PrefsUtils.setPrefInt(Menu.this, "rate", 0);
            }
        });

        // Opens this app's store page with the usual web fallback. Setting rate to 1 then stops
        // the dialog from appearing again.
        rateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Uri uri = Uri.parse("market://details?id=com.example.gamebox");
                Intent p = new Intent(Intent.ACTION_VIEW, uri);
                p.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(p);
                } catch (ActivityNotFoundException anfe) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.gamebox"));
                    startActivity(openLink);
                }

                PrefsUtils.setPrefInt(Menu.this, "rate", 1);
                dialog.cancel();
            }
        });

        // Close also sets rate to 1, so closing and rating both permanently stop the prompt.
        closeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                PrefsUtils.setPrefInt(Menu.this, "rate", 1);
                dialog.cancel();
            }
        });

        // All three buttons close the dialog with cancel(), so this listener runs after each of
        // them, as it does for back and outside touches, and records rate_close = 1.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                PrefsUtils.setPrefInt(Menu.this, "rate_close", 1);
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.8f);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        dialog.show();
    }


    /**
     * Shows a square sharing dialog, 90% of the screen width, with a single share button. This
     * dialog is what the grid opens for the gated ids while lock is 0.
     */
    public void showShareDialog() {

        int r_screenWidth = ScreenUtils.getScreenWidth(Menu.this);

        final Dialog dialog = new Dialog(Menu.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_sharing);
        dialog.getWindow().setLayout(r_screenWidth * 9 / 10, r_screenWidth * 9/ 10);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;

        final ImageView sharingButton = dialog.findViewById(R.id.btn_sharing);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(r_screenWidth / 6,
                r_screenWidth/ 6);
        sharingButton.setLayoutParams(rlp);
        // At 1080 width the button is 180 px square, at x = 1080*13/70 = 200 and y = 1080 - 216 -
        // 204 = 660.
        sharingButton.setX(r_screenWidth * 13 / 70);
        sharingButton.setY(r_screenWidth - r_screenWidth / 5 - r_screenWidth * 17 / 90);

        // Starts the same share chooser as the main share button, with request code 10000. A
        // RESULT_OK from it sets lock in onActivityResult. The dialog is not closed here, so it is
        // still showing when the chooser returns.
        sharingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Pixel Gamebox");
                    String shareMessage= "\nBest game center app\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.example.gamebox" +"\n\n";
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                    startActivityForResult(Intent.createChooser(sendIntent, "choose one"), 10000);
                } catch(Exception e) {
                }
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.8f);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        dialog.show();
    }

    /**
     * Shows a full-width dialog offering the sku_key1 purchase or continuing without it.
     */
    public void showSupportDialog() {

        // first_ads is moved away from 2 immediately, so onCreate will not open this dialog again.
        PrefsUtils.setPrefInt(Menu.this, "first_ads", 10);

        int r_screenWidth = ScreenUtils.getScreenWidth(Menu.this);
        int r_screenHeight = ScreenUtils.getScreenHeight(Menu.this);

        final Dialog dialog = new Dialog(Menu.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_con);
        dialog.getWindow().setLayout(r_screenWidth, r_screenHeight * 3 / 4);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;

        final ImageView supportButton = dialog.findViewById(R.id.btn_support);
        final ImageView continueButton = dialog.findViewById(R.id.btn_continue);

        //Layout manager
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(r_screenWidth * 3 / 4,
                (r_screenWidth * 339) /1732);
        supportButton.setLayoutParams(rlp);
        continueButton.setLayoutParams(rlp);

        supportButton.setX(r_screenWidth / 8);
        supportButton.setY(r_screenHeight * 48 / 100);

        continueButton.setX(r_screenWidth / 8);
        // On 1080x1920, both buttons are 810x211 at x = 135. Support is at y = 921 and continue at
        // 921 + 211 + 27 = 1159.
        continueButton.setY(r_screenHeight * 48 / 100 + (r_screenWidth * 339) /1732 + r_screenHeight / 70);

        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Buys the same product as the remove-ads button; its success sets ads through
                // onProductPurchased.
                billingProcessor.purchase(Menu.this, getResources().getString(R.string.sku_key1));
                dialog.cancel();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.88f);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        dialog.show();
    }

    /**
     * Builds a new indeterminate dialog on each call and stores it in the field the rewarded
     * listener dismisses. It cannot be cancelled by touch or back, so only those callbacks close
     * it.
     */
    public void showProgressDialog() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.msg_connect));
        progressDialog.setIndeterminate(true);

        progressDialog.show();
    }

    /**
     * Fills games with the fixed list shown by the fav button. Each game entry is added only while
     * its category flag is 0, and its fav flag comes from "fav" plus its id. Promotion tiles are
     * added regardless of category. With lock 0, ids 5, 40 and 45 appear here but open the share
     * dialog when tapped.
     */
    private void loadBookmarkedGames() {

        games.clear();

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            final GameItem game = new GameItem(74, R.drawable.game162, PrefsUtils.getPrefInt(Menu.this, "fav74"),
                    "offline", "action", "Zombie Buster", "land", "file:///android_asset/game162/game162.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(274, R.drawable.game345, PrefsUtils.getPrefInt(Menu.this, "fav274"),
                    "offline", "arcade", "school run", "land", "file:///android_asset/game384/game384.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"racing") == 0) {

            final GameItem game = new GameItem(24, R.drawable.game104, PrefsUtils.getPrefInt(Menu.this, "fav24"),
                    "offline", "racing", "Stickyman", "land", "file:///android_asset/game104/game104.html");
            games.add(game);
        }

        // Tiles with id 20000 are added unconditionally and read their favourite state from
        // fav142. Their last argument is a package name, which the grid opens in the store rather
        // than launching.
        final GameItem gamead = new GameItem(20000, R.drawable.sport_ads, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "sport Games", "", "com.example.sportgamecenter");
        games.add(gamead);

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(127, R.drawable.game204, PrefsUtils.getPrefInt(Menu.this, "fav127"),
                    "offline", "puzzle", "plumber", "land", "file:///android_asset/game210/game210.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(148, R.drawable.game225, PrefsUtils.getPrefInt(Menu.this, "fav148"),
                    "offline", "sport", "chess classic", "land", "file:///android_asset/game235/game235.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            final GameItem game = new GameItem(1, R.drawable.game106, PrefsUtils.getPrefInt(Menu.this, "fav1"),
                    "offline", "strategy", "Mummy", "land", "file:///android_asset/game106/game106.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(69, R.drawable.game157, PrefsUtils.getPrefInt(Menu.this, "fav69"),
                    "offline", "arcade", "Stone Aged", "land", "file:///android_asset/game157/game157.html");
            games.add(game);
        }

        final GameItem gamead1 = new GameItem(20000, R.drawable.puzzle_ads, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "puzzle Games", "", "com.example.puzzlegamecenter");
        games.add(gamead1);

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(17, R.drawable.game137, PrefsUtils.getPrefInt(Menu.this, "fav17"),
                    "offline", "puzzle", "Doctor Acorn", "port", "file:///android_asset/game137/game137.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(264, R.drawable.game335, PrefsUtils.getPrefInt(Menu.this, "fav264"),
                    "offline", "arcade", "blues vs reds", "land", "file:///android_asset/game367/game367.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(230, R.drawable.game304, PrefsUtils.getPrefInt(Menu.this, "fav230"),
                    "offline", "arcade", "dark runner", "land", "file:///android_asset/game335/game335.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            final GameItem game = new GameItem(12, R.drawable.game130, PrefsUtils.getPrefInt(Menu.this, "fav12"),
                    "offline", "strategy", "Pilot", "port", "file:///android_asset/game130/game130.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            final GameItem game = new GameItem(14, R.drawable.game87, PrefsUtils.getPrefInt(Menu.this, "fav14"),
                    "offline", "action", "Space Purge", "land", "file:///android_asset/game87/game87.html");
            games.add(game);
        }

        final GameItem gamead2 = new GameItem(20000, R.drawable.jelly, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "Jello Secret", "", "com.example.puzzlegame.jellyshadows");
        games.add(gamead2);

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(42, R.drawable.game136, PrefsUtils.getPrefInt(Menu.this, "fav42"),
                    "offline", "puzzle", "Icy", "land", "file:///android_asset/game136/game136.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            final GameItem game = new GameItem(5, R.drawable.game108, PrefsUtils.getPrefInt(Menu.this, "fav5"),
                    "offline", "action", "Hungry Hal", "land", "file:///android_asset/game108/game108.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(176, R.drawable.game252, PrefsUtils.getPrefInt(Menu.this, "fav176"),
                    "offline", "sport", "goal champ", "land", "file:///android_asset/game266/game266.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"racing") == 0) {

            final GameItem game = new GameItem(9, R.drawable.game117, PrefsUtils.getPrefInt(Menu.this, "fav9"),
                    "offline", "racing", "Highway", "land", "file:///android_asset/game117/game117.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(37, R.drawable.game83, PrefsUtils.getPrefInt(Menu.this, "fav37"),
                    "offline", "sport", "Neon Hockey", "port", "file:///android_asset/game83/game83.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(80, R.drawable.game168, PrefsUtils.getPrefInt(Menu.this, "fav80"),
                    "offline", "arcade", "Break Out", "land", "file:///android_asset/game177/game177.html");
            games.add(game);
        }

        // Entries with id 10000 carry no image, name, orientation or link and are added regardless
        // of category filters.
        final GameItem gamead3 = new GameItem(10000, 0, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "", "", "");
        games.add(gamead3);

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(73, R.drawable.game161, PrefsUtils.getPrefInt(Menu.this, "fav73"),
                    "offline", "arcade", "Gold Miner", "land", "file:///android_asset/game161/game161.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(62, R.drawable.game150, PrefsUtils.getPrefInt(Menu.this, "fav62"),
                    "offline", "sport", "truck-2", "land", "file:///android_asset/game150/game150.html");
            games.add(game);
        }
    }

    /**
     * Adds a game only when its category flag is 0 and its own fav flag is exactly 1, in a fixed
     * order with no promotion tiles. With no favourites set, or every favourite filtered out,
     * games ends up empty and the grid shows nothing.
     */
    private void loadFavorites() {

        games.clear();

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav17") == 1) {

                final GameItem game = new GameItem(17, R.drawable.game137, PrefsUtils.getPrefInt(Menu.this, "fav17"),
                        "offline", "puzzle", "Doctor Acorn", "port", "file:///android_asset/game137/game137.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav264") == 1) {

                final GameItem game = new GameItem(264, R.drawable.game335, PrefsUtils.getPrefInt(Menu.this, "fav264"),
                        "offline", "arcade", "blues vs reds", "land", "file:///android_asset/game367/game367.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav42") == 1) {

                final GameItem game = new GameItem(42, R.drawable.game136, PrefsUtils.getPrefInt(Menu.this, "fav42"),
                        "offline", "puzzle", "Icy", "land", "file:///android_asset/game136/game136.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav5") == 1) {

                final GameItem game = new GameItem(5, R.drawable.game108, PrefsUtils.getPrefInt(Menu.this, "fav5"),
                        "offline", "action", "Hungry Hal", "land", "file:///android_asset/game108/game108.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav176") == 1) {

                final GameItem game = new GameItem(176, R.drawable.game252, PrefsUtils.getPrefInt(Menu.this, "fav176"),
                        "offline", "sport", "goal champ", "land", "file:///android_asset/game266/game266.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"racing") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav9") == 1) {

                final GameItem game = new GameItem(9, R.drawable.game117, PrefsUtils.getPrefInt(Menu.this, "fav9"),
                        "offline", "racing", "Highway", "land", "file:///android_asset/game117/game117.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav37") == 1) {

                final GameItem game = new GameItem(37, R.drawable.game83, PrefsUtils.getPrefInt(Menu.this, "fav37"),
                        "offline", "sport", "Neon Hockey", "port", "file:///android_asset/game83/game83.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav80") == 1) {

                final GameItem game = new GameItem(80, R.drawable.game168, PrefsUtils.getPrefInt(Menu.this, "fav80"),
                        "offline", "arcade", "Break Out", "land", "file:///android_asset/game177/game177.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav73") == 1) {

                final GameItem game = new GameItem(73, R.drawable.game161, PrefsUtils.getPrefInt(Menu.this, "fav73"),
                        "offline", "arcade", "Gold Miner", "land", "file:///android_asset/game161/game161.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav62") == 1) {

                final GameItem game = new GameItem(62, R.drawable.game150, PrefsUtils.getPrefInt(Menu.this, "fav62"),
                        "offline", "sport", "truck-2", "land", "file:///android_asset/game150/game150.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav127") == 1) {

                final GameItem game = new GameItem(127, R.drawable.game204, PrefsUtils.getPrefInt(Menu.this, "fav127"),
                        "offline", "puzzle", "plumber", "land", "file:///android_asset/game210/game210.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav148") == 1) {

                final GameItem game = new GameItem(148, R.drawable.game225, PrefsUtils.getPrefInt(Menu.this, "fav148"),
                        "offline", "sport", "chess classic", "land", "file:///android_asset/game235/game235.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav74") == 1) {

                final GameItem game = new GameItem(74, R.drawable.game162, PrefsUtils.getPrefInt(Menu.this, "fav74"),
                        "offline", "action", "Zombie Buster", "land", "file:///android_asset/game162/game162.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav274") == 1) {

                final GameItem game = new GameItem(274, R.drawable.game345, PrefsUtils.getPrefInt(Menu.this, "fav274"),
                        "offline", "arcade", "school run", "land", "file:///android_asset/game384/game384.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"racing") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav24") == 1) {

                final GameItem game = new GameItem(24, R.drawable.game104, PrefsUtils.getPrefInt(Menu.this, "fav24"),
                        "offline", "racing", "Stickyman", "land", "file:///android_asset/game104/game104.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav230") == 1) {

                final GameItem game = new GameItem(230, R.drawable.game304, PrefsUtils.getPrefInt(Menu.this, "fav230"),
                        "offline", "arcade", "dark runner", "land", "file:///android_asset/game335/game335.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav12") == 1) {

                final GameItem game = new GameItem(12, R.drawable.game130, PrefsUtils.getPrefInt(Menu.this, "fav12"),
                        "offline", "strategy", "Pilot", "port", "file:///android_asset/game130/game130.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav14") == 1) {

                final GameItem game = new GameItem(14, R.drawable.game87, PrefsUtils.getPrefInt(Menu.this, "fav14"),
                        "offline", "action", "Space Purge", "land", "file:///android_asset/game87/game87.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav1") == 1) {

                final GameItem game = new GameItem(1, R.drawable.game106, PrefsUtils.getPrefInt(Menu.this, "fav1"),
                        "offline", "strategy", "Mummy", "land", "file:///android_asset/game106/game106.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav69") == 1) {

                final GameItem game = new GameItem(69, R.drawable.game157, PrefsUtils.getPrefInt(Menu.this, "fav69"),
                        "offline", "arcade", "Stone Aged", "land", "file:///android_asset/game157/game157.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav175") == 1) {

                final GameItem game = new GameItem(175, R.drawable.game251, PrefsUtils.getPrefInt(Menu.this, "fav175"),
                        "offline", "arcade", "fox adventure", "port", "file:///android_asset/game265/game265.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav172") == 1) {

                final GameItem game = new GameItem(172, R.drawable.game248, PrefsUtils.getPrefInt(Menu.this, "fav172"),
                        "offline", "puzzle", "Jigsaw puzzle", "land", "file:///android_asset/game262/game262.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav272") == 1) {

                final GameItem game = new GameItem(272, R.drawable.game343, PrefsUtils.getPrefInt(Menu.this, "fav272"),
                        "offline", "puzzle", "pyramid exit", "port", "file:///android_asset/game381/game381.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav212") == 1) {

                final GameItem game = new GameItem(212, R.drawable.game286, PrefsUtils.getPrefInt(Menu.this, "fav212"),
                        "offline", "sport", "basketball", "port", "file:///android_asset/game305/game305.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav194") == 1) {

                final GameItem game = new GameItem(194, R.drawable.game270, PrefsUtils.getPrefInt(Menu.this, "fav194"),
                        "offline", "puzzle", "Make words", "land", "file:///android_asset/game287/game287.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"adven") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav8") == 1) {

                final GameItem game = new GameItem(8, R.drawable.game94, PrefsUtils.getPrefInt(Menu.this, "fav8"),
                        "offline", "adven", "Missiles Again", "land", "file:///android_asset/game94/game94.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav161") == 1) {

                final GameItem game = new GameItem(161, R.drawable.game238, PrefsUtils.getPrefInt(Menu.this, "fav161"),
                        "offline", "sport", "Soccer heads", "land", "file:///android_asset/game249/game249.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav199") == 1) {

                final GameItem game = new GameItem(199, R.drawable.game275, PrefsUtils.getPrefInt(Menu.this, "fav199"),
                        "offline", "arcade", "top tower", "port", "file:///android_asset/game292/game292.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav157") == 1) {

                final GameItem game = new GameItem(157, R.drawable.game234, PrefsUtils.getPrefInt(Menu.this, "fav157"),
                        "offline", "puzzle", "match boom", "port", "file:///android_asset/game244/game244.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav11") == 1) {

                final GameItem game = new GameItem(11, R.drawable.game92, PrefsUtils.getPrefInt(Menu.this, "fav11"),
                        "offline", "arcade", "Monsters Up", "port", "file:///android_asset/game92/game92.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav40") == 1) {

                final GameItem game = new GameItem(40, R.drawable.game129, PrefsUtils.getPrefInt(Menu.this, "fav40"),
                        "offline", "strategy", "Let's Park!", "land", "file:///android_asset/game129/game129.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav27") == 1) {

                final GameItem game = new GameItem(27, R.drawable.game90, PrefsUtils.getPrefInt(Menu.this, "fav27"),
                        "offline", "arcade", "Gear Escape", "port", "file:///android_asset/game90/game90.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav53") == 1) {

                final GameItem game = new GameItem(53, R.drawable.game148, PrefsUtils.getPrefInt(Menu.this, "fav53"),
                        "offline", "arcade", "Color Circle", "port", "file:///android_asset/game148/game148.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav287") == 1) {

                final GameItem game = new GameItem(287, R.drawable.game358, PrefsUtils.getPrefInt(Menu.this, "fav287"),
                        "offline", "arcade", "wizards", "port", "file:///android_asset/game406/game406.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav81") == 1) {

                final GameItem game = new GameItem(81, R.drawable.game152, PrefsUtils.getPrefInt(Menu.this, "fav81"),
                        "offline", "puzzle", "Tic Tac Toe", "port", "file:///android_asset/game261/game261.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav56") == 1) {

                final GameItem game = new GameItem(56, R.drawable.game131, PrefsUtils.getPrefInt(Menu.this, "fav56"),
                        "offline", "puzzle", "Square", "port", "file:///android_asset/game131/game131.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav153") == 1) {

                final GameItem game = new GameItem(153, R.drawable.game230, PrefsUtils.getPrefInt(Menu.this, "fav153"),
                        "offline", "puzzle", "differences", "land", "file:///android_asset/game240/game240.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav63") == 1) {

                final GameItem game = new GameItem(63, R.drawable.game116, PrefsUtils.getPrefInt(Menu.this, "fav63"),
                        "offline", "puzzle", "Animals Crush", "port", "file:///android_asset/game116/game116.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav234") == 1) {

                final GameItem game = new GameItem(234, R.drawable.game308, PrefsUtils.getPrefInt(Menu.this, "fav234"),
                        "offline", "arcade", "orbital pixel", "port", "file:///android_asset/game346/game346.html");
                games.add(game);
            }
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            if (PrefsUtils.getPrefInt(Menu.this, "fav45") == 1) {

                final GameItem game = new GameItem(45, R.drawable.game144, PrefsUtils.getPrefInt(Menu.this, "fav45"),
                        "offline", "arcade", "Fast Seahorse", "port", "file:///android_asset/game144/game144.html");
                games.add(game);
            }
        }
    }

    /**
     * Fills games with the full list. Each game is added only while its category flag is 0, and
     * promotion tiles and id 10000 entries are interleaved at fixed places regardless of filters.
     * Excluding every category still leaves those six non-game entries. With lock 0, ids 5, 40 and
     * 45 in this list open the share dialog when tapped.
     */
    private void loadOfflineGames() {

        games.clear();

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(17, R.drawable.game137, PrefsUtils.getPrefInt(Menu.this, "fav17"),
                    "offline", "puzzle", "Doctor Acorn", "port", "file:///android_asset/game137/game137.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(264, R.drawable.game335, PrefsUtils.getPrefInt(Menu.this, "fav264"),
                    "offline", "arcade", "blues vs reds", "land", "file:///android_asset/game367/game367.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(42, R.drawable.game136, PrefsUtils.getPrefInt(Menu.this, "fav42"),
                    "offline", "puzzle", "Icy", "land", "file:///android_asset/game136/game136.html");
            games.add(game);
        }

        // The first promotion tile in the full list, with id 20000 and favourite state from
        // fav142, follows the first three games.
        final GameItem gameAdd = new GameItem(20000, R.drawable.sport_ads, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "sport Games", "", "com.example.sportgamecenter");
        games.add(gameAdd);

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            final GameItem game = new GameItem(5, R.drawable.game108, PrefsUtils.getPrefInt(Menu.this, "fav5"),
                    "offline", "action", "Hungry Hal", "land", "file:///android_asset/game108/game108.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(176, R.drawable.game252, PrefsUtils.getPrefInt(Menu.this, "fav176"),
                    "offline", "sport", "goal champ", "land", "file:///android_asset/game266/game266.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"racing") == 0) {

            final GameItem game = new GameItem(9, R.drawable.game117, PrefsUtils.getPrefInt(Menu.this, "fav9"),
                    "offline", "racing", "Highway", "land", "file:///android_asset/game117/game117.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(37, R.drawable.game83, PrefsUtils.getPrefInt(Menu.this, "fav37"),
                    "offline", "sport", "Neon Hockey", "port", "file:///android_asset/game83/game83.html");
            games.add(game);
        }

        final GameItem gameAdd2 = new GameItem(20000, R.drawable.puzzle_ads, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "puzzle Games", "", "com.example.puzzlegamecenter");
        games.add(gameAdd2);

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(80, R.drawable.game168, PrefsUtils.getPrefInt(Menu.this, "fav80"),
                    "offline", "arcade", "Break Out", "land", "file:///android_asset/game177/game177.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(73, R.drawable.game161, PrefsUtils.getPrefInt(Menu.this, "fav73"),
                    "offline", "arcade", "Gold Miner", "land", "file:///android_asset/game161/game161.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(62, R.drawable.game150, PrefsUtils.getPrefInt(Menu.this, "fav62"),
                    "offline", "sport", "truck-2", "land", "file:///android_asset/game150/game150.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(127, R.drawable.game204, PrefsUtils.getPrefInt(Menu.this, "fav127"),
                    "offline", "puzzle", "plumber", "land", "file:///android_asset/game210/game210.html");
            games.add(game);
        }

        final GameItem gameAdd3 = new GameItem(20000, R.drawable.jelly, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "Jello Secret", "", "com.example.puzzlegame.jellyshadows");
        games.add(gameAdd3);

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(148, R.drawable.game225, PrefsUtils.getPrefInt(Menu.this, "fav148"),
                    "offline", "sport", "chess classic", "land", "file:///android_asset/game235/game235.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            final GameItem game = new GameItem(74, R.drawable.game162, PrefsUtils.getPrefInt(Menu.this, "fav74"),
                    "offline", "action", "Zombie Buster", "land", "file:///android_asset/game162/game162.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(274, R.drawable.game345, PrefsUtils.getPrefInt(Menu.this, "fav274"),
                    "offline", "arcade", "school run", "land", "file:///android_asset/game384/game384.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"racing") == 0) {

            final GameItem game = new GameItem(24, R.drawable.game104, PrefsUtils.getPrefInt(Menu.this, "fav24"),
                    "offline", "racing", "Stickyman", "land", "file:///android_asset/game104/game104.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(230, R.drawable.game304, PrefsUtils.getPrefInt(Menu.this, "fav230"),
                    "offline", "arcade", "dark runner", "land", "file:///android_asset/game335/game335.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            final GameItem game = new GameItem(12, R.drawable.game130, PrefsUtils.getPrefInt(Menu.this, "fav12"),
                    "offline", "strategy", "Pilot", "port", "file:///android_asset/game130/game130.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"action") == 0) {

            final GameItem game = new GameItem(14, R.drawable.game87, PrefsUtils.getPrefInt(Menu.this, "fav14"),
                    "offline", "action", "Space Purge", "land", "file:///android_asset/game87/game87.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            final GameItem game = new GameItem(1, R.drawable.game106, PrefsUtils.getPrefInt(Menu.this, "fav1"),
                    "offline", "strategy", "Mummy", "land", "file:///android_asset/game106/game106.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(69, R.drawable.game157, PrefsUtils.getPrefInt(Menu.this, "fav69"),
                    "offline", "arcade", "Stone Aged", "land", "file:///android_asset/game157/game157.html");
            games.add(game);
        }

        // Placeholder entries with id 10000 and drawable 0 appear three times in this list, each
        // at a fixed point independent of filters.
        final GameItem gameAdd4 = new GameItem(10000, 0, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "", "", "");
        games.add(gameAdd4);

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(175, R.drawable.game251, PrefsUtils.getPrefInt(Menu.this, "fav175"),
                    "offline", "arcade", "fox adventure", "port", "file:///android_asset/game265/game265.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(172, R.drawable.game248, PrefsUtils.getPrefInt(Menu.this, "fav172"),
                    "offline", "puzzle", "Jigsaw puzzle", "land", "file:///android_asset/game262/game262.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(272, R.drawable.game343, PrefsUtils.getPrefInt(Menu.this, "fav272"),
                    "offline", "puzzle", "pyramid exit", "port", "file:///android_asset/game381/game381.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(212, R.drawable.game286, PrefsUtils.getPrefInt(Menu.this, "fav212"),
                    "offline", "sport", "basketball", "port", "file:///android_asset/game305/game305.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(194, R.drawable.game270, PrefsUtils.getPrefInt(Menu.this, "fav194"),
                    "offline", "puzzle", "Make words", "land", "file:///android_asset/game287/game287.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"adven") == 0) {

            final GameItem game = new GameItem(8, R.drawable.game94, PrefsUtils.getPrefInt(Menu.this, "fav8"),
                    "offline", "adven", "Missiles Again", "land", "file:///android_asset/game94/game94.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"sport") == 0) {

            final GameItem game = new GameItem(161, R.drawable.game238, PrefsUtils.getPrefInt(Menu.this, "fav161"),
                    "offline", "sport", "Soccer heads", "land", "file:///android_asset/game249/game249.html");
            games.add(game);
        }

        final GameItem gameAdd5 = new GameItem(10000, 0, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "", "", "");
        games.add(gameAdd5);

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(199, R.drawable.game275, PrefsUtils.getPrefInt(Menu.this, "fav199"),
                    "offline", "arcade", "top tower", "port", "file:///android_asset/game292/game292.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(157, R.drawable.game234, PrefsUtils.getPrefInt(Menu.this, "fav157"),
                    "offline", "puzzle", "match boom", "port", "file:///android_asset/game244/game244.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(11, R.drawable.game92, PrefsUtils.getPrefInt(Menu.this, "fav11"),
                    "offline", "arcade", "Monsters Up", "port", "file:///android_asset/game92/game92.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"strategy") == 0) {

            final GameItem game = new GameItem(40, R.drawable.game129, PrefsUtils.getPrefInt(Menu.this, "fav40"),
                    "offline", "strategy", "Let's Park!", "land", "file:///android_asset/game129/game129.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(27, R.drawable.game90, PrefsUtils.getPrefInt(Menu.this, "fav27"),
                    "offline", "arcade", "Gear Escape", "port", "file:///android_asset/game90/game90.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(53, R.drawable.game148, PrefsUtils.getPrefInt(Menu.this, "fav53"),
                    "offline", "arcade", "Color Circle", "port", "file:///android_asset/game148/game148.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(287, R.drawable.game358, PrefsUtils.getPrefInt(Menu.this, "fav287"),
                    "offline", "arcade", "wizards", "port", "file:///android_asset/game406/game406.html");
            games.add(game);
        }

        final GameItem gameAdd6 = new GameItem(10000, 0, PrefsUtils.getPrefInt(Menu.this,"fav142"),
                "offline", "sport", "", "", "");
        games.add(gameAdd6);

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(81, R.drawable.game152, PrefsUtils.getPrefInt(Menu.this, "fav81"),
                    "offline", "puzzle", "Tic Tac Toe", "port", "file:///android_asset/game261/game261.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(56, R.drawable.game131, PrefsUtils.getPrefInt(Menu.this, "fav56"),
                    "offline", "puzzle", "Square", "port", "file:///android_asset/game131/game131.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(153, R.drawable.game230, PrefsUtils.getPrefInt(Menu.this, "fav153"),
                    "offline", "puzzle", "differences", "land", "file:///android_asset/game240/game240.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"puzzle") == 0) {

            final GameItem game = new GameItem(63, R.drawable.game116, PrefsUtils.getPrefInt(Menu.this, "fav63"),
                    "offline", "puzzle", "Animals Crush", "port", "file:///android_asset/game116/game116.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(234, R.drawable.game308, PrefsUtils.getPrefInt(Menu.this, "fav234"),
                    "offline", "arcade", "orbital pixel", "port", "file:///android_asset/game346/game346.html");
            games.add(game);
        }

        if( PrefsUtils.getPrefInt(Menu.this,"arcade") == 0) {

            final GameItem game = new GameItem(45, R.drawable.game144, PrefsUtils.getPrefInt(Menu.this, "fav45"),
                    "offline", "arcade", "Fast Seahorse", "port", "file:///android_asset/game144/game144.html");
            games.add(game);
        }
    }
}
