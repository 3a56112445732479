// Stand-in for the Google Mobile Ads SDK class InterstitialAd: written from this app's calls; not the real library.
// Loads answer later with a test ad (or a network error when offline); show() opens AdActivity.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Ignored: every unit id gets the same test ad. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answerLater(context, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Consumes the loaded ad and opens the ad screen; does nothing when no ad is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdActivity.show(context, () -> listener.onAdOpened(), () -> listener.onAdClosed());
    }
}
