package stubhost;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its Android host: the Application from the manifest, then
 * its launcher activity, followed until a screen waits for the user. Saves a PNG of each screen
 * under target/screens and prints the screens it passed. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h240dp-mdpi")
public class AppStart {

    @Test
    public void start() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            int shown = 0;
            for (AppHost.Screen screen : host.stack) {
                host.screenshot(screen.activity(), ++shown + "-" + screen.activity().getClass().getSimpleName());
            }
            Activity waiting = host.top();
            System.out.println("Screens passed: " + String.join(" -> ", host.passed));
            System.out.println("Waiting for the user: " + (waiting == null ? "none" : waiting.getClass().getSimpleName()));
        } finally {
            host.stop();
        }
    }
}
