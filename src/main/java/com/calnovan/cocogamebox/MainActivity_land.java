/*
 * Runs one game in a full-screen landscape web view: it loads Menu.selectedLink and keeps a back
 * image over the page until loading settles. onCreate sets up the AdvancedWebView with scripting,
 * storage and caching, and installs a WebViewClient whose page-finished hook reloads the page once
 * before revealing it. The back key opens a custom square dialog to reload, resume or leave. A
 * page error or leaving finishes the activity. reloadState, backImage and webView are shared by
 * onCreate, the client callbacks and the dialog's click handlers.
 */
package com.calnovan.cocogamebox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.robostudio.gamebox.R;

import im.delight.android.webview.AdvancedWebView;

public class MainActivity_land extends AppCompatActivity implements AdvancedWebView.Listener {
    private AdvancedWebView webView;
    private ImageView backImage;
    /**
     * Starts at 0 and becomes 1 at the first onPageFinished, and it never goes back to 0. A reload
     * from the exit dialog therefore hides the back image at its first finished load.
     */
    private int reloadState = 0;
    private String cachePath;

    //load fault tolerance
    @Override
    public void onPageError(int errorCode, String description,
                  String failingUrl) {
        // Concatenating with "" turns a null description into the text "null", so the toast still
        // builds.
        Toast.makeText(MainActivity_land.this, "" + description, Toast.LENGTH_LONG).show();
        // Every page load error clears Menu.launching to 0 before the activity closes.
        Menu.launching = 0;
        finish();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void b(String url) {
    }

    @Override
    public void a(String url) {
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, String download) {
    }

    // tells the user of the certificate error; a page that fails validation is never loaded
    public void handleSslError(final SslErrorHandler handler) {
        new c.b.a.a.c_2.b_2(this)
                .d("certificate")
                .a("handle SSL certificate validation...reload?")
                .a(Style.HEADER_WITH_TITLE)
                .c(true)
                .b(true)
                .a(R.color.colorPrimaryDark)
                .c("continue")
                .b("cancel")
                .a(true).b(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        handler.cancel();

                    }
                }).a(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        handler.cancel();
                    }
                }).b();
    }

    //exit button
    public void showExitDialog() {
        // The screen height in pixels is the one unit used for the dialog's size and for every
        // button size and position below.
        final int height = ScreenUtils.getScreenHeight(MainActivity_land.this);
        final Dialog dialog = new Dialog(MainActivity_land.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        // Width and height are both set to the screen height, which gives a square window.
        dialog.getWindow().setLayout(height, height);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_anim;
        final TextView txt_exit = dialog.findViewById(R.id.txt_exit);
        final TextView txt_resume = dialog.findViewById(R.id.txt_resume);
        final TextView txt_reload = dialog.findViewById(R.id.txt_refresh);
        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/MidNight.ttf");
        txt_exit.setTypeface(mFace);
        txt_resume.setTypeface(mFace);
        txt_reload.setTypeface(mFace);
        // Worked example: a height of 1080 gives buttons of 270 by 72 px. All three sit at y =
        // 1080 - 216 = 864, with reload at x = 108, resume at x = 540 and exit at x = 540 + 216 =
        // 756.
        int button_width = height / 4;
        int button_height = height / 15;
        // The three buttons share one LayoutParams instance, so they always have the same size.
        RelativeLayout.LayoutParams buttons = new RelativeLayout.LayoutParams(button_width, button_height);
        txt_exit.setLayoutParams(buttons);
        txt_resume.setLayoutParams(buttons);
        txt_reload.setLayoutParams(buttons);
        txt_reload.setX(height / 10);
        txt_reload.setY(height - height / 5);

        txt_resume.setX(height / 2);
        txt_resume.setY(height - height / 5);

        txt_exit.setX(height / 2 + height / 5);
        txt_exit.setY(height - height / 5);
        txt_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes, and the back image is shown again to cover the page while
                // Menu.selectedLink reloads.
                dialog.dismiss();
                backImage.setVisibility(View.VISIBLE);
                webView.loadUrl(Menu.selectedLink);
            }
        });
        txt_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The view is hidden and its page swapped for about:blank with history cleared
                // before finish. This leaves no game page running in the view while the activity
                // closes.
                webView.setVisibility(View.INVISIBLE);
                webView.loadUrl("about:blank");
                webView.clearHistory();
                finish();
            }
        });
        // The listener is empty, so cancelling by the back key or an outside touch only closes the
        // dialog, the same as resume.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // A dim amount of 0.88 darkens the game almost fully behind the transparent dialog
        // background.
        dialog.getWindow().setDimAmount(0.88f);
        // Hides the status bar for the dialog window as well, to match the full-screen activity.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are passed on after super so the AdvancedWebView sees the results of activities
        // it started.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The back key never leaves directly; it only opens the exit dialog.
        showExitDialog();


    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webView = this.findViewById(R.id.webview);
        backImage = this.findViewById(R.id.back);
        // Each new activity starts at 0, so its first finished load triggers the one extra reload.
        reloadState = 0;
        backImage.setBackgroundResource(R.drawable.back_land);
        // Registers this activity for the Listener callbacks above, including onPageError.
        webView.setListener(this, this);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.BLACK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAppCacheEnabled(true);
        // The app cache lives in the app's private cache directory. LOAD_CACHE_ELSE_NETWORK then
        // serves any cached copy, even an expired one, before it goes to the network.
        cachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cachePath);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }
        // Uses a hardware layer on KitKat and above and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            // the first finished load triggers one reload, the next one hides the back image
            @Override
            public void onPageFinished(WebView view, String url) {
                if (reloadState == 0) {
                    reloadState = 1;
                    webView.reload();
                } else {
                    backImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                // The decision is left to handleSslError, which receives the handler for the
                // blocked request.
                handleSslError(handler);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every navigation inside this
                // view instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        // The first load runs 100 ms after onCreate, on the Handler of the thread that created it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                webView.loadUrl(Menu.selectedLink);
            }
        }, 100);
        // Marks "play" as 1 in the gamebox preferences; Pre_Splash sets it back to 0 on each
        // launch.
        PrefsUtils.setPrefInt(MainActivity_land.this, "play", 1);
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed before super.onDestroy, while the activity it belongs to still
        // exists.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the web view's extra processing, such as its JavaScript, together with the
        // activity, and onResume below restarts it.
        webView.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();

    }

}
