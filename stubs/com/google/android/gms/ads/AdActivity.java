// Stand-in for the Google Mobile Ads SDK class AdActivity: written from this app's calls; not the real library.
// A full-screen "Test Ad" screen that reports opened when created and closed when left by back.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AdActivity extends Activity {
    /** Callbacks of the ad being shown, set by show(). */
    private static Runnable onOpen;
    private static Runnable onClose;

    static void show(Context context, Runnable opened, Runnable closed) {
        onOpen = opened;
        onClose = closed;
        context.startActivity(new Intent(context, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Test Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        setContentView(view);
        Runnable opened = onOpen;
        onOpen = null;
        if (opened != null) {
            opened.run();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        Runnable closed = onClose;
        onClose = null;
        if (closed != null) {
            closed.run();
        }
    }
}
