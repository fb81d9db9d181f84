/*
 * Drives the app from SplashActivity under Robolectric, following each screen it starts until one
 * starts no other, then draws that last screen into a bitmap and saves it as PNG. The test thread,
 * nextStarted and the main looper take turns: each screen is built and set up, then the looper's
 * clock is moved forward until the screen's next started intent shows up or three seconds pass.
 */
package cyrera.membershipapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cyrera.membershipapps.module.splash.SplashActivity;
import stubserver.StubServer;

/**
 * The app's start (README): the stand-in server in-process, then SplashActivity and every screen it leads to,
 * printed as "Screen: <name>"; the last one is saved to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the first activity so that the splash's requests reach it; the finally
        // block stops it even if a screen throws.
        StubServer server = TestSupport.startServer();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Ends only when a screen starts nothing within three seconds; a chain of screens that
            // keeps moving on keeps the loop going.
            while (true) {
                System.out.println("Screen: " + activity.getClass().getSimpleName());
                Intent next = nextStarted(activity);
                if (next == null) break;
                // The class is taken from the intent's component, and the intent itself is passed
                // in so that the screen gets its extras.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            View root = activity.getWindow().getDecorView();
            // Sized to the decor view, which has its measured size once setup has laid the window
            // out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** The activity that this one starts within a few seconds (timers and server replies run), or null. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round moves the looper clock forward 100 ms so that timers fire, then sleeps 10 ms
        // of real time so that replies from other threads can be posted to the looper.
        long deadline = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component does not end the wait; the loop goes on until an
            // intent naming an activity appears or time runs out.
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(10);
        }
        return null;
    }
}
