// The host's part of the start command (the app's host here is Robolectric): starts the server stand-in,
// launches SplashActivity, taps the privacy consent as a person would, lets the app run, and writes a PNG of
// each screen it shows to target/screens/.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.callara.infofish.R;
import com.callara.infofish.ServerListener;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.ui.login.activity.SplashActivity;
import com.callara.infofish.widgets.BottomBar;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * main wraps a JUnit run of Host in ServerListener's run-start and run-finish calls and exits 0
 * only if it passed. Host.run goes in order: idle advances the main looper in 100 ms steps, with
 * 50 ms real sleeps, until the given wall-clock time is spent; the splash's recorded next intent
 * then builds MainActivity; and each BottomBar child after the first is clicked and saved as a
 * numbered PNG.
 */
public class StartApp {
    static final File SCREENS = new File("target/screens");

    public static void main(String[] args) throws Exception {
        ServerListener server = new ServerListener();
        server.testRunStarted(null);
        Result result = JUnitCore.runClasses(Host.class);
        server.testRunFinished(result);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println("screens written to " + SCREENS.getAbsolutePath());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the app in Robolectric with real drawing, on a phone-sized screen. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public static class Host {
        private static void idle(long millis) {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private static void png(View view, String name) throws Exception {
            SCREENS.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File(SCREENS, name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file.getPath());
        }

        private static void png(Activity activity, String name) throws Exception {
            png(activity.getWindow().getDecorView().getRootView(), name);
        }

        @Test
        public void run() throws Exception {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(500);
            Dialog consent = ShadowDialog.getLatestDialog();
            png(consent.getWindow().getDecorView(), "1-privacy-consent");
            consent.findViewById(R.id.tv_yes).performClick();
            idle(1500);
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle(2000);
            png(main, "2-main-home");
            String[] tabs = {"seven-day", "rewards", "encyclopedia", "mine"};
            BottomBar bar = main.findViewById(R.id.bottomBar);
            for (int i = 0; i < tabs.length; i++) {
                bar.getChildAt(i + 1).performClick();
                idle(1500);
                png(main, (i + 3) + "-main-" + tabs[i]);
            }
        }
    }
}
