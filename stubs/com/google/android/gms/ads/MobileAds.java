// Stand-in for the Google Mobile Ads SDK class MobileAds: written from this app's calls; not the real library.
// Also holds the stand-in's shared load answer and its rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up in the stand-in. */
    public static void initialize(Context context) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideo(context);
    }

    /** Posts the answer to a load on the main looper: loaded while the network is connected, failed otherwise. */
    static void answerLater(Context context, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            (network != null && network.isConnected() ? loaded : failed).run();
        });
    }

    private static final class RewardedVideo implements RewardedVideoAd {
        private final Context context;
        private RewardedVideoAdListener listener;
        private boolean loaded;

        RewardedVideo(Context context) {
            this.context = context;
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            answerLater(context, () -> {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }, () -> listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
        }

        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            AdActivity.show(context, () -> {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
            }, () -> listener.onRewardedVideoAdClosed());
        }

        @Override
        public void pause(Context context) {
        }

        @Override
        public void resume(Context context) {
        }

        @Override
        public void destroy(Context context) {
        }
    }
}
