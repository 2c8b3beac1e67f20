/*
 * Runs the whole app start in one Robolectric test on a 360x640dp xhdpi screen, exposed through
 * main, which exits with 0 when the test passes and 1 otherwise. The test goes from the splash
 * screen to HomeActivity, gives a GPS fix, and waits for station markers and the location dot. It
 * then renders the decor view to a PNG and prints the visible texts.
 */
package com.example.nzkjcdz;

import static com.example.nzkjcdz.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.nzkjcdz.ui.home.HomeActivity;
import com.example.nzkjcdz.ui.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: `mvn -q test-compile exec:exec`. Starts the backend stand-in, launches SplashActivity
 * under Robolectric, lets the splash run into HomeActivity, writes target/home.png and prints the
 * texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(RunApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println("RunApp: " + (result.wasSuccessful() ? "started" : "failed"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        server();
        grantAll();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by five seconds of virtual time, so delayed work of the splash,
        // such as starting the next screen, runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HomeActivity home = next(splash, HomeActivity.class).get();
        locate(22.545, 114.06);
        // Markers depend on network answers that arrive from other threads, hence waiting instead
        // of asserting at once.
        waitFor(() -> !markers(home).isEmpty() && dot(home).getVisibility() == View.VISIBLE);
        View screen = home.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("HomeActivity, " + markers(home).size() + " station markers; screen written to target/home.png");
        System.out.println("Texts: " + texts(screen));
        // Runs whatever the drawing and printing left queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
