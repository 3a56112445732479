// Stand-in for the Google Mobile Ads SDK interface RewardItem: written from this app's calls; not the real library.
// The app reads none of its members, and the stand-in never grants a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
