/*
 * Opens the main screen once per test, since JUnit makes a new instance for each test, and drives
 * its options menu. It checks which screen each item starts, what the privacy and feature pages
 * load, the about fragment's back button, and whether other screens apply the night-mode switch
 * when they start.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;

@RunWith(RobolectricTestRunner.class)
public class VideoFolderActivityTest {

  private final VideoFolderActivity main =
      Robolectric.buildActivity(VideoFolderActivity.class).setup().get();

  private Intent open(int menuItem) {
    // The started intent is only recorded, so start builds the target activity from it by class
    // name.
    shadowOf(main).clickMenuItem(menuItem);
    return shadowOf(main).getNextStartedActivity();
  }

  private static Activity start(Intent intent) throws Exception {
    return Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
  }

  @Test
  public void menuOpensRecentAndStatus() {
    assertEquals(RecentActivity.class.getName(), open(R.id.recent).getComponent().getClassName());
    assertEquals(StatusActivity.class.getName(), open(R.id.status).getComponent().getClassName());
  }

  @Test
  public void privacyShowsBundledPageAndFeatureTheRemoteOne() throws Exception {
    // The privacy extra loads a page bundled in the app's assets; the feature extra loads a remote
    // page over https with JavaScript on.
    Activity privacy = start(open(R.id.privacy));
    WebView web = privacy.findViewById(R.id.web);
    assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
    assertEquals("Privacy Policy", ((Toolbar) privacy.findViewById(R.id.toolbar)).getTitle());

    Activity feature = start(open(R.id.feature));
    web = feature.findViewById(R.id.web);
    assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
    assertTrue(web.getSettings().getJavaScriptEnabled());
    assertEquals("Feature", ((Toolbar) feature.findViewById(R.id.toolbar)).getTitle());
  }

  @Test
  public void aboutShowsVersionAndItsBackButtonReturns() {
    shadowOf(main).clickMenuItem(R.id.about);
    // The fragment commit runs asynchronously, so the looper must idle before the view exists.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("1.34", ((TextView) main.findViewById(R.id.v_name)).getText().toString());

    main.findViewById(R.id.back_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The view being gone while the activity is not finishing shows that the back button popped
    // the fragment rather than closing the screen.
    assertNull(main.findViewById(R.id.v_name));
    assertFalse(main.isFinishing());
  }

  @Test
  public void nightModeSwitchReachesTheOtherScreens() throws Exception {
    shadowOf(main).clickMenuItem(R.id.night_mode);
    // Resetting the default after the toggle means the mode seen next can only come from the
    // started screen applying the stored setting itself.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    start(new Intent(main, PriacyActivity.class).putExtra("name", "pri"));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    start(new Intent(main, StatusActivity.class));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

    // A second toggle stores false, so the next screen must apply MODE_NIGHT_NO.
    shadowOf(main).clickMenuItem(R.id.night_mode);
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    start(new Intent(main, RecentActivity.class));
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
  }
}
