package com.calnovan.cocogamebox;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the mobile ads service before the first screen that shows ads builds them, and keeps the
 * screen that started it until that screen lets go; the next init after that starts it again.
 */
public class AdManager {

    private static Context screen;

    public static void init(Context context) {
        if (screen == null) {
            MobileAds.initialize(context.getApplicationContext());
        }
        screen = context;
    }

    /**
     * Lets go of the screen, so that it can be freed.
     */
    public static void clear() {
        screen = null;
    }

    /**
     * Called as the splash goes: the same as clear.
     */
    public static void release() {
        clear();
    }
}
