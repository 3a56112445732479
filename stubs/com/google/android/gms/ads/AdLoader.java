// Stand-in for the Google Mobile Ads SDK class AdLoader: written from this app's calls; not the real library.
// A load delivers a test native ad while the network is connected and nothing otherwise.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        Builder b = builder;
        MobileAds.answerLater(b.context, () -> b.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
            @Override
            public String getHeadline() {
                return "Test Ad " + b.adUnitId;
            }
        }), () -> {
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
