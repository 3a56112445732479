package com.calnovan.cocogamebox;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the mobile ads service once for the whole app, before the first screen that shows ads
 * builds them, and keeps the screen that asked for it until that screen lets go.
 */
public class AdManager {

    private static Context context;
    private static boolean initialized = false;

    public static void init(Context screen) {
        context = screen;
        if (!initialized) {
            MobileAds.initialize(screen.getApplicationContext());
            initialized = true;
        }
    }

    /**
     * Forgets the screen that called init, so that it can be freed; the service stays started.
     */
    public static void clear() {
        context = null;
    }

    /**
     * Forgets the screen and lets the next init start the service again.
     */
    public static void release() {
        context = null;
        initialized = false;
    }
}
