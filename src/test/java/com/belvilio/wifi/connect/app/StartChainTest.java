/*
 * Runs the start chain from the launch screen through splash to the main screen, with native
 * graphics mode so the main screen can really be drawn. The launch screen moves on only once the
 * main looper's clock is advanced; the splash needs both location permissions granted before it is
 * built; and its start button may go through other activities, which startedFrom builds one by one
 * until the main-screen intent shows up. saveScreen then draws the main screen's decor view into a
 * bitmap and writes it as a PNG.
 */
package com.belvilio.wifi.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.belvilio.wifi.connect.app.MainScreen.MainActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_LaunchActivity;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start chain as a user runs it: launch screen, app-open ad, splash with its permission
 * check, main screen. It is also the README's start command: it prints each screen it reaches
 * and saves target/main-screen.png as Robolectric draws the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartChainTest {

    @Test
    public void launchLeadsThroughSplashToMainScreen() throws Exception {
        Z_LaunchActivity launch = Robolectric.buildActivity(Z_LaunchActivity.class).setup().get();
        System.out.println("Screen: Z_LaunchActivity");
        // Config fetch after 1 s, then the app-open ad loads, shows and is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toSplash = shadowOf(launch).getNextStartedActivity();
        assertNotNull(toSplash);
        assertEquals(Z_SplashActivity.class.getName(), toSplash.getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // Granted before the splash is built so its permission check finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Z_SplashActivity splash = Robolectric.buildActivity(Z_SplashActivity.class, toSplash).setup().get();
        System.out.println("Screen: Z_SplashActivity");
        splash.findViewById(R.id.btn_start).performClick();
        Intent toMain = startedFrom(splash, MainActivity.class);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        System.out.println("Screen: MainActivity");
        saveScreen(main, new File("target/main-screen.png"));
    }

    /** Follows the activities a screen starts (Dexter's own permission screen included) until one of the given class. */
    private static Intent startedFrom(Activity activity, Class<?> wanted) {
        // At most five hops; each intermediate activity is built and set up so it can start the
        // next one, and null comes back if nothing further is started or five hops pass without
        // reaching the wanted class.
        for (int step = 0; step < 5; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return null;
            }
            if (next.getComponent().getClassName().equals(wanted.getName())) {
                return next;
            }
            Robolectric.buildActivity(classOf(next), next).setup();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A class that cannot be loaded turns into an AssertionError, so the test fails with
            // the cause attached.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void saveScreen(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so an unlaid-out view still yields a 1 × 1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder is created there if
        // it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath());
    }
}
