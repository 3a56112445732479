/*
 * Runs one app launch end to end under native graphics and records what the menu shows. It builds
 * the splash, idles 1800 ms so the splash starts Menu, then builds Menu from that exact intent. It
 * prints each grid title and saves a PNG screenshot.
 */
package com.calnovan.cocogamebox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.robostudio.gamebox.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the launcher activity, then the Menu it opens. Prints the
 * titles the grid shows and saves a screenshot to target/screens/menu.png. Run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Pre_Splash splash = Robolectric.buildActivity(Pre_Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        Intent started = shadowOf(splash).getNextStartedActivity();
        Menu menu = Robolectric.buildActivity(Menu.class, started).setup().get();
        // Five rounds of 100 ms of looper time plus real sleep give work that needs either kind of
        // time a chance to finish before the grid is read.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        ViewGroup grid = menu.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.txt_name);
            // A grid child whose title view is not visible is printed as an ad row.
            System.out.println(title.getVisibility() == View.VISIBLE ? title.getText() : "(ad row)");
        }
        View root = menu.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so it matches the screen drawn into it.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/screens/menu.png");
        // mkdirs creates target/screens if it is missing, so the output stream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
