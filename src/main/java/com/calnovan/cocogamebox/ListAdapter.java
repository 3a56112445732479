/*
 * Binds a list of GameItem rows into a RecyclerView, using one row layout for three kinds of row
 * that the item's type selects: a native ad row, an image-only row and a game row with title,
 * image, favorite icon and help icon. onBindViewHolder sizes and places every child from the value
 * ScreenUtils.getScreenWidth returns, treating it as pixels. It then switches views on or off for
 * the row's kind and picks the favorite icon from the int PrefsUtils returns for key lock and the
 * item's favorite flag. A tap on the favorite icon flips that flag on the shared item, writes it
 * under a key built from the type, and may remove the item from the list. For locked types while
 * lock is 0, the tap opens the dialog built by di_share instead. Taps on the game image reach the
 * ItemClickListener through GameViewHolder.bind.
 */
package com.calnovan.cocogamebox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnovan.cocogamebox.nativetemplates.NativeTemplateStyle;
import com.calnovan.cocogamebox.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.robostudio.gamebox.R;

import java.util.List;
import java.util.Random;

/**
 * Holds the list, the Context and the click callback for its whole life. Every row, whatever its
 * type, is inflated from the same layout, and each bind decides afresh which children are visible.
 * Reused holders may therefore carry any earlier state into the next bind.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.GameViewHolder> {


    /**
     * Callback fired when a row's game image is tapped. It receives the GameItem captured when
     * that holder was last bound, not a position, so later inserts or removals in the list do not
     * change which item a pending tap reports.
     */
    public interface ItemClickListener {
        void onItemClick(GameItem item);
    }

    /**
     * The same List object the constructor received; it is not copied. GameList.remove in the
     * favorite handler therefore shrinks the caller's list too, and getItemCount reads its size on
     * every call, so the count follows such removals at once.
     */
    private List<GameItem> GameList;
    /**
     * Context used for the screen width, the font asset, every PrefsUtils read and write, Glide
     * loads, AdLoader and the sharing dialog. The share button inside di_share casts it to
     * Activity to start the chooser.
     */
    private Context cx;
    /**
     * Passed on to every holder in onBindViewHolder through GameViewHolder.bind; the adapter never
     * calls it itself.
     */
    private final ItemClickListener listener;


    /**
     * Only stores the three references; no view work or preference reads happen until RecyclerView
     * asks for holders and binds.
     */
    public ListAdapter(List<GameItem> GameList, Context cx, ItemClickListener listener) {
        this.GameList = GameList;
        this.cx = cx;
        this.listener = listener;


    }
    /**
     * Builds, sizes and shows a new square sharing dialog each time it is called; no reference to
     * the dialog is kept. The favorite handler calls it when a locked type is tapped while lock is
     * 0. Every size and offset inside is a fraction of the screen width computed with int
     * arithmetic, so each value is truncated.
     */
    @SuppressLint("NewApi")
    public void di_share() {
        // Width read on each call, so a rotation or size change between calls is picked up the
        // next time the dialog opens.
        int screenw = ScreenUtils.getScreenWidth(cx);
        final Dialog dialog_share = new Dialog(cx);
        // The no-title feature must be requested before setContentView; requesting a window
        // feature after content is added throws an AndroidRuntimeException.
        dialog_share.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_share.setContentView(R.layout.dialog_sharing);
        // Square window at nine tenths of the width: for a width of 1080 this is 1080 * 9 / 10 =
        // 972 pixels on each side, so the dialog height also follows the width, not the screen
        // height.
        dialog_share.getWindow().setLayout(screenw * 9 / 10, screenw * 9 / 10);
        // The window animations come from the dialog_anim style, so opening and closing use that
        // style's transitions instead of the default dialog ones.
        dialog_share.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;
        // The button is looked up in the dialog's content, so it exists only after setContentView
        // has run.
        ImageView btn_sharing = dialog_share.findViewById(R.id.btn_sharing);
        // Button is one sixth of the width on each side: 1080 / 6 = 180 pixels. The params are
        // RelativeLayout ones, so the button's parent in dialog_sharing must be a RelativeLayout
        // for them to apply.
        final RelativeLayout.LayoutParams sharing = new RelativeLayout.LayoutParams(screenw / 6, screenw / 6);
        btn_sharing.setLayoutParams(sharing);
        // Horizontal offset inside the dialog: 1080 * 13 / 70 = 14040 / 70 = 200 after truncation.
        // setX moves the drawn position and is applied after layout, so it overrides any
        // horizontal rule in the layout file.
        btn_sharing.setX(screenw * 13 / 70);
        // Vertical offset measured from the width, not the height: for 1080 it is 1080 - 216 - 204
        // = 660, using 1080 / 5 = 216 and 1080 * 17 / 90 = 204. In a 972-pixel dialog this places
        // the 180-pixel button so its bottom edge sits at 840.
        btn_sharing.setY(screenw - screenw / 5 - screenw * 17 / 90);
        // Tapping the button sends a plain-text share through the system chooser; the dialog
        // itself stays open because the handler never dismisses it.
        btn_sharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown while building or starting the intent is caught and
                // dropped, including a ClassCastException when the Context is not an Activity, so
                // the tap then does nothing visible.
                try {
                    // ACTION_SEND with type text/plain lets any app that accepts plain text appear
                    // in the chooser.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String sAux = "\nBest game center app\n\n";
                    // The message is a short line followed by a store listing link built from a
                    // fixed package string, not from the running app's package name.
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.example.gamebox" + "\n\n";
                    // The subject is used by receivers that show one, such as mail apps; others
                    // read only EXTRA_TEXT.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Robo Gamebox");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    Activity activity = (Activity) cx;
                    // Request code 10000 is returned to this Activity's onActivityResult when the
                    // chooser finishes; the chooser title is the second argument to createChooser.
                    activity.startActivityForResult(Intent.createChooser(sendIntent, "choose one"), 10000);
                } catch (Exception e) {
                }
            }
        });
        // The cancel listener is empty, so cancelling by back press or an outside touch only
        // closes the dialog.
        dialog_share.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // A transparent window background lets the dialog_sharing layout draw its own shape
        // without the default dialog frame behind it.
        dialog_share.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Dims whatever is behind the dialog to 80 percent; the value is a fraction from 0 (no
        // dim) to 1 (fully dark).
        dialog_share.getWindow().setDimAmount(0.8f);
        // Touches outside the 972-pixel square (at width 1080) close the dialog; setCancelable
        // lets the back key close it too.
        dialog_share.setCanceledOnTouchOutside(true);
        dialog_share.setCancelable(true);
        // Sets the fullscreen UI flag on the dialog's own decor view, so the status bar is hidden
        // while this window has focus; it does not change the Activity's window.
        dialog_share.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);


        // show must come last so that the size, animation, background and flags set above are all
        // in place before the window appears.
        dialog_share.show();

    }
    /**
     * Reads the size of the shared list on every call, so a removal from the favorite handler is
     * reflected as soon as notifyDataSetChanged asks again.
     */
    @Override
    public int getItemCount() {
        return GameList.size();
    }

    /**
     * The viewType argument is not read: every row uses list_item, so a holder made for a game row
     * can later be bound to an ad row or an image-only row.
     */
    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the root view the parent's layout
        // params while leaving attachment to RecyclerView, which adds and removes item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new GameViewHolder(view);
    }

    /**
     * Fills a holder for one item in a fixed order: fetch the item, wire the image tap, set texts,
     * size and place every child from the screen width, choose visibility by type, choose the
     * favorite icon from lock and the favorite flag, then install the icon and subtitle tap
     * handlers. The visibility step must run before the icon step, because the icon step hides
     * both icons for type 1000 after the last visibility branch has shown them.
     */
    @Override
    public void onBindViewHolder(GameViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is used only here; every handler set below captures this item object, so
        // handlers keep pointing at the same item even if its position later shifts.
        final GameItem item = GameList.get(position);
        // Replaces the image's click listener on every bind, so a reused holder never reports the
        // item it showed before.
        holder.bind(item, listener);
        // toLowerCase with no Locale uses the device's default locale, so the shown title can
        // differ by locale for some letters.
        holder.titleText.setText(item.getTitle().toLowerCase());
         holder.subtitleText.setText(item.getSubtitle());
        // Read per bind, so rows bound after a width change get new sizes while rows already on
        // screen keep the old ones until rebound.
        int screenw = ScreenUtils.getScreenWidth(cx);
        // Title box for a width of 1080: 1080 * 11 / 30 = 396 wide, and 1080 * 2970 / 7260 =
        // 3207600 / 7260 = 441 tall after truncation. Multiplying first keeps the fraction exact
        // until the final division, and for widths of a few thousand pixels the product stays far
        // below the int limit.
        RelativeLayout.LayoutParams titletxt = new RelativeLayout.LayoutParams(screenw * 11 / 30, screenw *2970/7260);
        holder.titleText.setLayoutParams(titletxt);
        // The subtitle gets the very same LayoutParams object as the title, so both boxes share
        // the 396 by 441 size at width 1080, and any later change to that object would affect
        // both.
        holder.subtitleText.setLayoutParams(titletxt);

        // Ad view is a square one third of the width: 1080 * 10 / 30 = 360 pixels.
        RelativeLayout.LayoutParams adp = new RelativeLayout.LayoutParams(screenw * 10 / 30, screenw * 10 / 30);
        holder.adView.setLayoutParams(adp);
        // Offsets for 1080: x = 1080 * 1 / 60 = 18 and y = 1080 * 2 / 100 = 2160 / 100 = 21 after
        // truncation. These are set on every bind even when the ad view is then hidden.
        holder.adView.setX(screenw * 1 / 60);
        holder.adView.setY(screenw * 2 / 100);
        // Game image square: 1080 * 8 / 30 = 288 pixels, placed just below at x = y = 1080 * 5 /
        // 100 = 54.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenw * 8 / 30, screenw * 8 / 30);


        holder.gameImage.setLayoutParams(layoutParams);
        holder.gameImage.setX(screenw *5/100);
        holder.gameImage.setY(screenw *5/100);
        // A new params object is made for the icons, so the game image keeps its own 288-pixel
        // params; both icons then share this one, each 1080 * 2 / 30 = 72 pixels square.
        layoutParams=new RelativeLayout.LayoutParams(screenw*2/30, screenw*2/30);
        holder.favoriteImage.setLayoutParams(layoutParams);
        holder.questionImage.setLayoutParams(layoutParams);
        // Favorite icon x for 1080: 1080 * 11 / 30 - 1080 * 30 / 300 = 396 - 108 = 288, so it
        // lines up with the right edge of the 288-pixel game image offset by its 54-pixel x.
        holder.favoriteImage.setX(screenw*11/30-screenw*30/300);
        // Favorite icon y for 1080: 1080 * 94 / 300 = 101520 / 300 = 338 after truncation.
        holder.favoriteImage.setY(screenw*94/300);

        // Help icon near the top-left corner: 1080 * 14 / 1000 = 15120 / 1000 = 15 pixels on both
        // axes.
        holder.questionImage.setX(screenw*14/1000);
        holder.questionImage.setY(screenw*14/1000);
        // The font is created from the asset on each bind and set on both texts; a missing asset
        // makes createFromAsset throw a RuntimeException during binding.
        Typeface face = Typeface.createFromAsset(cx.getAssets(), "fonts/MidNight.ttf");
        holder.titleText.setTypeface(face);holder.subtitleText.setTypeface(face);
        // Text size in pixels, with int division done before the float conversion: 1080 * 42 /
        // 1000 = 45360 / 1000 = 45, so the size is 45.0 px and not 45.36.
        holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,screenw * 42 / 1000);
        // Left padding 1080 * 23 / 1000 = 24 and bottom padding 1080 * 10 / 1000 = 10 pixels, with
        // no top or right padding.
        holder.titleText.setPadding(screenw*23/1000,0,0,screenw*10/1000);
        // Type 10000 marks a native ad row. The game views are hidden and the TemplateView is
        // shown. Each of the three branches sets the visibility of the ad view, title, game image
        // and both icons. Holders are reused, so a holder that last showed an ad may be bound to a
        // game row and the reverse. The ad view's tag names the holder's pending ad load, if any.
        holder.adView.setTag(null);
        if (item.getType() == 10000) {


            holder.adView.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.GONE);
            holder.gameImage.setVisibility(View.GONE);
            holder.favoriteImage.setVisibility(View.GONE);
            holder.questionImage.setVisibility(View.GONE);

            AdLoader.Builder builder;
            String app_id;
            // nextInt(2) returns 0 or 1, so q2 is 1 or 2 with equal chance on each bind, and each
            // load picks one of the two ad unit ids at random.
            int q2 = 1 + new Random().nextInt(2);
            switch (q2) {
                case 1:
                    app_id = "YOUR_AD_UNIT_ID_1";
                    break;
                case 2:
                    app_id = "YOUR_AD_UNIT_ID_2";
                    break;
                default:
                    app_id = "YOUR_AD_UNIT_ID_1";
            }


            // A new AdLoader and a new request are created each time an ad row is bound. Rebinding
            // the same ad row starts another load; only the latest load may fill the holder.
            builder = new AdLoader.Builder(cx, app_id);
            // The builder object itself is stored as the tag, and it is set before the load
            // starts, so the tag already names this load when the callback can first run.
            holder.adView.setTag(builder);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Compares by identity. If the holder was rebound since this load
                            // began, the tag is either null from a non-ad bind or a newer builder
                            // from a later ad bind, and this ad is dropped instead of being drawn
                            // into a row that now shows something else.
                            if (holder.adView.getTag() != builder) {
                                return;
                            }
                            // Builds a style whose only setting is a solid main background parsed
                            // from the hex color; Color.parseColor throws IllegalArgumentException
                            // for text it cannot read.
                            ColorDrawable color = new ColorDrawable(Color.parseColor("#ff6666"));
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().setMainBackground(color).build();


                            // Styles are applied only on API 16 and above; below that the ad is
                            // shown with the template's default look.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                holder.adView.setStyles(styles);
                            }

                            // Hands the loaded ad to the TemplateView last, after any styling, so
                            // the ad is drawn with the style already set.
                            holder.adView.setNativeAd(unifiedNativeAd);





                        }
                    });

            // build freezes the listener set above. The load then runs in the background, and
            // onUnifiedNativeAdLoaded fires later, possibly after this holder has been reused,
            // which the tag check above handles.
            AdLoader adLoader = builder.build();
            // Sends a default request with no extra targeting; a failed load leaves the ad view as
            // it was, since no failure listener is set.
            adLoader.loadAd(new AdRequest.Builder().build());




        } else if (item.getType() == 20000) {
            // Image-only row: the ad view and both icons are hidden while the title and image are
            // shown. The subtitle's visibility is not set in any of the three branches.
            holder.adView.setVisibility(View.GONE);
            holder.favoriteImage.setVisibility(View.GONE);
            holder.questionImage.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.gameImage.setVisibility(View.VISIBLE);
            // Glide caches both the source and the transformed image on disk but skips the memory
            // cache, so each bind reads the image from disk again. Glide also cancels any earlier
            // request into the same ImageView, so a reused holder does not get the previous row's
            // image.
            Glide.with(cx)
                    .load(item.getImageRes())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.gameImage);

        } else {
            // Every other type, including 1000, is shown as a full game row with both icons; the
            // lock and favorite block that follows may hide the icons again for type 1000.
            holder.adView.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.gameImage.setVisibility(View.VISIBLE);
            holder.favoriteImage.setVisibility(View.VISIBLE);
            holder.questionImage.setVisibility(View.VISIBLE);

            // Same load settings as the image-only branch; the image is whatever getImageRes
            // returns, which Glide accepts as a model such as a resource id.
            Glide.with(cx)
                    .load(item.getImageRes())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(holder.gameImage);
        }

        /// favorate



        if (PrefsUtils.getPrefInt(cx, "lock") == 0) {

            // The locked set is the thirteen types 5, 10, 15, 19, 20, 25, 30, 35, 40, 45, 50, 51
            // and 60, and it applies only while lock reads 0. The same list is tested again in the
            // favorite handler, so both places must change together.
            if (item.getType() == 5 || item.getType() == 10 || item.getType() == 15 || item.getType() == 19 || item.getType() == 20 || item.getType() == 25 || item.getType() == 30 || item.getType() == 35 || item.getType() == 40 || item.getType() == 45 || item.getType() == 50 || item.getType() == 51 || item.getType() == 60) {

                // A locked type shows the lock image whatever its stored favorite flag is, so a
                // type-5 item starred earlier still shows the lock here while lock is 0.
                holder.favoriteImage.setBackgroundResource(R.drawable.lock);

            } else {
                // Type 1000 gets no icons at all: both are hidden below, after the last visibility
                // branch made them visible, which is why that branch must run first.
                if (item.getType() != 1000) {
                    if (item.getFavorite() == 0) {
                        // Any flag value other than 0 counts as starred, matching the handler's
                        // own != 0 test.
                        holder.favoriteImage.setBackgroundResource(R.drawable.star_off);

                    } else {
                        holder.favoriteImage.setBackgroundResource(R.drawable.star_on);
                    }

                } else {
                    holder.favoriteImage.setVisibility(View.GONE);
                    holder.questionImage.setVisibility(View.GONE);
                }
            }


        } else {
            // With lock not 0, every type except 1000 follows only its favorite flag. Types 10000
            // and 20000 also get a star image here, but their icon stays hidden because the
            // visibility branches already set it to GONE and this block does not change that.
            if (item.getType() != 1000) {

                if (item.getFavorite() == 0) {

                    holder.favoriteImage.setBackgroundResource(R.drawable.star_off);
                } else {
                    holder.favoriteImage.setBackgroundResource(R.drawable.star_on);
                }
            } else {
                holder.favoriteImage.setVisibility(View.GONE);
                holder.questionImage.setVisibility(View.GONE);
            }

        }
         // The help icon reveals the subtitle and tapping the subtitle hides it again; both
         // handlers touch only visibility, so the text set during bind is kept.
         holder.questionImage.setOnClickListener(view -> {
            holder.subtitleText.setVisibility(View.VISIBLE);
        });

        holder.subtitleText.setOnClickListener(view -> {
            holder.subtitleText.setVisibility(View.GONE);
        });
        // Toggles the captured item's favorite state. Starred items are cleared, unstarred ones
        // are starred, and locked types while lock is 0 open the sharing dialog instead. The icon
        // image is updated directly here, so the row does not need to be rebound to show the
        // change.
        holder.favoriteImage.setOnClickListener(view -> {


            // Any nonzero flag is treated as starred, so this branch clears it.
            if (item.getFavorite() != 0) {

                holder.favoriteImage.setBackgroundResource(R.drawable.star_off);
                // The value under position is read at tap time. When it is 4 the cleared item also
                // leaves the list, and the rest of this branch still runs on the detached item.
                if (PrefsUtils.getPrefInt(cx, "position") == 4) {


                    // item is a GameItem, so this calls remove(Object) and drops the first element
                    // equal to it, not an index. If no element is equal, nothing is removed and
                    // the following notify simply rebinds the same rows.
                    GameList.remove(item);
                    // A full data change rebinds every visible row and drops item animations; a
                    // single-item removal notice would need the index, which this handler does not
                    // have.
                    notifyDataSetChanged();

                }
                // The in-memory flag is cleared after the possible removal; the item object lives
                // on in memory, so its flag and the stored value still agree.
                item.setFavorite(0);


// 0 false
                switch (item.getType()) {


                    // Each case writes 0 under the key made of fav followed by the type number;
                    // type 42, for example, writes fav42. Types outside 1 to 293, such as 1000,
                    // 10000 and 20000, match no case, so nothing is written for them and only the
                    // in-memory flag changes.
                    case 1:
                        PrefsUtils.setPrefInt(cx, "fav1", 0);


                        break;
                    case 2:
                        PrefsUtils.setPrefInt(cx, "fav2", 0);


                        break;
                    case 3:
                        PrefsUtils.setPrefInt(cx, "fav3", 0);


                        break;
                    case 4:
                        PrefsUtils.setPrefInt(cx, "fav4", 0);


                        break;
                    // Type 5 is in the locked set, yet clearing still reaches it: the lock test
                    // guards only setting a star. An item of type 5 starred while lock was nonzero
                    // can therefore be cleared here after lock returns to 0.
                    case 5:
                        PrefsUtils.setPrefInt(cx, "fav5", 0);


                        break;
                    case 6:
                        PrefsUtils.setPrefInt(cx, "fav6", 0);


                        break;
                    case 7:
                        PrefsUtils.setPrefInt(cx, "fav7", 0);


                        break;
                    case 8:
                        PrefsUtils.setPrefInt(cx, "fav8", 0);


                        break;
                    case 9:
                        PrefsUtils.setPrefInt(cx, "fav9", 0);


                        break;
                    case 10:
                        PrefsUtils.setPrefInt(cx, "fav10", 0);


                        break;
                    case 11:
                        PrefsUtils.setPrefInt(cx, "fav11", 0);


                        break;
                    case 12:
                        PrefsUtils.setPrefInt(cx, "fav12", 0);


                        break;
                    case 13:
                        PrefsUtils.setPrefInt(cx, "fav13", 0);


                        break;
                    case 14:
                        PrefsUtils.setPrefInt(cx, "fav14", 0);


                        break;
                    case 15:
                        PrefsUtils.setPrefInt(cx, "fav15", 0);


                        break;
                    case 16:
                        PrefsUtils.setPrefInt(cx, "fav16", 0);


                        break;
                    case 17:
                        PrefsUtils.setPrefInt(cx, "fav17", 0);


                        break;
                    case 18:
                        PrefsUtils.setPrefInt(cx, "fav18", 0);


                        break;
                    case 19:
                        PrefsUtils.setPrefInt(cx, "fav19", 0);


                        break;
                    case 20:
                        PrefsUtils.setPrefInt(cx, "fav20", 0);


                        break;
                    case 21:
                        PrefsUtils.setPrefInt(cx, "fav21", 0);


                        break;
                    case 22:
                        PrefsUtils.setPrefInt(cx, "fav22", 0);


                        break;
                    case 23:
                        PrefsUtils.setPrefInt(cx, "fav23", 0);


                        break;
                    case 24:
                        PrefsUtils.setPrefInt(cx, "fav24", 0);


                        break;
                    case 25:
                        PrefsUtils.setPrefInt(cx, "fav25", 0);


                        break;
                    case 26:
                        PrefsUtils.setPrefInt(cx, "fav26", 0);


                        break;
                    case 27:
                        PrefsUtils.setPrefInt(cx, "fav27", 0);


                        break;
                    case 28:
                        PrefsUtils.setPrefInt(cx, "fav28", 0);


                        break;
                    case 29:
                        PrefsUtils.setPrefInt(cx, "fav29", 0);


                        break;
                    case 30:
                        PrefsUtils.setPrefInt(cx, "fav30", 0);


                        break;
                    case 31:
                        PrefsUtils.setPrefInt(cx, "fav31", 0);


                        break;
                    case 32:
                        PrefsUtils.setPrefInt(cx, "fav32", 0);


                        break;
                    case 33:
                        PrefsUtils.setPrefInt(cx, "fav33", 0);


                        break;
                    case 34:
                        PrefsUtils.setPrefInt(cx, "fav34", 0);


                        break;
                    case 35:
                        PrefsUtils.setPrefInt(cx, "fav35", 0);


                        break;
                    case 36:
                        PrefsUtils.setPrefInt(cx, "fav36", 0);


                        break;
                    case 37:
                        PrefsUtils.setPrefInt(cx, "fav37", 0);


                        break;
                    case 38:
                        PrefsUtils.setPrefInt(cx, "fav38", 0);


                        break;
                    case 39:
                        PrefsUtils.setPrefInt(cx, "fav39", 0);


                        break;
                    case 40:
                        PrefsUtils.setPrefInt(cx, "fav40", 0);


                        break;
                    case 41:
                        PrefsUtils.setPrefInt(cx, "fav41", 0);


                        break;
                    case 42:
                        PrefsUtils.setPrefInt(cx, "fav42", 0);


                        break;
                    case 43:
                        PrefsUtils.setPrefInt(cx, "fav43", 0);


                        break;
                    case 44:
                        PrefsUtils.setPrefInt(cx, "fav44", 0);


                        break;
                    case 45:
                        PrefsUtils.setPrefInt(cx, "fav45", 0);


                        break;
                    case 46:
                        PrefsUtils.setPrefInt(cx, "fav46", 0);


                        break;
                    case 47:
                        PrefsUtils.setPrefInt(cx, "fav47", 0);


                        break;
                    case 48:
                        PrefsUtils.setPrefInt(cx, "fav48", 0);


                        break;
                    case 49:
                        PrefsUtils.setPrefInt(cx, "fav49", 0);


                        break;
                    case 50:
                        PrefsUtils.setPrefInt(cx, "fav50", 0);


                        break;
                    case 51:
                        PrefsUtils.setPrefInt(cx, "fav51", 0);


                        break;
                    case 52:
                        PrefsUtils.setPrefInt(cx, "fav52", 0);


                        break;
                    case 53:
                        PrefsUtils.setPrefInt(cx, "fav53", 0);


                        break;
                    case 54:
                        PrefsUtils.setPrefInt(cx, "fav54", 0);


                        break;
                    case 55:
                        PrefsUtils.setPrefInt(cx, "fav55", 0);


                        break;
                    case 56:
                        PrefsUtils.setPrefInt(cx, "fav56", 0);


                        break;
                    case 57:
                        PrefsUtils.setPrefInt(cx, "fav57", 0);


                        break;
                    case 58:
                        PrefsUtils.setPrefInt(cx, "fav58", 0);


                        break;
                    case 59:
                        PrefsUtils.setPrefInt(cx, "fav59", 0);


                        break;
                    // Type 60 is the highest type in the locked set; like type 5, clearing it
                    // never consults lock.
                    case 60:
                        PrefsUtils.setPrefInt(cx, "fav60", 0);


                        break;
                    case 61:
                        PrefsUtils.setPrefInt(cx, "fav61", 0);


                        break;
                    case 62:
                        PrefsUtils.setPrefInt(cx, "fav62", 0);


                        break;
                    case 63:
                        PrefsUtils.setPrefInt(cx, "fav63", 0);


                        break;
                    case 64:
                        PrefsUtils.setPrefInt(cx, "fav64", 0);


                        break;
                    case 65:
                        PrefsUtils.setPrefInt(cx, "fav65", 0);


                        break;
                    case 66:
                        PrefsUtils.setPrefInt(cx, "fav66", 0);


                        break;
                    case 67:
                        PrefsUtils.setPrefInt(cx, "fav67", 0);


                        break;
                    case 68:
                        PrefsUtils.setPrefInt(cx, "fav68", 0);


                        break;
                    case 69:
                        PrefsUtils.setPrefInt(cx, "fav69", 0);


                        break;
                    case 70:
                        PrefsUtils.setPrefInt(cx, "fav70", 0);


                        break;
                    case 71:
                        PrefsUtils.setPrefInt(cx, "fav71", 0);


                        break;
                    case 72:
                        PrefsUtils.setPrefInt(cx, "fav72", 0);


                        break;
                    case 73:
                        PrefsUtils.setPrefInt(cx, "fav73", 0);


                        break;
                    case 74:
                        PrefsUtils.setPrefInt(cx, "fav74", 0);


                        break;
                    case 75:
                        PrefsUtils.setPrefInt(cx, "fav75", 0);


                        break;
                    case 76:
                        PrefsUtils.setPrefInt(cx, "fav76", 0);


                        break;
                    case 77:
                        PrefsUtils.setPrefInt(cx, "fav77", 0);


                        break;
                    case 78:
                        PrefsUtils.setPrefInt(cx, "fav78", 0);


                        break;
                    case 79:
                        PrefsUtils.setPrefInt(cx, "fav79", 0);


                        break;
                    case 80:
                        PrefsUtils.setPrefInt(cx, "fav80", 0);


                        break;
                    case 81:
                        PrefsUtils.setPrefInt(cx, "fav81", 0);


                        break;
                    case 82:
                        PrefsUtils.setPrefInt(cx, "fav82", 0);


                        break;
                    case 83:
                        PrefsUtils.setPrefInt(cx, "fav83", 0);


                        break;
                    case 84:
                        PrefsUtils.setPrefInt(cx, "fav84", 0);


                        break;
                    case 85:
                        PrefsUtils.setPrefInt(cx, "fav85", 0);


                        break;
                    case 86:
                        PrefsUtils.setPrefInt(cx, "fav86", 0);


                        break;
                    case 87:
                        PrefsUtils.setPrefInt(cx, "fav87", 0);


                        break;
                    case 88:
                        PrefsUtils.setPrefInt(cx, "fav88", 0);


                        break;
                    case 89:
                        PrefsUtils.setPrefInt(cx, "fav89", 0);


                        break;
                    case 90:
                        PrefsUtils.setPrefInt(cx, "fav90", 0);


                        break;
                    case 91:
                        PrefsUtils.setPrefInt(cx, "fav91", 0);


                        break;
                    case 92:
                        PrefsUtils.setPrefInt(cx, "fav92", 0);


                        break;
                    case 93:
                        PrefsUtils.setPrefInt(cx, "fav93", 0);


                        break;
                    case 94:
                        PrefsUtils.setPrefInt(cx, "fav94", 0);


                        break;
                    case 95:
                        PrefsUtils.setPrefInt(cx, "fav95", 0);


                        break;
                    case 96:
                        PrefsUtils.setPrefInt(cx, "fav96", 0);


                        break;
                    case 97:
                        PrefsUtils.setPrefInt(cx, "fav97", 0);


                        break;
                    case 98:
                        PrefsUtils.setPrefInt(cx, "fav98", 0);


                        break;
                    case 99:
                        PrefsUtils.setPrefInt(cx, "fav99", 0);


                        break;
                    case 100:
                        PrefsUtils.setPrefInt(cx, "fav100", 0);


                        break;
                    case 101:
                        PrefsUtils.setPrefInt(cx, "fav101", 0);


                        break;
                    case 102:
                        PrefsUtils.setPrefInt(cx, "fav102", 0);


                        break;
                    case 103:
                        PrefsUtils.setPrefInt(cx, "fav103", 0);


                        break;
                    case 104:
                        PrefsUtils.setPrefInt(cx, "fav104", 0);


                        break;
                    case 105:
                        PrefsUtils.setPrefInt(cx, "fav105", 0);


                        break;
                    case 106:
                        PrefsUtils.setPrefInt(cx, "fav106", 0);


                        break;
                    case 107:
                        PrefsUtils.setPrefInt(cx, "fav107", 0);


                        break;
                    case 108:
                        PrefsUtils.setPrefInt(cx, "fav108", 0);


                        break;
                    case 109:
                        PrefsUtils.setPrefInt(cx, "fav109", 0);


                        break;
                    case 110:
                        PrefsUtils.setPrefInt(cx, "fav110", 0);


                        break;
                    case 111:
                        PrefsUtils.setPrefInt(cx, "fav111", 0);


                        break;
                    case 112:
                        PrefsUtils.setPrefInt(cx, "fav112", 0);


                        break;
                    case 113:
                        PrefsUtils.setPrefInt(cx, "fav113", 0);


                        break;
                    case 114:
                        PrefsUtils.setPrefInt(cx, "fav114", 0);


                        break;
                    case 115:
                        PrefsUtils.setPrefInt(cx, "fav115", 0);


                        break;
                    case 116:
                        PrefsUtils.setPrefInt(cx, "fav116", 0);


                        break;
                    case 117:
                        PrefsUtils.setPrefInt(cx, "fav117", 0);


                        break;
                    case 118:
                        PrefsUtils.setPrefInt(cx, "fav118", 0);


                        break;
                    case 119:
                        PrefsUtils.setPrefInt(cx, "fav119", 0);


                        break;
                    case 120:
                        PrefsUtils.setPrefInt(cx, "fav120", 0);


                        break;
                    case 121:
                        PrefsUtils.setPrefInt(cx, "fav121", 0);


                        break;
                    case 122:
                        PrefsUtils.setPrefInt(cx, "fav122", 0);


                        break;
                    case 123:
                        PrefsUtils.setPrefInt(cx, "fav123", 0);


                        break;
                    case 124:
                        PrefsUtils.setPrefInt(cx, "fav124", 0);


                        break;
                    case 125:
                        PrefsUtils.setPrefInt(cx, "fav125", 0);


                        break;
                    case 126:
                        PrefsUtils.setPrefInt(cx, "fav126", 0);


                        break;
                    case 127:
                        PrefsUtils.setPrefInt(cx, "fav127", 0);


                        break;
                    case 128:
                        PrefsUtils.setPrefInt(cx, "fav128", 0);


                        break;
                    case 129:
                        PrefsUtils.setPrefInt(cx, "fav129", 0);


                        break;
                    case 130:
                        PrefsUtils.setPrefInt(cx, "fav130", 0);


                        break;
                    case 131:
                        PrefsUtils.setPrefInt(cx, "fav131", 0);


                        break;
                    case 132:
                        PrefsUtils.setPrefInt(cx, "fav132", 0);


                        break;
                    case 133:
                        PrefsUtils.setPrefInt(cx, "fav133", 0);


                        break;
                    case 134:
                        PrefsUtils.setPrefInt(cx, "fav134", 0);


                        break;
                    case 135:
                        PrefsUtils.setPrefInt(cx, "fav135", 0);


                        break;
                    case 136:
                        PrefsUtils.setPrefInt(cx, "fav136", 0);


                        break;
                    case 137:
                        PrefsUtils.setPrefInt(cx, "fav137", 0);


                        break;
                    case 138:
                        PrefsUtils.setPrefInt(cx, "fav138", 0);


                        break;
                    case 139:
                        PrefsUtils.setPrefInt(cx, "fav139", 0);


                        break;
                    case 140:
                        PrefsUtils.setPrefInt(cx, "fav140", 0);


                        break;
                    case 141:
                        PrefsUtils.setPrefInt(cx, "fav141", 0);


                        break;
                    case 142:
                        PrefsUtils.setPrefInt(cx, "fav142", 0);


                        break;
                    case 143:
                        PrefsUtils.setPrefInt(cx, "fav143", 0);


                        break;
                    case 144:
                        PrefsUtils.setPrefInt(cx, "fav144", 0);


                        break;
                    case 145:
                        PrefsUtils.setPrefInt(cx, "fav145", 0);


                        break;
                    case 146:
                        PrefsUtils.setPrefInt(cx, "fav146", 0);


                        break;
                    case 147:
                        PrefsUtils.setPrefInt(cx, "fav147", 0);


                        break;
                    case 148:
                        PrefsUtils.setPrefInt(cx, "fav148", 0);


                        break;
                    case 149:
                        PrefsUtils.setPrefInt(cx, "fav149", 0);


                        break;
                    case 150:
                        PrefsUtils.setPrefInt(cx, "fav150", 0);


                        break;
                    case 151:
                        PrefsUtils.setPrefInt(cx, "fav151", 0);


                        break;
                    case 152:
                        PrefsUtils.setPrefInt(cx, "fav152", 0);


                        break;
                    case 153:
                        PrefsUtils.setPrefInt(cx, "fav153", 0);


                        break;
                    case 154:
                        PrefsUtils.setPrefInt(cx, "fav154", 0);


                        break;
                    case 155:
                        PrefsUtils.setPrefInt(cx, "fav155", 0);


                        break;
                    case 156:
                        PrefsUtils.setPrefInt(cx, "fav156", 0);


                        break;
                    case 157:
                        PrefsUtils.setPrefInt(cx, "fav157", 0);


                        break;
                    case 158:
                        PrefsUtils.setPrefInt(cx, "fav158", 0);


                        break;
                    case 159:
                        PrefsUtils.setPrefInt(cx, "fav159", 0);


                        break;
                    case 160:
                        PrefsUtils.setPrefInt(cx, "fav160", 0);


                        break;
                    case 161:
                        PrefsUtils.setPrefInt(cx, "fav161", 0);


                        break;
                    case 162:
                        PrefsUtils.setPrefInt(cx, "fav162", 0);


                        break;
                    case 163:
                        PrefsUtils.setPrefInt(cx, "fav163", 0);


                        break;
                    case 164:
                        PrefsUtils.setPrefInt(cx, "fav164", 0);


                        break;
                    case 165:
                        PrefsUtils.setPrefInt(cx, "fav165", 0);


                        break;
                    case 166:
                        PrefsUtils.setPrefInt(cx, "fav166", 0);


                        break;
                    case 167:
                        PrefsUtils.setPrefInt(cx, "fav167", 0);


                        break;
                    case 168:
                        PrefsUtils.setPrefInt(cx, "fav168", 0);


                        break;
                    case 169:
                        PrefsUtils.setPrefInt(cx, "fav169", 0);


                        break;
                    case 170:
                        PrefsUtils.setPrefInt(cx, "fav170", 0);


                        break;
                    case 171:
                        PrefsUtils.setPrefInt(cx, "fav171", 0);


                        break;
                    case 172:
                        PrefsUtils.setPrefInt(cx, "fav172", 0);


                        break;
                    case 173:
                        PrefsUtils.setPrefInt(cx, "fav173", 0);


                        break;
                    case 174:
                        PrefsUtils.setPrefInt(cx, "fav174", 0);


                        break;
                    case 175:
                        PrefsUtils.setPrefInt(cx, "fav175", 0);


                        break;
                    case 176:
                        PrefsUtils.setPrefInt(cx, "fav176", 0);


                        break;
                    case 177:
                        PrefsUtils.setPrefInt(cx, "fav177", 0);


                        break;
                    case 178:
                        PrefsUtils.setPrefInt(cx, "fav178", 0);


                        break;
                    case 179:
                        PrefsUtils.setPrefInt(cx, "fav179", 0);


                        break;
                    case 180:
                        PrefsUtils.setPrefInt(cx, "fav180", 0);


                        break;
                    case 181:
                        PrefsUtils.setPrefInt(cx, "fav181", 0);


                        break;
                    case 182:
                        PrefsUtils.setPrefInt(cx, "fav182", 0);


                        break;
                    case 183:
                        PrefsUtils.setPrefInt(cx, "fav183", 0);


                        break;
                    case 184:
                        PrefsUtils.setPrefInt(cx, "fav184", 0);


                        break;
                    case 185:
                        PrefsUtils.setPrefInt(cx, "fav185", 0);


                        break;
                    case 186:
                        PrefsUtils.setPrefInt(cx, "fav186", 0);


                        break;
                    case 187:
                        PrefsUtils.setPrefInt(cx, "fav187", 0);


                        break;
                    case 188:
                        PrefsUtils.setPrefInt(cx, "fav188", 0);


                        break;
                    case 189:
                        PrefsUtils.setPrefInt(cx, "fav189", 0);


                        break;
                    case 190:
                        PrefsUtils.setPrefInt(cx, "fav190", 0);


                        break;
                    case 191:
                        PrefsUtils.setPrefInt(cx, "fav191", 0);


                        break;
                    case 192:
                        PrefsUtils.setPrefInt(cx, "fav192", 0);


                        break;
                    case 193:
                        PrefsUtils.setPrefInt(cx, "fav193", 0);


                        break;
                    case 194:
                        PrefsUtils.setPrefInt(cx, "fav194", 0);


                        break;
                    case 195:
                        PrefsUtils.setPrefInt(cx, "fav195", 0);


                        break;
                    case 196:
                        PrefsUtils.setPrefInt(cx, "fav196", 0);


                        break;
                    case 197:
                        PrefsUtils.setPrefInt(cx, "fav197", 0);


                        break;
                    case 198:
                        PrefsUtils.setPrefInt(cx, "fav198", 0);


                        break;
                    case 199:
                        PrefsUtils.setPrefInt(cx, "fav199", 0);


                        break;
                    case 200:
                        PrefsUtils.setPrefInt(cx, "fav200", 0);


                        break;
                    case 201:
                        PrefsUtils.setPrefInt(cx, "fav201", 0);


                        break;
                    case 202:
                        PrefsUtils.setPrefInt(cx, "fav202", 0);


                        break;
                    case 203:
                        PrefsUtils.setPrefInt(cx, "fav203", 0);


                        break;
                    case 204:
                        PrefsUtils.setPrefInt(cx, "fav204", 0);


                        break;
                    case 205:
                        PrefsUtils.setPrefInt(cx, "fav205", 0);


                        break;
                    case 206:
                        PrefsUtils.setPrefInt(cx, "fav206", 0);


                        break;
                    case 207:
                        PrefsUtils.setPrefInt(cx, "fav207", 0);


                        break;
                    case 208:
                        PrefsUtils.setPrefInt(cx, "fav208", 0);


                        break;
                    case 209:
                        PrefsUtils.setPrefInt(cx, "fav209", 0);


                        break;
                    case 210:
                        PrefsUtils.setPrefInt(cx, "fav210", 0);


                        break;
                    case 211:
                        PrefsUtils.setPrefInt(cx, "fav211", 0);


                        break;
                    case 212:
                        PrefsUtils.setPrefInt(cx, "fav212", 0);


                        break;
                    case 213:
                        PrefsUtils.setPrefInt(cx, "fav213", 0);


                        break;
                    case 214:
                        PrefsUtils.setPrefInt(cx, "fav214", 0);


                        break;
                    case 215:
                        PrefsUtils.setPrefInt(cx, "fav215", 0);


                        break;
                    case 216:
                        PrefsUtils.setPrefInt(cx, "fav216", 0);


                        break;
                    case 217:
                        PrefsUtils.setPrefInt(cx, "fav217", 0);


                        break;
                    case 218:
                        PrefsUtils.setPrefInt(cx, "fav218", 0);


                        break;
                    case 219:
                        PrefsUtils.setPrefInt(cx, "fav219", 0);


                        break;
                    case 220:
                        PrefsUtils.setPrefInt(cx, "fav220", 0);


                        break;
                    case 221:
                        PrefsUtils.setPrefInt(cx, "fav221", 0);


                        break;
                    case 222:
                        PrefsUtils.setPrefInt(cx, "fav222", 0);


                        break;
                    case 223:
                        PrefsUtils.setPrefInt(cx, "fav223", 0);


                        break;
                    case 224:
                        PrefsUtils.setPrefInt(cx, "fav224", 0);


                        break;
                    case 225:
                        PrefsUtils.setPrefInt(cx, "fav225", 0);


                        break;
                    case 226:
                        PrefsUtils.setPrefInt(cx, "fav226", 0);


                        break;
                    case 227:
                        PrefsUtils.setPrefInt(cx, "fav227", 0);


                        break;
                    case 228:
                        PrefsUtils.setPrefInt(cx, "fav228", 0);


                        break;
                    case 229:
                        PrefsUtils.setPrefInt(cx, "fav229", 0);


                        break;
                    case 230:
                        PrefsUtils.setPrefInt(cx, "fav230", 0);


                        break;
                    case 231:
                        PrefsUtils.setPrefInt(cx, "fav231", 0);


                        break;
                    case 232:
                        PrefsUtils.setPrefInt(cx, "fav232", 0);


                        break;
                    case 233:
                        PrefsUtils.setPrefInt(cx, "fav233", 0);


                        break;
                    case 234:
                        PrefsUtils.setPrefInt(cx, "fav234", 0);


                        break;
                    case 235:
                        PrefsUtils.setPrefInt(cx, "fav235", 0);


                        break;
                    case 236:
                        PrefsUtils.setPrefInt(cx, "fav236", 0);


                        break;
                    case 237:
                        PrefsUtils.setPrefInt(cx, "fav237", 0);


                        break;
                    case 238:
                        PrefsUtils.setPrefInt(cx, "fav238", 0);


                        break;
                    case 239:
                        PrefsUtils.setPrefInt(cx, "fav239", 0);


                        break;
                    case 240:
                        PrefsUtils.setPrefInt(cx, "fav240", 0);


                        break;
                    case 241:
                        PrefsUtils.setPrefInt(cx, "fav241", 0);


                        break;
                    case 242:
                        PrefsUtils.setPrefInt(cx, "fav242", 0);


                        break;
                    case 243:
                        PrefsUtils.setPrefInt(cx, "fav243", 0);


                        break;
                    case 244:
                        PrefsUtils.setPrefInt(cx, "fav244", 0);


                        break;
                    case 245:
                        PrefsUtils.setPrefInt(cx, "fav245", 0);


                        break;
                    case 246:
                        PrefsUtils.setPrefInt(cx, "fav246", 0);


                        break;
                    case 247:
                        PrefsUtils.setPrefInt(cx, "fav247", 0);


                        break;
                    case 248:
                        PrefsUtils.setPrefInt(cx, "fav248", 0);


                        break;
                    case 249:
                        PrefsUtils.setPrefInt(cx, "fav249", 0);


                        break;
                    case 250:
                        PrefsUtils.setPrefInt(cx, "fav250", 0);


                        break;
                    case 251:
                        PrefsUtils.setPrefInt(cx, "fav251", 0);


                        break;
                    case 252:
                        PrefsUtils.setPrefInt(cx, "fav252", 0);


                        break;
                    case 253:
                        PrefsUtils.setPrefInt(cx, "fav253", 0);


                        break;
                    case 254:
                        PrefsUtils.setPrefInt(cx, "fav254", 0);


                        break;
                    case 255:
                        PrefsUtils.setPrefInt(cx, "fav255", 0);


                        break;
                    case 256:
                        PrefsUtils.setPrefInt(cx, "fav256", 0);


                        break;
                    case 257:
                        PrefsUtils.setPrefInt(cx, "fav257", 0);


                        break;
                    case 258:
                        PrefsUtils.setPrefInt(cx, "fav258", 0);


                        break;
                    case 259:
                        PrefsUtils.setPrefInt(cx, "fav259", 0);


                        break;
                    case 260:
                        PrefsUtils.setPrefInt(cx, "fav260", 0);


                        break;
                    case 261:
                        PrefsUtils.setPrefInt(cx, "fav261", 0);


                        break;
                    case 262:
                        PrefsUtils.setPrefInt(cx, "fav262", 0);


                        break;
                    case 263:
                        PrefsUtils.setPrefInt(cx, "fav263", 0);


                        break;
                    case 264:
                        PrefsUtils.setPrefInt(cx, "fav264", 0);


                        break;
                    case 265:
                        PrefsUtils.setPrefInt(cx, "fav265", 0);


                        break;
                    case 266:
                        PrefsUtils.setPrefInt(cx, "fav266", 0);


                        break;
                    case 267:
                        PrefsUtils.setPrefInt(cx, "fav267", 0);


                        break;
                    case 268:
                        PrefsUtils.setPrefInt(cx, "fav268", 0);


                        break;
                    case 269:
                        PrefsUtils.setPrefInt(cx, "fav269", 0);


                        break;
                    case 270:
                        PrefsUtils.setPrefInt(cx, "fav270", 0);


                        break;
                    case 271:
                        PrefsUtils.setPrefInt(cx, "fav271", 0);


                        break;
                    case 272:
                        PrefsUtils.setPrefInt(cx, "fav272", 0);


                        break;
                    case 273:
                        PrefsUtils.setPrefInt(cx, "fav273", 0);


                        break;
                    case 274:
                        PrefsUtils.setPrefInt(cx, "fav274", 0);


                        break;
                    case 275:
                        PrefsUtils.setPrefInt(cx, "fav275", 0);


                        break;
                    case 276:
                        PrefsUtils.setPrefInt(cx, "fav276", 0);


                        break;
                    case 277:
                        PrefsUtils.setPrefInt(cx, "fav277", 0);


                        break;
                    case 278:
                        PrefsUtils.setPrefInt(cx, "fav278", 0);


                        break;
                    case 279:
                        PrefsUtils.setPrefInt(cx, "fav279", 0);


                        break;
                    case 280:
                        PrefsUtils.setPrefInt(cx, "fav280", 0);


                        break;
                    case 281:
                        PrefsUtils.setPrefInt(cx, "fav281", 0);


                        break;
                    case 282:
                        PrefsUtils.setPrefInt(cx, "fav282", 0);


                        break;
                    case 283:
                        PrefsUtils.setPrefInt(cx, "fav283", 0);


                        break;
                    case 284:
                        PrefsUtils.setPrefInt(cx, "fav284", 0);


                        break;
                    case 285:
                        PrefsUtils.setPrefInt(cx, "fav285", 0);


                        break;
                    case 286:
                        PrefsUtils.setPrefInt(cx, "fav286", 0);


                        break;
                    case 287:
                        PrefsUtils.setPrefInt(cx, "fav287", 0);


                        break;
                    case 288:
                        PrefsUtils.setPrefInt(cx, "fav288", 0);


                        break;
                    case 289:
                        PrefsUtils.setPrefInt(cx, "fav289", 0);


                        break;
                    case 290:
                        PrefsUtils.setPrefInt(cx, "fav290", 0);


                        break;
                    case 291:
                        PrefsUtils.setPrefInt(cx, "fav291", 0);


                        break;
                    case 292:
                        PrefsUtils.setPrefInt(cx, "fav292", 0);


                        break;
                    // Type 293 is the last handled key. A type of 294 or higher changes only the
                    // in-memory flag, and the star the user sees does not survive a reload through
                    // these keys.
                    case 293:
                        PrefsUtils.setPrefInt(cx, "fav293", 0);


                        break;
                }


            } else {

                // lock is read again at tap time instead of reusing the value from bind, so a
                // change made while the row is on screen takes effect on the next tap even though
                // the icon image still reflects the old value.
                if (PrefsUtils.getPrefInt(cx, "lock") == 0) {

                    // This test must list exactly the same types as the one in onBindViewHolder;
                    // otherwise a row showing the lock image could be starred, or a row showing a
                    // star could open the dialog.
                    if (item.getType() == 5 || item.getType() == 10 || item.getType() == 15 || item.getType() == 19 || item.getType() == 20 || item.getType() == 25 || item.getType() == 30 || item.getType() == 35 || item.getType() == 40 || item.getType() == 45 || item.getType() == 50 || item.getType() == 51 || item.getType() == 60) {
                        // A locked type opens the sharing dialog and nothing else: the flag, the
                        // icon image and every stored key stay unchanged.
                        di_share();
                    } else {
                        // The icon is switched first, then the flag and the stored key, all on
                        // this thread, so a rebind after the tap reads the new flag from the item.
                        holder.favoriteImage.setBackgroundResource(R.drawable.star_on);
                        item.setFavorite(1);
                        // 1 is true
                        switch (item.getType()) {


                            // Writes 1 under fav followed by the type number, as the clearing
                            // switch writes 0; type 7, for example, stores 1 under fav7. Types
                            // outside 1 to 293 store nothing.
                            case 1:
                                PrefsUtils.setPrefInt(cx, "fav1", 1);


                                break;
                            case 2:
                                PrefsUtils.setPrefInt(cx, "fav2", 1);


                                break;
                            case 3:
                                PrefsUtils.setPrefInt(cx, "fav3", 1);


                                break;
                            case 4:
                                PrefsUtils.setPrefInt(cx, "fav4", 1);


                                break;
                            case 5:
                                PrefsUtils.setPrefInt(cx, "fav5", 1);


                                break;
                            case 6:
                                PrefsUtils.setPrefInt(cx, "fav6", 1);


                                break;
                            case 7:
                                PrefsUtils.setPrefInt(cx, "fav7", 1);


                                break;
                            case 8:
                                PrefsUtils.setPrefInt(cx, "fav8", 1);


                                break;
                            case 9:
                                PrefsUtils.setPrefInt(cx, "fav9", 1);


                                break;
                            case 10:
                                PrefsUtils.setPrefInt(cx, "fav10", 1);


                                break;
                            case 11:
                                PrefsUtils.setPrefInt(cx, "fav11", 1);


                                break;
                            case 12:
                                PrefsUtils.setPrefInt(cx, "fav12", 1);


                                break;
                            case 13:
                                PrefsUtils.setPrefInt(cx, "fav13", 1);


                                break;
                            case 14:
                                PrefsUtils.setPrefInt(cx, "fav14", 1);


                                break;
                            case 15:
                                PrefsUtils.setPrefInt(cx, "fav15", 1);


                                break;
                            case 16:
                                PrefsUtils.setPrefInt(cx, "fav16", 1);


                                break;
                            case 17:
                                PrefsUtils.setPrefInt(cx, "fav17", 1);


                                break;
                            case 18:
                                PrefsUtils.setPrefInt(cx, "fav18", 1);


                                break;
                            case 19:
                                PrefsUtils.setPrefInt(cx, "fav19", 1);


                                break;
                            case 20:
                                PrefsUtils.setPrefInt(cx, "fav20", 1);


                                break;
                            case 21:
                                PrefsUtils.setPrefInt(cx, "fav21", 1);


                                break;
                            case 22:
                                PrefsUtils.setPrefInt(cx, "fav22", 1);


                                break;
                            case 23:
                                PrefsUtils.setPrefInt(cx, "fav23", 1);


                                break;
                            case 24:
                                PrefsUtils.setPrefInt(cx, "fav24", 1);


                                break;
                            case 25:
                                PrefsUtils.setPrefInt(cx, "fav25", 1);


                                break;
                            case 26:
                                PrefsUtils.setPrefInt(cx, "fav26", 1);


                                break;
                            case 27:
                                PrefsUtils.setPrefInt(cx, "fav27", 1);


                                break;
                            case 28:
                                PrefsUtils.setPrefInt(cx, "fav28", 1);


                                break;
                            case 29:
                                PrefsUtils.setPrefInt(cx, "fav29", 1);


                                break;
                            case 30:
                                PrefsUtils.setPrefInt(cx, "fav30", 1);


                                break;
                            case 31:
                                PrefsUtils.setPrefInt(cx, "fav31", 1);


                                break;
                            case 32:
                                PrefsUtils.setPrefInt(cx, "fav32", 1);


                                break;
                            case 33:
                                PrefsUtils.setPrefInt(cx, "fav33", 1);


                                break;
                            case 34:
                                PrefsUtils.setPrefInt(cx, "fav34", 1);


                                break;
                            case 35:
                                PrefsUtils.setPrefInt(cx, "fav35", 1);


                                break;
                            case 36:
                                PrefsUtils.setPrefInt(cx, "fav36", 1);


                                break;
                            case 37:
                                PrefsUtils.setPrefInt(cx, "fav37", 1);


                                break;
                            case 38:
                                PrefsUtils.setPrefInt(cx, "fav38", 1);


                                break;
                            case 39:
                                PrefsUtils.setPrefInt(cx, "fav39", 1);


                                break;
                            case 40:
                                PrefsUtils.setPrefInt(cx, "fav40", 1);


                                break;
                            case 41:
                                PrefsUtils.setPrefInt(cx, "fav41", 1);


                                break;
                            case 42:
                                PrefsUtils.setPrefInt(cx, "fav42", 1);


                                break;
                            case 43:
                                PrefsUtils.setPrefInt(cx, "fav43", 1);


                                break;
                            case 44:
                                PrefsUtils.setPrefInt(cx, "fav44", 1);


                                break;
                            case 45:
                                PrefsUtils.setPrefInt(cx, "fav45", 1);


                                break;
                            case 46:
                                PrefsUtils.setPrefInt(cx, "fav46", 1);


                                break;
                            case 47:
                                PrefsUtils.setPrefInt(cx, "fav47", 1);


                                break;
                            case 48:
                                PrefsUtils.setPrefInt(cx, "fav48", 1);


                                break;
                            case 49:
                                PrefsUtils.setPrefInt(cx, "fav49", 1);


                                break;
                            case 50:
                                PrefsUtils.setPrefInt(cx, "fav50", 1);


                                break;
                            case 51:
                                PrefsUtils.setPrefInt(cx, "fav51", 1);


                                break;
                            case 52:
                                PrefsUtils.setPrefInt(cx, "fav52", 1);


                                break;
                            case 53:
                                PrefsUtils.setPrefInt(cx, "fav53", 1);


                                break;
                            case 54:
                                PrefsUtils.setPrefInt(cx, "fav54", 1);


                                break;
                            case 55:
                                PrefsUtils.setPrefInt(cx, "fav55", 1);


                                break;
                            case 56:
                                PrefsUtils.setPrefInt(cx, "fav56", 1);


                                break;
                            case 57:
                                PrefsUtils.setPrefInt(cx, "fav57", 1);


                                break;
                            case 58:
                                PrefsUtils.setPrefInt(cx, "fav58", 1);


                                break;
                            case 59:
                                PrefsUtils.setPrefInt(cx, "fav59", 1);


                                break;
                            case 60:
                                PrefsUtils.setPrefInt(cx, "fav60", 1);


                                break;
                            case 61:
                                PrefsUtils.setPrefInt(cx, "fav61", 1);


                                break;
                            case 62:
                                PrefsUtils.setPrefInt(cx, "fav62", 1);


                                break;
                            case 63:
                                PrefsUtils.setPrefInt(cx, "fav63", 1);


                                break;
                            case 64:
                                PrefsUtils.setPrefInt(cx, "fav64", 1);


                                break;
                            case 65:
                                PrefsUtils.setPrefInt(cx, "fav65", 1);


                                break;
                            case 66:
                                PrefsUtils.setPrefInt(cx, "fav66", 1);


                                break;
                            case 67:
                                PrefsUtils.setPrefInt(cx, "fav67", 1);


                                break;
                            case 68:
                                PrefsUtils.setPrefInt(cx, "fav68", 1);


                                break;
                            case 69:
                                PrefsUtils.setPrefInt(cx, "fav69", 1);


                                break;
                            case 70:
                                PrefsUtils.setPrefInt(cx, "fav70", 1);


                                break;
                            case 71:
                                PrefsUtils.setPrefInt(cx, "fav71", 1);


                                break;
                            case 72:
                                PrefsUtils.setPrefInt(cx, "fav72", 1);


                                break;
                            case 73:
                                PrefsUtils.setPrefInt(cx, "fav73", 1);


                                break;
                            case 74:
                                PrefsUtils.setPrefInt(cx, "fav74", 1);


                                break;
                            case 75:
                                PrefsUtils.setPrefInt(cx, "fav75", 1);


                                break;
                            case 76:
                                PrefsUtils.setPrefInt(cx, "fav76", 1);


                                break;
                            case 77:
                                PrefsUtils.setPrefInt(cx, "fav77", 1);


                                break;
                            case 78:
                                PrefsUtils.setPrefInt(cx, "fav78", 1);


                                break;
                            case 79:
                                PrefsUtils.setPrefInt(cx, "fav79", 1);


                                break;
                            case 80:
                                PrefsUtils.setPrefInt(cx, "fav80", 1);


                                break;
                            case 81:
                                PrefsUtils.setPrefInt(cx, "fav81", 1);


                                break;
                            case 82:
                                PrefsUtils.setPrefInt(cx, "fav82", 1);


                                break;
                            case 83:
                                PrefsUtils.setPrefInt(cx, "fav83", 1);


                                break;
                            case 84:
                                PrefsUtils.setPrefInt(cx, "fav84", 1);


                                break;
                            case 85:
                                PrefsUtils.setPrefInt(cx, "fav85", 1);


                                break;
                            case 86:
                                PrefsUtils.setPrefInt(cx, "fav86", 1);


                                break;
                            case 87:
                                PrefsUtils.setPrefInt(cx, "fav87", 1);


                                break;
                            case 88:
                                PrefsUtils.setPrefInt(cx, "fav88", 1);


                                break;
                            case 89:
                                PrefsUtils.setPrefInt(cx, "fav89", 1);


                                break;
                            case 90:
                                PrefsUtils.setPrefInt(cx, "fav90", 1);


                                break;
                            case 91:
                                PrefsUtils.setPrefInt(cx, "fav91", 1);


                                break;
                            case 92:
                                PrefsUtils.setPrefInt(cx, "fav92", 1);


                                break;
                            case 93:
                                PrefsUtils.setPrefInt(cx, "fav93", 1);


                                break;
                            case 94:
                                PrefsUtils.setPrefInt(cx, "fav94", 1);


                                break;
                            case 95:
                                PrefsUtils.setPrefInt(cx, "fav95", 1);


                                break;
                            case 96:
                                PrefsUtils.setPrefInt(cx, "fav96", 1);


                                break;
                            case 97:
                                PrefsUtils.setPrefInt(cx, "fav97", 1);


                                break;
                            case 98:
                                PrefsUtils.setPrefInt(cx, "fav98", 1);


                                break;
                            case 99:
                                PrefsUtils.setPrefInt(cx, "fav99", 1);


                                break;
                            case 100:
                                PrefsUtils.setPrefInt(cx, "fav100", 1);


                                break;
                            case 101:
                                PrefsUtils.setPrefInt(cx, "fav101", 1);


                                break;
                            case 102:
                                PrefsUtils.setPrefInt(cx, "fav102", 1);


                                break;
                            case 103:
                                PrefsUtils.setPrefInt(cx, "fav103", 1);


                                break;
                            case 104:
                                PrefsUtils.setPrefInt(cx, "fav104", 1);


                                break;
                            case 105:
                                PrefsUtils.setPrefInt(cx, "fav105", 1);


                                break;
                            case 106:
                                PrefsUtils.setPrefInt(cx, "fav106", 1);


                                break;
                            case 107:
                                PrefsUtils.setPrefInt(cx, "fav107", 1);


                                break;
                            case 108:
                                PrefsUtils.setPrefInt(cx, "fav108", 1);


                                break;
                            case 109:
                                PrefsUtils.setPrefInt(cx, "fav109", 1);


                                break;
                            case 110:
                                PrefsUtils.setPrefInt(cx, "fav110", 1);


                                break;
                            case 111:
                                PrefsUtils.setPrefInt(cx, "fav111", 1);


                                break;
                            case 112:
                                PrefsUtils.setPrefInt(cx, "fav112", 1);


                                break;
                            case 113:
                                PrefsUtils.setPrefInt(cx, "fav113", 1);


                                break;
                            case 114:
                                PrefsUtils.setPrefInt(cx, "fav114", 1);


                                break;
                            case 115:
                                PrefsUtils.setPrefInt(cx, "fav115", 1);


                                break;
                            case 116:
                                PrefsUtils.setPrefInt(cx, "fav116", 1);


                                break;
                            case 117:
                                PrefsUtils.setPrefInt(cx, "fav117", 1);


                                break;
                            case 118:
                                PrefsUtils.setPrefInt(cx, "fav118", 1);


                                break;
                            case 119:
                                PrefsUtils.setPrefInt(cx, "fav119", 1);


                                break;
                            case 120:
                                PrefsUtils.setPrefInt(cx, "fav120", 1);


                                break;
                            case 121:
                                PrefsUtils.setPrefInt(cx, "fav121", 1);


                                break;
                            case 122:
                                PrefsUtils.setPrefInt(cx, "fav122", 1);


                                break;
                            case 123:
                                PrefsUtils.setPrefInt(cx, "fav123", 1);


                                break;
                            case 124:
                                PrefsUtils.setPrefInt(cx, "fav124", 1);


                                break;
                            case 125:
                                PrefsUtils.setPrefInt(cx, "fav125", 1);


                                break;
                            case 126:
                                PrefsUtils.setPrefInt(cx, "fav126", 1);


                                break;
                            case 127:
                                PrefsUtils.setPrefInt(cx, "fav127", 1);


                                break;
                            case 128:
                                PrefsUtils.setPrefInt(cx, "fav128", 1);


                                break;
                            case 129:
                                PrefsUtils.setPrefInt(cx, "fav129", 1);


                                break;
                            case 130:
                                PrefsUtils.setPrefInt(cx, "fav130", 1);


                                break;
                            case 131:
                                PrefsUtils.setPrefInt(cx, "fav131", 1);


                                break;
                            case 132:
                                PrefsUtils.setPrefInt(cx, "fav132", 1);


                                break;
                            case 133:
                                PrefsUtils.setPrefInt(cx, "fav133", 1);


                                break;
                            case 134:
                                PrefsUtils.setPrefInt(cx, "fav134", 1);


                                break;
                            case 135:
                                PrefsUtils.setPrefInt(cx, "fav135", 1);


                                break;
                            case 136:
                                PrefsUtils.setPrefInt(cx, "fav136", 1);


                                break;
                            case 137:
                                PrefsUtils.setPrefInt(cx, "fav137", 1);


                                break;
                            case 138:
                                PrefsUtils.setPrefInt(cx, "fav138", 1);


                                break;
                            case 139:
                                PrefsUtils.setPrefInt(cx, "fav139", 1);


                                break;
                            case 140:
                                PrefsUtils.setPrefInt(cx, "fav140", 1);


                                break;
                            case 141:
                                PrefsUtils.setPrefInt(cx, "fav141", 1);


                                break;
                            case 142:
                                PrefsUtils.setPrefInt(cx, "fav142", 1);


                                break;
                            case 143:
                                PrefsUtils.setPrefInt(cx, "fav143", 1);


                                break;
                            case 144:
                                PrefsUtils.setPrefInt(cx, "fav144", 1);


                                break;
                            case 145:
                                PrefsUtils.setPrefInt(cx, "fav145", 1);


                                break;
                            case 146:
                                PrefsUtils.setPrefInt(cx, "fav146", 1);


                                break;
                            case 147:
                                PrefsUtils.setPrefInt(cx, "fav147", 1);


                                break;
                            case 148:
                                PrefsUtils.setPrefInt(cx, "fav148", 1);


                                break;
                            case 149:
                                PrefsUtils.setPrefInt(cx, "fav149", 1);


                                break;
                            case 150:
                                PrefsUtils.setPrefInt(cx, "fav150", 1);


                                break;
                            case 151:
                                PrefsUtils.setPrefInt(cx, "fav151", 1);


                                break;
                            case 152:
                                PrefsUtils.setPrefInt(cx, "fav152", 1);


                                break;
                            case 153:
                                PrefsUtils.setPrefInt(cx, "fav153", 1);


                                break;
                            case 154:
                                PrefsUtils.setPrefInt(cx, "fav154", 1);


                                break;
                            case 155:
                                PrefsUtils.setPrefInt(cx, "fav155", 1);


                                break;
                            case 156:
                                PrefsUtils.setPrefInt(cx, "fav156", 1);


                                break;
                            case 157:
                                PrefsUtils.setPrefInt(cx, "fav157", 1);


                                break;
                            case 158:
                                PrefsUtils.setPrefInt(cx, "fav158", 1);


                                break;
                            case 159:
                                PrefsUtils.setPrefInt(cx, "fav159", 1);


                                break;
                            case 160:
                                PrefsUtils.setPrefInt(cx, "fav160", 1);


                                break;
                            case 161:
                                PrefsUtils.setPrefInt(cx, "fav161", 1);


                                break;
                            case 162:
                                PrefsUtils.setPrefInt(cx, "fav162", 1);


                                break;
                            case 163:
                                PrefsUtils.setPrefInt(cx, "fav163", 1);


                                break;
                            case 164:
                                PrefsUtils.setPrefInt(cx, "fav164", 1);


                                break;
                            case 165:
                                PrefsUtils.setPrefInt(cx, "fav165", 1);


                                break;
                            case 166:
                                PrefsUtils.setPrefInt(cx, "fav166", 1);


                                break;
                            case 167:
                                PrefsUtils.setPrefInt(cx, "fav167", 1);


                                break;
                            case 168:
                                PrefsUtils.setPrefInt(cx, "fav168", 1);


                                break;
                            case 169:
                                PrefsUtils.setPrefInt(cx, "fav169", 1);


                                break;
                            case 170:
                                PrefsUtils.setPrefInt(cx, "fav170", 1);


                                break;
                            case 171:
                                PrefsUtils.setPrefInt(cx, "fav171", 1);


                                break;
                            case 172:
                                PrefsUtils.setPrefInt(cx, "fav172", 1);


                                break;
                            case 173:
                                PrefsUtils.setPrefInt(cx, "fav173", 1);


                                break;
                            case 174:
                                PrefsUtils.setPrefInt(cx, "fav174", 1);


                                break;
                            case 175:
                                PrefsUtils.setPrefInt(cx, "fav175", 1);


                                break;
                            case 176:
                                PrefsUtils.setPrefInt(cx, "fav176", 1);


                                break;
                            case 177:
                                PrefsUtils.setPrefInt(cx, "fav177", 1);


                                break;
                            case 178:
                                PrefsUtils.setPrefInt(cx, "fav178", 1);


                                break;
                            case 179:
                                PrefsUtils.setPrefInt(cx, "fav179", 1);


                                break;
                            case 180:
                                PrefsUtils.setPrefInt(cx, "fav180", 1);


                                break;
                            case 181:
                                PrefsUtils.setPrefInt(cx, "fav181", 1);


                                break;
                            case 182:
                                PrefsUtils.setPrefInt(cx, "fav182", 1);


                                break;
                            case 183:
                                PrefsUtils.setPrefInt(cx, "fav183", 1);


                                break;
                            case 184:
                                PrefsUtils.setPrefInt(cx, "fav184", 1);


                                break;
                            case 185:
                                PrefsUtils.setPrefInt(cx, "fav185", 1);


                                break;
                            case 186:
                                PrefsUtils.setPrefInt(cx, "fav186", 1);


                                break;
                            case 187:
                                PrefsUtils.setPrefInt(cx, "fav187", 1);


                                break;
                            case 188:
                                PrefsUtils.setPrefInt(cx, "fav188", 1);


                                break;
                            case 189:
                                PrefsUtils.setPrefInt(cx, "fav189", 1);


                                break;
                            case 190:
                                PrefsUtils.setPrefInt(cx, "fav190", 1);


                                break;
                            case 191:
                                PrefsUtils.setPrefInt(cx, "fav191", 1);


                                break;
                            case 192:
                                PrefsUtils.setPrefInt(cx, "fav192", 1);


                                break;
                            case 193:
                                PrefsUtils.setPrefInt(cx, "fav193", 1);


                                break;
                            case 194:
                                PrefsUtils.setPrefInt(cx, "fav194", 1);


                                break;
                            case 195:
                                PrefsUtils.setPrefInt(cx, "fav195", 1);


                                break;
                            case 196:
                                PrefsUtils.setPrefInt(cx, "fav196", 1);


                                break;
                            case 197:
                                PrefsUtils.setPrefInt(cx, "fav197", 1);


                                break;
                            case 198:
                                PrefsUtils.setPrefInt(cx, "fav198", 1);


                                break;
                            case 199:
                                PrefsUtils.setPrefInt(cx, "fav199", 1);


                                break;
                            case 200:
                                PrefsUtils.setPrefInt(cx, "fav200", 1);


                                break;
                            case 201:
                                PrefsUtils.setPrefInt(cx, "fav201", 1);


                                break;
                            case 202:
                                PrefsUtils.setPrefInt(cx, "fav202", 1);


                                break;
                            case 203:
                                PrefsUtils.setPrefInt(cx, "fav203", 1);


                                break;
                            case 204:
                                PrefsUtils.setPrefInt(cx, "fav204", 1);


                                break;
                            case 205:
                                PrefsUtils.setPrefInt(cx, "fav205", 1);


                                break;
                            case 206:
                                PrefsUtils.setPrefInt(cx, "fav206", 1);


                                break;
                            case 207:
                                PrefsUtils.setPrefInt(cx, "fav207", 1);


                                break;
                            case 208:
                                PrefsUtils.setPrefInt(cx, "fav208", 1);


                                break;
                            case 209:
                                PrefsUtils.setPrefInt(cx, "fav209", 1);


                                break;
                            case 210:
                                PrefsUtils.setPrefInt(cx, "fav210", 1);


                                break;
                            case 211:
                                PrefsUtils.setPrefInt(cx, "fav211", 1);


                                break;
                            case 212:
                                PrefsUtils.setPrefInt(cx, "fav212", 1);


                                break;
                            case 213:
                                PrefsUtils.setPrefInt(cx, "fav213", 1);


                                break;
                            case 214:
                                PrefsUtils.setPrefInt(cx, "fav214", 1);


                                break;
                            case 215:
                                PrefsUtils.setPrefInt(cx, "fav215", 1);


                                break;
                            case 216:
                                PrefsUtils.setPrefInt(cx, "fav216", 1);


                                break;
                            case 217:
                                PrefsUtils.setPrefInt(cx, "fav217", 1);


                                break;
                            case 218:
                                PrefsUtils.setPrefInt(cx, "fav218", 1);


                                break;
                            case 219:
                                PrefsUtils.setPrefInt(cx, "fav219", 1);


                                break;
                            case 220:
                                PrefsUtils.setPrefInt(cx, "fav220", 1);


                                break;
                            case 221:
                                PrefsUtils.setPrefInt(cx, "fav221", 1);


                                break;
                            case 222:
                                PrefsUtils.setPrefInt(cx, "fav222", 1);


                                break;
                            case 223:
                                PrefsUtils.setPrefInt(cx, "fav223", 1);


                                break;
                            case 224:
                                PrefsUtils.setPrefInt(cx, "fav224", 1);


                                break;
                            case 225:
                                PrefsUtils.setPrefInt(cx, "fav225", 1);


                                break;
                            case 226:
                                PrefsUtils.setPrefInt(cx, "fav226", 1);


                                break;
                            case 227:
                                PrefsUtils.setPrefInt(cx, "fav227", 1);


                                break;
                            case 228:
                                PrefsUtils.setPrefInt(cx, "fav228", 1);


                                break;
                            case 229:
                                PrefsUtils.setPrefInt(cx, "fav229", 1);


                                break;
                            case 230:
                                PrefsUtils.setPrefInt(cx, "fav230", 1);


                                break;
                            case 231:
                                PrefsUtils.setPrefInt(cx, "fav231", 1);


                                break;
                            case 232:
                                PrefsUtils.setPrefInt(cx, "fav232", 1);


                                break;
                            case 233:
                                PrefsUtils.setPrefInt(cx, "fav233", 1);


                                break;
                            case 234:
                                PrefsUtils.setPrefInt(cx, "fav234", 1);


                                break;
                            case 235:
                                PrefsUtils.setPrefInt(cx, "fav235", 1);


                                break;
                            case 236:
                                PrefsUtils.setPrefInt(cx, "fav236", 1);


                                break;
                            case 237:
                                PrefsUtils.setPrefInt(cx, "fav237", 1);


                                break;
                            case 238:
                                PrefsUtils.setPrefInt(cx, "fav238", 1);


                                break;
                            case 239:
                                PrefsUtils.setPrefInt(cx, "fav239", 1);


                                break;
                            case 240:
                                PrefsUtils.setPrefInt(cx, "fav240", 1);


                                break;
                            case 241:
                                PrefsUtils.setPrefInt(cx, "fav241", 1);


                                break;
                            case 242:
                                PrefsUtils.setPrefInt(cx, "fav242", 1);


                                break;
                            case 243:
                                PrefsUtils.setPrefInt(cx, "fav243", 1);


                                break;
                            case 244:
                                PrefsUtils.setPrefInt(cx, "fav244", 1);


                                break;
                            case 245:
                                PrefsUtils.setPrefInt(cx, "fav245", 1);


                                break;
                            case 246:
                                PrefsUtils.setPrefInt(cx, "fav246", 1);


                                break;
                            case 247:
                                PrefsUtils.setPrefInt(cx, "fav247", 1);


                                break;
                            case 248:
                                PrefsUtils.setPrefInt(cx, "fav248", 1);


                                break;
                            case 249:
                                PrefsUtils.setPrefInt(cx, "fav249", 1);


                                break;
                            case 250:
                                PrefsUtils.setPrefInt(cx, "fav250", 1);


                                break;
                            case 251:
                                PrefsUtils.setPrefInt(cx, "fav251", 1);


                                break;
                            case 252:
                                PrefsUtils.setPrefInt(cx, "fav252", 1);


                                break;
                            case 253:
                                PrefsUtils.setPrefInt(cx, "fav253", 1);


                                break;
                            case 254:
                                PrefsUtils.setPrefInt(cx, "fav254", 1);


                                break;
                            case 255:
                                PrefsUtils.setPrefInt(cx, "fav255", 1);


                                break;
                            case 256:
                                PrefsUtils.setPrefInt(cx, "fav256", 1);


                                break;
                            case 257:
                                PrefsUtils.setPrefInt(cx, "fav257", 1);


                                break;
                            case 258:
                                PrefsUtils.setPrefInt(cx, "fav258", 1);


                                break;
                            case 259:
                                PrefsUtils.setPrefInt(cx, "fav259", 1);


                                break;
                            case 260:
                                PrefsUtils.setPrefInt(cx, "fav260", 1);


                                break;
                            case 261:
                                PrefsUtils.setPrefInt(cx, "fav261", 1);


                                break;
                            case 262:
                                PrefsUtils.setPrefInt(cx, "fav262", 1);


                                break;
                            case 263:
                                PrefsUtils.setPrefInt(cx, "fav263", 1);


                                break;
                            case 264:
                                PrefsUtils.setPrefInt(cx, "fav264", 1);


                                break;
                            case 265:
                                PrefsUtils.setPrefInt(cx, "fav265", 1);


                                break;
                            case 266:
                                PrefsUtils.setPrefInt(cx, "fav266", 1);


                                break;
                            case 267:
                                PrefsUtils.setPrefInt(cx, "fav267", 1);


                                break;
                            case 268:
                                PrefsUtils.setPrefInt(cx, "fav268", 1);


                                break;
                            case 269:
                                PrefsUtils.setPrefInt(cx, "fav269", 1);


                                break;
                            case 270:
                                PrefsUtils.setPrefInt(cx, "fav270", 1);


                                break;
                            case 271:
                                PrefsUtils.setPrefInt(cx, "fav271", 1);


                                break;
                            case 272:
                                PrefsUtils.setPrefInt(cx, "fav272", 1);


                                break;
                            case 273:
                                PrefsUtils.setPrefInt(cx, "fav273", 1);


                                break;
                            case 274:
                                PrefsUtils.setPrefInt(cx, "fav274", 1);


                                break;
                            case 275:
                                PrefsUtils.setPrefInt(cx, "fav275", 1);


                                break;
                            case 276:
                                PrefsUtils.setPrefInt(cx, "fav276", 1);


                                break;
                            case 277:
                                PrefsUtils.setPrefInt(cx, "fav277", 1);


                                break;
                            case 278:
                                PrefsUtils.setPrefInt(cx, "fav278", 1);


                                break;
                            case 279:
                                PrefsUtils.setPrefInt(cx, "fav279", 1);


                                break;
                            case 280:
                                PrefsUtils.setPrefInt(cx, "fav280", 1);


                                break;
                            case 281:
                                PrefsUtils.setPrefInt(cx, "fav281", 1);


                                break;
                            case 282:
                                PrefsUtils.setPrefInt(cx, "fav282", 1);


                                break;
                            case 283:
                                PrefsUtils.setPrefInt(cx, "fav283", 1);


                                break;
                            case 284:
                                PrefsUtils.setPrefInt(cx, "fav284", 1);


                                break;
                            case 285:
                                PrefsUtils.setPrefInt(cx, "fav285", 1);


                                break;
                            case 286:
                                PrefsUtils.setPrefInt(cx, "fav286", 1);


                                break;
                            case 287:
                                PrefsUtils.setPrefInt(cx, "fav287", 1);


                                break;
                            case 288:
                                PrefsUtils.setPrefInt(cx, "fav288", 1);


                                break;
                            case 289:
                                PrefsUtils.setPrefInt(cx, "fav289", 1);


                                break;
                            case 290:
                                PrefsUtils.setPrefInt(cx, "fav290", 1);


                                break;
                            case 291:
                                PrefsUtils.setPrefInt(cx, "fav291", 1);


                                break;
                            case 292:
                                PrefsUtils.setPrefInt(cx, "fav292", 1);


                                break;
                            case 293:
                                PrefsUtils.setPrefInt(cx, "fav293", 1);


                                break;
                        }


                    }
                } else {
                    // With lock not 0 there is no locked set, so every type, including 5, 10 and
                    // the other locked ones, can be starred.
                    holder.favoriteImage.setBackgroundResource(R.drawable.star_on);
                    item.setFavorite(1);
                    // 1 is true
                    switch (item.getType()) {


                        // Same key scheme as the other two switches: fav followed by the type,
                        // here storing 1, so a type-60 item starred in this path writes fav60.
                        case 1:
                            PrefsUtils.setPrefInt(cx, "fav1", 1);


                            break;
                        case 2:
                            PrefsUtils.setPrefInt(cx, "fav2", 1);


                            break;
                        case 3:
                            PrefsUtils.setPrefInt(cx, "fav3", 1);


                            break;
                        case 4:
                            PrefsUtils.setPrefInt(cx, "fav4", 1);


                            break;
                        case 5:
                            PrefsUtils.setPrefInt(cx, "fav5", 1);


                            break;
                        case 6:
                            PrefsUtils.setPrefInt(cx, "fav6", 1);


                            break;
                        case 7:
                            PrefsUtils.setPrefInt(cx, "fav7", 1);


                            break;
                        case 8:
                            PrefsUtils.setPrefInt(cx, "fav8", 1);


                            break;
                        case 9:
                            PrefsUtils.setPrefInt(cx, "fav9", 1);


                            break;
                        case 10:
                            PrefsUtils.setPrefInt(cx, "fav10", 1);


                            break;
                        case 11:
                            PrefsUtils.setPrefInt(cx, "fav11", 1);


                            break;
                        case 12:
                            PrefsUtils.setPrefInt(cx, "fav12", 1);


                            break;
                        case 13:
                            PrefsUtils.setPrefInt(cx, "fav13", 1);


                            break;
                        case 14:
                            PrefsUtils.setPrefInt(cx, "fav14", 1);


                            break;
                        case 15:
                            PrefsUtils.setPrefInt(cx, "fav15", 1);


                            break;
                        case 16:
                            PrefsUtils.setPrefInt(cx, "fav16", 1);


                            break;
                        case 17:
                            PrefsUtils.setPrefInt(cx, "fav17", 1);


                            break;
                        case 18:
                            PrefsUtils.setPrefInt(cx, "fav18", 1);


                            break;
                        case 19:
                            PrefsUtils.setPrefInt(cx, "fav19", 1);


                            break;
                        case 20:
                            PrefsUtils.setPrefInt(cx, "fav20", 1);


                            break;
                        case 21:
                            PrefsUtils.setPrefInt(cx, "fav21", 1);


                            break;
                        case 22:
                            PrefsUtils.setPrefInt(cx, "fav22", 1);


                            break;
                        case 23:
                            PrefsUtils.setPrefInt(cx, "fav23", 1);


                            break;
                        case 24:
                            PrefsUtils.setPrefInt(cx, "fav24", 1);


                            break;
                        case 25:
                            PrefsUtils.setPrefInt(cx, "fav25", 1);


                            break;
                        case 26:
                            PrefsUtils.setPrefInt(cx, "fav26", 1);


                            break;
                        case 27:
                            PrefsUtils.setPrefInt(cx, "fav27", 1);


                            break;
                        case 28:
                            PrefsUtils.setPrefInt(cx, "fav28", 1);


                            break;
                        case 29:
                            PrefsUtils.setPrefInt(cx, "fav29", 1);


                            break;
                        case 30:
                            PrefsUtils.setPrefInt(cx, "fav30", 1);


                            break;
                        case 31:
                            PrefsUtils.setPrefInt(cx, "fav31", 1);


                            break;
                        case 32:
                            PrefsUtils.setPrefInt(cx, "fav32", 1);


                            break;
                        case 33:
                            PrefsUtils.setPrefInt(cx, "fav33", 1);


                            break;
                        case 34:
                            PrefsUtils.setPrefInt(cx, "fav34", 1);


                            break;
                        case 35:
                            PrefsUtils.setPrefInt(cx, "fav35", 1);


                            break;
                        case 36:
                            PrefsUtils.setPrefInt(cx, "fav36", 1);


                            break;
                        case 37:
                            PrefsUtils.setPrefInt(cx, "fav37", 1);


                            break;
                        case 38:
                            PrefsUtils.setPrefInt(cx, "fav38", 1);


                            break;
                        case 39:
                            PrefsUtils.setPrefInt(cx, "fav39", 1);


                            break;
                        case 40:
                            PrefsUtils.setPrefInt(cx, "fav40", 1);


                            break;
                        case 41:
                            PrefsUtils.setPrefInt(cx, "fav41", 1);


                            break;
                        case 42:
                            PrefsUtils.setPrefInt(cx, "fav42", 1);


                            break;
                        case 43:
                            PrefsUtils.setPrefInt(cx, "fav43", 1);


                            break;
                        case 44:
                            PrefsUtils.setPrefInt(cx, "fav44", 1);


                            break;
                        case 45:
                            PrefsUtils.setPrefInt(cx, "fav45", 1);


                            break;
                        case 46:
                            PrefsUtils.setPrefInt(cx, "fav46", 1);


                            break;
                        case 47:
                            PrefsUtils.setPrefInt(cx, "fav47", 1);


                            break;
                        case 48:
                            PrefsUtils.setPrefInt(cx, "fav48", 1);


                            break;
                        case 49:
                            PrefsUtils.setPrefInt(cx, "fav49", 1);


                            break;
                        case 50:
                            PrefsUtils.setPrefInt(cx, "fav50", 1);


                            break;
                        case 51:
                            PrefsUtils.setPrefInt(cx, "fav51", 1);


                            break;
                        case 52:
                            PrefsUtils.setPrefInt(cx, "fav52", 1);


                            break;
                        case 53:
                            PrefsUtils.setPrefInt(cx, "fav53", 1);


                            break;
                        case 54:
                            PrefsUtils.setPrefInt(cx, "fav54", 1);


                            break;
                        case 55:
                            PrefsUtils.setPrefInt(cx, "fav55", 1);


                            break;
                        case 56:
                            PrefsUtils.setPrefInt(cx, "fav56", 1);


                            break;
                        case 57:
                            PrefsUtils.setPrefInt(cx, "fav57", 1);


                            break;
                        case 58:
                            PrefsUtils.setPrefInt(cx, "fav58", 1);


                            break;
                        case 59:
                            PrefsUtils.setPrefInt(cx, "fav59", 1);


                            break;
                        case 60:
                            PrefsUtils.setPrefInt(cx, "fav60", 1);


                            break;
                        case 61:
                            PrefsUtils.setPrefInt(cx, "fav61", 1);


                            break;
                        case 62:
                            PrefsUtils.setPrefInt(cx, "fav62", 1);


                            break;
                        case 63:
                            PrefsUtils.setPrefInt(cx, "fav63", 1);


                            break;
                        case 64:
                            PrefsUtils.setPrefInt(cx, "fav64", 1);


                            break;
                        case 65:
                            PrefsUtils.setPrefInt(cx, "fav65", 1);


                            break;
                        case 66:
                            PrefsUtils.setPrefInt(cx, "fav66", 1);


                            break;
                        case 67:
                            PrefsUtils.setPrefInt(cx, "fav67", 1);


                            break;
                        case 68:
                            PrefsUtils.setPrefInt(cx, "fav68", 1);


                            break;
                        case 69:
                            PrefsUtils.setPrefInt(cx, "fav69", 1);


                            break;
                        case 70:
                            PrefsUtils.setPrefInt(cx, "fav70", 1);


                            break;
                        case 71:
                            PrefsUtils.setPrefInt(cx, "fav71", 1);


                            break;
                        case 72:
                            PrefsUtils.setPrefInt(cx, "fav72", 1);


                            break;
                        case 73:
                            PrefsUtils.setPrefInt(cx, "fav73", 1);


                            break;
                        case 74:
                            PrefsUtils.setPrefInt(cx, "fav74", 1);


                            break;
                        case 75:
                            PrefsUtils.setPrefInt(cx, "fav75", 1);


                            break;
                        case 76:
                            PrefsUtils.setPrefInt(cx, "fav76", 1);


                            break;
                        case 77:
                            PrefsUtils.setPrefInt(cx, "fav77", 1);


                            break;
                        case 78:
                            PrefsUtils.setPrefInt(cx, "fav78", 1);


                            break;
                        case 79:
                            PrefsUtils.setPrefInt(cx, "fav79", 1);


                            break;
                        case 80:
                            PrefsUtils.setPrefInt(cx, "fav80", 1);


                            break;
                        case 81:
                            PrefsUtils.setPrefInt(cx, "fav81", 1);


                            break;
                        case 82:
                            PrefsUtils.setPrefInt(cx, "fav82", 1);


                            break;
                        case 83:
                            PrefsUtils.setPrefInt(cx, "fav83", 1);


                            break;
                        case 84:
                            PrefsUtils.setPrefInt(cx, "fav84", 1);


                            break;
                        case 85:
                            PrefsUtils.setPrefInt(cx, "fav85", 1);


                            break;
                        case 86:
                            PrefsUtils.setPrefInt(cx, "fav86", 1);


                            break;
                        case 87:
                            PrefsUtils.setPrefInt(cx, "fav87", 1);


                            break;
                        case 88:
                            PrefsUtils.setPrefInt(cx, "fav88", 1);


                            break;
                        case 89:
                            PrefsUtils.setPrefInt(cx, "fav89", 1);


                            break;
                        case 90:
                            PrefsUtils.setPrefInt(cx, "fav90", 1);


                            break;
                        case 91:
                            PrefsUtils.setPrefInt(cx, "fav91", 1);


                            break;
                        case 92:
                            PrefsUtils.setPrefInt(cx, "fav92", 1);


                            break;
                        case 93:
                            PrefsUtils.setPrefInt(cx, "fav93", 1);


                            break;
                        case 94:
                            PrefsUtils.setPrefInt(cx, "fav94", 1);


                            break;
                        case 95:
                            PrefsUtils.setPrefInt(cx, "fav95", 1);


                            break;
                        case 96:
                            PrefsUtils.setPrefInt(cx, "fav96", 1);


                            break;
                        case 97:
                            PrefsUtils.setPrefInt(cx, "fav97", 1);


                            break;
                        case 98:
                            PrefsUtils.setPrefInt(cx, "fav98", 1);


                            break;
                        case 99:
                            PrefsUtils.setPrefInt(cx, "fav99", 1);


                            break;
                        case 100:
                            PrefsUtils.setPrefInt(cx, "fav100", 1);


                            break;
                        case 101:
                            PrefsUtils.setPrefInt(cx, "fav101", 1);


                            break;
                        case 102:
                            PrefsUtils.setPrefInt(cx, "fav102", 1);


                            break;
                        case 103:
                            PrefsUtils.setPrefInt(cx, "fav103", 1);


                            break;
                        case 104:
                            PrefsUtils.setPrefInt(cx, "fav104", 1);


                            break;
                        case 105:
                            PrefsUtils.setPrefInt(cx, "fav105", 1);


                            break;
                        case 106:
                            PrefsUtils.setPrefInt(cx, "fav106", 1);


                            break;
                        case 107:
                            PrefsUtils.setPrefInt(cx, "fav107", 1);


                            break;
                        case 108:
                            PrefsUtils.setPrefInt(cx, "fav108", 1);


                            break;
                        case 109:
                            PrefsUtils.setPrefInt(cx, "fav109", 1);


                            break;
                        case 110:
                            PrefsUtils.setPrefInt(cx, "fav110", 1);


                            break;
                        case 111:
                            PrefsUtils.setPrefInt(cx, "fav111", 1);


                            break;
                        case 112:
                            PrefsUtils.setPrefInt(cx, "fav112", 1);


                            break;
                        case 113:
                            PrefsUtils.setPrefInt(cx, "fav113", 1);


                            break;
                        case 114:
                            PrefsUtils.setPrefInt(cx, "fav114", 1);


                            break;
                        case 115:
                            PrefsUtils.setPrefInt(cx, "fav115", 1);


                            break;
                        case 116:
                            PrefsUtils.setPrefInt(cx, "fav116", 1);


                            break;
                        case 117:
                            PrefsUtils.setPrefInt(cx, "fav117", 1);


                            break;
                        case 118:
                            PrefsUtils.setPrefInt(cx, "fav118", 1);


                            break;
                        case 119:
                            PrefsUtils.setPrefInt(cx, "fav119", 1);


                            break;
                        case 120:
                            PrefsUtils.setPrefInt(cx, "fav120", 1);


                            break;
                        case 121:
                            PrefsUtils.setPrefInt(cx, "fav121", 1);


                            break;
                        case 122:
                            PrefsUtils.setPrefInt(cx, "fav122", 1);


                            break;
                        case 123:
                            PrefsUtils.setPrefInt(cx, "fav123", 1);


                            break;
                        case 124:
                            PrefsUtils.setPrefInt(cx, "fav124", 1);


                            break;
                        case 125:
                            PrefsUtils.setPrefInt(cx, "fav125", 1);


                            break;
                        case 126:
                            PrefsUtils.setPrefInt(cx, "fav126", 1);


                            break;
                        case 127:
                            PrefsUtils.setPrefInt(cx, "fav127", 1);


                            break;
                        case 128:
                            PrefsUtils.setPrefInt(cx, "fav128", 1);


                            break;
                        case 129:
                            PrefsUtils.setPrefInt(cx, "fav129", 1);


                            break;
                        case 130:
                            PrefsUtils.setPrefInt(cx, "fav130", 1);


                            break;
                        case 131:
                            PrefsUtils.setPrefInt(cx, "fav131", 1);


                            break;
                        case 132:
                            PrefsUtils.setPrefInt(cx, "fav132", 1);


                            break;
                        case 133:
                            PrefsUtils.setPrefInt(cx, "fav133", 1);


                            break;
                        case 134:
                            PrefsUtils.setPrefInt(cx, "fav134", 1);


                            break;
                        case 135:
                            PrefsUtils.setPrefInt(cx, "fav135", 1);


                            break;
                        case 136:
                            PrefsUtils.setPrefInt(cx, "fav136", 1);


                            break;
                        case 137:
                            PrefsUtils.setPrefInt(cx, "fav137", 1);


                            break;
                        case 138:
                            PrefsUtils.setPrefInt(cx, "fav138", 1);


                            break;
                        case 139:
                            PrefsUtils.setPrefInt(cx, "fav139", 1);


                            break;
                        case 140:
                            PrefsUtils.setPrefInt(cx, "fav140", 1);


                            break;
                        case 141:
                            PrefsUtils.setPrefInt(cx, "fav141", 1);


                            break;
                        case 142:
                            PrefsUtils.setPrefInt(cx, "fav142", 1);


                            break;
                        case 143:
                            PrefsUtils.setPrefInt(cx, "fav143", 1);


                            break;
                        case 144:
                            PrefsUtils.setPrefInt(cx, "fav144", 1);


                            break;
                        case 145:
                            PrefsUtils.setPrefInt(cx, "fav145", 1);


                            break;
                        case 146:
                            PrefsUtils.setPrefInt(cx, "fav146", 1);


                            break;
                        case 147:
                            PrefsUtils.setPrefInt(cx, "fav147", 1);


                            break;
                        case 148:
                            PrefsUtils.setPrefInt(cx, "fav148", 1);


                            break;
                        case 149:
                            PrefsUtils.setPrefInt(cx, "fav149", 1);


                            break;
                        case 150:
                            PrefsUtils.setPrefInt(cx, "fav150", 1);


                            break;
                        case 151:
                            PrefsUtils.setPrefInt(cx, "fav151", 1);


                            break;
                        case 152:
                            PrefsUtils.setPrefInt(cx, "fav152", 1);


                            break;
                        case 153:
                            PrefsUtils.setPrefInt(cx, "fav153", 1);


                            break;
                        case 154:
                            PrefsUtils.setPrefInt(cx, "fav154", 1);


                            break;
                        case 155:
                            PrefsUtils.setPrefInt(cx, "fav155", 1);


                            break;
                        case 156:
                            PrefsUtils.setPrefInt(cx, "fav156", 1);


                            break;
                        case 157:
                            PrefsUtils.setPrefInt(cx, "fav157", 1);


                            break;
                        case 158:
                            PrefsUtils.setPrefInt(cx, "fav158", 1);


                            break;
                        case 159:
                            PrefsUtils.setPrefInt(cx, "fav159", 1);


                            break;
                        case 160:
                            PrefsUtils.setPrefInt(cx, "fav160", 1);


                            break;
                        case 161:
                            PrefsUtils.setPrefInt(cx, "fav161", 1);


                            break;
                        case 162:
                            PrefsUtils.setPrefInt(cx, "fav162", 1);


                            break;
                        case 163:
                            PrefsUtils.setPrefInt(cx, "fav163", 1);


                            break;
                        case 164:
                            PrefsUtils.setPrefInt(cx, "fav164", 1);


                            break;
                        case 165:
                            PrefsUtils.setPrefInt(cx, "fav165", 1);


                            break;
                        case 166:
                            PrefsUtils.setPrefInt(cx, "fav166", 1);


                            break;
                        case 167:
                            PrefsUtils.setPrefInt(cx, "fav167", 1);


                            break;
                        case 168:
                            PrefsUtils.setPrefInt(cx, "fav168", 1);


                            break;
                        case 169:
                            PrefsUtils.setPrefInt(cx, "fav169", 1);


                            break;
                        case 170:
                            PrefsUtils.setPrefInt(cx, "fav170", 1);


                            break;
                        case 171:
                            PrefsUtils.setPrefInt(cx, "fav171", 1);


                            break;
                        case 172:
                            PrefsUtils.setPrefInt(cx, "fav172", 1);


                            break;
                        case 173:
                            PrefsUtils.setPrefInt(cx, "fav173", 1);


                            break;
                        case 174:
                            PrefsUtils.setPrefInt(cx, "fav174", 1);


                            break;
                        case 175:
                            PrefsUtils.setPrefInt(cx, "fav175", 1);


                            break;
                        case 176:
                            PrefsUtils.setPrefInt(cx, "fav176", 1);


                            break;
                        case 177:
                            PrefsUtils.setPrefInt(cx, "fav177", 1);


                            break;
                        case 178:
                            PrefsUtils.setPrefInt(cx, "fav178", 1);


                            break;
                        case 179:
                            PrefsUtils.setPrefInt(cx, "fav179", 1);


                            break;
                        case 180:
                            PrefsUtils.setPrefInt(cx, "fav180", 1);


                            break;
                        case 181:
                            PrefsUtils.setPrefInt(cx, "fav181", 1);


                            break;
                        case 182:
                            PrefsUtils.setPrefInt(cx, "fav182", 1);


                            break;
                        case 183:
                            PrefsUtils.setPrefInt(cx, "fav183", 1);


                            break;
                        case 184:
                            PrefsUtils.setPrefInt(cx, "fav184", 1);


                            break;
                        case 185:
                            PrefsUtils.setPrefInt(cx, "fav185", 1);


                            break;
                        case 186:
                            PrefsUtils.setPrefInt(cx, "fav186", 1);


                            break;
                        case 187:
                            PrefsUtils.setPrefInt(cx, "fav187", 1);


                            break;
                        case 188:
                            PrefsUtils.setPrefInt(cx, "fav188", 1);


                            break;
                        case 189:
                            PrefsUtils.setPrefInt(cx, "fav189", 1);


                            break;
                        case 190:
                            PrefsUtils.setPrefInt(cx, "fav190", 1);


                            break;
                        case 191:
                            PrefsUtils.setPrefInt(cx, "fav191", 1);


                            break;
                        case 192:
                            PrefsUtils.setPrefInt(cx, "fav192", 1);


                            break;
                        case 193:
                            PrefsUtils.setPrefInt(cx, "fav193", 1);


                            break;
                        case 194:
                            PrefsUtils.setPrefInt(cx, "fav194", 1);


                            break;
                        case 195:
                            PrefsUtils.setPrefInt(cx, "fav195", 1);


                            break;
                        case 196:
                            PrefsUtils.setPrefInt(cx, "fav196", 1);


                            break;
                        case 197:
                            PrefsUtils.setPrefInt(cx, "fav197", 1);


                            break;
                        case 198:
                            PrefsUtils.setPrefInt(cx, "fav198", 1);


                            break;
                        case 199:
                            PrefsUtils.setPrefInt(cx, "fav199", 1);


                            break;
                        case 200:
                            PrefsUtils.setPrefInt(cx, "fav200", 1);


                            break;
                        case 201:
                            PrefsUtils.setPrefInt(cx, "fav201", 1);


                            break;
                        case 202:
                            PrefsUtils.setPrefInt(cx, "fav202", 1);


                            break;
                        case 203:
                            PrefsUtils.setPrefInt(cx, "fav203", 1);


                            break;
                        case 204:
                            PrefsUtils.setPrefInt(cx, "fav204", 1);


                            break;
                        case 205:
                            PrefsUtils.setPrefInt(cx, "fav205", 1);


                            break;
                        case 206:
                            PrefsUtils.setPrefInt(cx, "fav206", 1);


                            break;
                        case 207:
                            PrefsUtils.setPrefInt(cx, "fav207", 1);


                            break;
                        case 208:
                            PrefsUtils.setPrefInt(cx, "fav208", 1);


                            break;
                        case 209:
                            PrefsUtils.setPrefInt(cx, "fav209", 1);


                            break;
                        case 210:
                            PrefsUtils.setPrefInt(cx, "fav210", 1);


                            break;
                        case 211:
                            PrefsUtils.setPrefInt(cx, "fav211", 1);


                            break;
                        case 212:
                            PrefsUtils.setPrefInt(cx, "fav212", 1);


                            break;
                        case 213:
                            PrefsUtils.setPrefInt(cx, "fav213", 1);


                            break;
                        case 214:
                            PrefsUtils.setPrefInt(cx, "fav214", 1);


                            break;
                        case 215:
                            PrefsUtils.setPrefInt(cx, "fav215", 1);


                            break;
                        case 216:
                            PrefsUtils.setPrefInt(cx, "fav216", 1);


                            break;
                        case 217:
                            PrefsUtils.setPrefInt(cx, "fav217", 1);


                            break;
                        case 218:
                            PrefsUtils.setPrefInt(cx, "fav218", 1);


                            break;
                        case 219:
                            PrefsUtils.setPrefInt(cx, "fav219", 1);


                            break;
                        case 220:
                            PrefsUtils.setPrefInt(cx, "fav220", 1);


                            break;
                        case 221:
                            PrefsUtils.setPrefInt(cx, "fav221", 1);


                            break;
                        case 222:
                            PrefsUtils.setPrefInt(cx, "fav222", 1);


                            break;
                        case 223:
                            PrefsUtils.setPrefInt(cx, "fav223", 1);


                            break;
                        case 224:
                            PrefsUtils.setPrefInt(cx, "fav224", 1);


                            break;
                        case 225:
                            PrefsUtils.setPrefInt(cx, "fav225", 1);


                            break;
                        case 226:
                            PrefsUtils.setPrefInt(cx, "fav226", 1);


                            break;
                        case 227:
                            PrefsUtils.setPrefInt(cx, "fav227", 1);


                            break;
                        case 228:
                            PrefsUtils.setPrefInt(cx, "fav228", 1);


                            break;
                        case 229:
                            PrefsUtils.setPrefInt(cx, "fav229", 1);


                            break;
                        case 230:
                            PrefsUtils.setPrefInt(cx, "fav230", 1);


                            break;
                        case 231:
                            PrefsUtils.setPrefInt(cx, "fav231", 1);


                            break;
                        case 232:
                            PrefsUtils.setPrefInt(cx, "fav232", 1);


                            break;
                        case 233:
                            PrefsUtils.setPrefInt(cx, "fav233", 1);


                            break;
                        case 234:
                            PrefsUtils.setPrefInt(cx, "fav234", 1);


                            break;
                        case 235:
                            PrefsUtils.setPrefInt(cx, "fav235", 1);


                            break;
                        case 236:
                            PrefsUtils.setPrefInt(cx, "fav236", 1);


                            break;
                        case 237:
                            PrefsUtils.setPrefInt(cx, "fav237", 1);


                            break;
                        case 238:
                            PrefsUtils.setPrefInt(cx, "fav238", 1);


                            break;
                        case 239:
                            PrefsUtils.setPrefInt(cx, "fav239", 1);


                            break;
                        case 240:
                            PrefsUtils.setPrefInt(cx, "fav240", 1);


                            break;
                        case 241:
                            PrefsUtils.setPrefInt(cx, "fav241", 1);


                            break;
                        case 242:
                            PrefsUtils.setPrefInt(cx, "fav242", 1);


                            break;
                        case 243:
                            PrefsUtils.setPrefInt(cx, "fav243", 1);


                            break;
                        case 244:
                            PrefsUtils.setPrefInt(cx, "fav244", 1);


                            break;
                        case 245:
                            PrefsUtils.setPrefInt(cx, "fav245", 1);


                            break;
                        case 246:
                            PrefsUtils.setPrefInt(cx, "fav246", 1);


                            break;
                        case 247:
                            PrefsUtils.setPrefInt(cx, "fav247", 1);


                            break;
                        case 248:
                            PrefsUtils.setPrefInt(cx, "fav248", 1);


                            break;
                        case 249:
                            PrefsUtils.setPrefInt(cx, "fav249", 1);


                            break;
                        case 250:
                            PrefsUtils.setPrefInt(cx, "fav250", 1);


                            break;
                        case 251:
                            PrefsUtils.setPrefInt(cx, "fav251", 1);


                            break;
                        case 252:
                            PrefsUtils.setPrefInt(cx, "fav252", 1);


                            break;
                        case 253:
                            PrefsUtils.setPrefInt(cx, "fav253", 1);


                            break;
                        case 254:
                            PrefsUtils.setPrefInt(cx, "fav254", 1);


                            break;
                        case 255:
                            PrefsUtils.setPrefInt(cx, "fav255", 1);


                            break;
                        case 256:
                            PrefsUtils.setPrefInt(cx, "fav256", 1);


                            break;
                        case 257:
                            PrefsUtils.setPrefInt(cx, "fav257", 1);


                            break;
                        case 258:
                            PrefsUtils.setPrefInt(cx, "fav258", 1);


                            break;
                        case 259:
                            PrefsUtils.setPrefInt(cx, "fav259", 1);


                            break;
                        case 260:
                            PrefsUtils.setPrefInt(cx, "fav260", 1);


                            break;
                        case 261:
                            PrefsUtils.setPrefInt(cx, "fav261", 1);


                            break;
                        case 262:
                            PrefsUtils.setPrefInt(cx, "fav262", 1);


                            break;
                        case 263:
                            PrefsUtils.setPrefInt(cx, "fav263", 1);


                            break;
                        case 264:
                            PrefsUtils.setPrefInt(cx, "fav264", 1);


                            break;
                        case 265:
                            PrefsUtils.setPrefInt(cx, "fav265", 1);


                            break;
                        case 266:
                            PrefsUtils.setPrefInt(cx, "fav266", 1);


                            break;
                        case 267:
                            PrefsUtils.setPrefInt(cx, "fav267", 1);


                            break;
                        case 268:
                            PrefsUtils.setPrefInt(cx, "fav268", 1);


                            break;
                        case 269:
                            PrefsUtils.setPrefInt(cx, "fav269", 1);


                            break;
                        case 270:
                            PrefsUtils.setPrefInt(cx, "fav270", 1);


                            break;
                        case 271:
                            PrefsUtils.setPrefInt(cx, "fav271", 1);


                            break;
                        case 272:
                            PrefsUtils.setPrefInt(cx, "fav272", 1);


                            break;
                        case 273:
                            PrefsUtils.setPrefInt(cx, "fav273", 1);


                            break;
                        case 274:
                            PrefsUtils.setPrefInt(cx, "fav274", 1);


                            break;
                        case 275:
                            PrefsUtils.setPrefInt(cx, "fav275", 1);


                            break;
                        case 276:
                            PrefsUtils.setPrefInt(cx, "fav276", 1);


                            break;
                        case 277:
                            PrefsUtils.setPrefInt(cx, "fav277", 1);


                            break;
                        case 278:
                            PrefsUtils.setPrefInt(cx, "fav278", 1);


                            break;
                        case 279:
                            PrefsUtils.setPrefInt(cx, "fav279", 1);


                            break;
                        case 280:
                            PrefsUtils.setPrefInt(cx, "fav280", 1);


                            break;
                        case 281:
                            PrefsUtils.setPrefInt(cx, "fav281", 1);


                            break;
                        case 282:
                            PrefsUtils.setPrefInt(cx, "fav282", 1);


                            break;
                        case 283:
                            PrefsUtils.setPrefInt(cx, "fav283", 1);


                            break;
                        case 284:
                            PrefsUtils.setPrefInt(cx, "fav284", 1);


                            break;
                        case 285:
                            PrefsUtils.setPrefInt(cx, "fav285", 1);


                            break;
                        case 286:
                            PrefsUtils.setPrefInt(cx, "fav286", 1);


                            break;
                        case 287:
                            PrefsUtils.setPrefInt(cx, "fav287", 1);


                            break;
                        case 288:
                            PrefsUtils.setPrefInt(cx, "fav288", 1);


                            break;
                        case 289:
                            PrefsUtils.setPrefInt(cx, "fav289", 1);


                            break;
                        case 290:
                            PrefsUtils.setPrefInt(cx, "fav290", 1);


                            break;
                        case 291:
                            PrefsUtils.setPrefInt(cx, "fav291", 1);


                            break;
                        case 292:
                            PrefsUtils.setPrefInt(cx, "fav292", 1);


                            break;
                        case 293:
                            PrefsUtils.setPrefInt(cx, "fav293", 1);


                            break;
                    }
                }
            }
        });

    }

    /**
     * Looks up all six child views once per inflated row, and the adapter sets their sizes,
     * visibility and handlers on each bind. Being an inner class, each holder also keeps a
     * reference to the adapter.
     */
    public class GameViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public  ImageView gameImage;
         /**
          * The native ad template view; its tag holds the AdLoader.Builder of the last load
          * started for this holder, or null after a non-ad bind.
          */
         public TemplateView adView;
        /**
         * Shows a lock or star background image chosen in onBindViewHolder, and its click handler
         * toggles the favorite.
         */
        public ImageView  favoriteImage;
        public ImageView  questionImage;

        /**
         * findViewById returns null for any id missing from list_item, and the first bind that
         * touches such a field would then throw a NullPointerException.
         */
        public GameViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_name);
            subtitleText = itemView.findViewById(R.id.txt_matn);
            gameImage = itemView.findViewById(R.id.img_game);
            questionImage = itemView.findViewById(R.id.img_question);
            favoriteImage = itemView.findViewById(R.id.img_favorate);
            adView = itemView.findViewById(R.id.my_template);
        }

        /**
         * Only the game image is made clickable here. Ad rows and type 1000 rows still get this
         * listener, but an ad row's image is GONE and cannot be tapped.
         */
        public void bind(GameItem item, ItemClickListener listener) {
            // The lambda's parameter is the tapped View despite its name; the item reported is the
            // one passed to bind, captured when the holder was bound.
            gameImage.setOnClickListener(item1 -> {
                listener.onItemClick(item);
            });
        }


    }
}
