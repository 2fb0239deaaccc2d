/*
 * Drives a cold start by hand under Robolectric. It builds the launcher activity from a launcher
 * intent and runs the main looper until idle so posted work finishes. Then it builds whichever
 * activity the splash started, from that same intent, and prints both steps.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity.SplashActivity;

/**
 * Not a test: starts the app from its launcher activity under Robolectric, the way Android does,
 * and prints what happens. Run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    // Sends Log output to the console alongside the printed lines.
    ShadowLog.stream = System.out;
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // This is null if the splash has started nothing by now, in which case the run fails at
    // getComponent below.
    Intent next = shadowOf(splash).getNextStartedActivity();
    System.out.println("Splash opened " + next.getComponent().getClassName()
        + " and finished itself: " + splash.isFinishing());
    Activity screen = Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
        .setup().get();
    System.out.println("Screen shown: " + screen.getClass().getSimpleName()
        + ", title \"" + screen.getTitle() + "\"");
  }
}
