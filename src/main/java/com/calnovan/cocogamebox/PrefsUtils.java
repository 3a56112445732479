/*
 * Provides helpers for int values in the private "gamebox" SharedPreferences file, which several
 * activities share.
 */
package com.calnovan.cocogamebox;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared Preferences handler class
 */
public class PrefsUtils {

    public static int getPrefInt(Context context,String key){
        SharedPreferences prefs = context.getSharedPreferences("gamebox", Context.MODE_PRIVATE);
        // A missing key reads as 0, which is why hasPref is needed to tell an absent key from a
        // stored zero.
        return prefs.getInt(key, 0);
    }

    public static void setPrefInt(Context context,String key, int value){
        SharedPreferences prefs = context.getSharedPreferences("gamebox", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply() changes memory at once and writes to disk in the background without reporting
        // failure.
        editor.apply();
    }

    public static boolean hasPref(Context context,String key){
        SharedPreferences prefs = context.getSharedPreferences("gamebox", Context.MODE_PRIVATE);
        return prefs.contains(key);
    }
}
