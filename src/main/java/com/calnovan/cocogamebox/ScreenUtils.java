package com.calnovan.cocogamebox;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen Utils for getting the heights and widths of the screens
 */
public class ScreenUtils {

    private static int screenHeight;
    private static int screenWidth;

    private static DisplayMetrics metrics;

    /**
     * Loads metrics for getting the sizes of the screens
     */
    public static void loadMetrics(Context context){
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Gets the height of the screen
     */
    public static int getScreenHeight(Context context){
        loadMetrics(context);
        screenHeight = metrics.heightPixels;
        return screenHeight;
    }

    /**
     * Gets the width of the screen
     */
    public static int getScreenWidth(Context context){
        loadMetrics(context);
        screenWidth = metrics.widthPixels;
        return screenWidth;
    }
}
