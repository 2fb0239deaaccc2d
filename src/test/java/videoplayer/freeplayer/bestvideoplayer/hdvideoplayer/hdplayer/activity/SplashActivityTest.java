/*
 * Checks the splash's interstitial attempts by reading the log. After the main looper idles, the
 * tags of messages starting with interstitial must appear in the given order, and the splash must
 * have started the folder screen and be finishing.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  @Test
  public void triesAdMobThenFacebookThenAppNextThenOpensMainScreen() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    List<String> tried = new ArrayList<>();
    // ShadowLog collects every Log call the app made during the test, in call order.
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.msg.startsWith("interstitial")) {
        tried.add(item.tag);
      }
    }
    assertEquals(List.of("AdMob", "FacebookAds", "AppNext"), tried);
    assertEquals(VideoFolderActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }
}
