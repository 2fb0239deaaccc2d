/*
 * Plays videos through MainActivity so each one lands in the recent table, then opens
 * RecentActivity. It checks the list, a tap on a row, the playlist hand-off and advancing on
 * completion. A test content provider serves the media store's video table and Robolectric's
 * metadata shadow supplies durations, so only files made through video() are known to both.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVideoView;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;

@RunWith(RobolectricTestRunner.class)
public class RecentActivityTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** The videos that MediaStore knows, served as its video table. */
  public static class MediaStoreVideos extends ContentProvider {
    /**
     * Static because Robolectric creates the provider itself; it is cleared before each test.
     */
    static final List<String> paths = new ArrayList<>();

    @Override public boolean onCreate() {
      return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder) {
      // Each row carries the path and then the file name, so the projection asked for must name
      // exactly two columns or addRow throws.
      MatrixCursor cursor = new MatrixCursor(projection);
      for (String path : paths) {
        cursor.addRow(new Object[] {path, new File(path).getName()});
      }
      return cursor;
    }

    @Override public String getType(Uri uri) {
      return null;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /**
   * Creates an empty temp file, gives it a duration for MediaMetadataRetriever and lists it in the
   * served table.
   */
  private String video(String name, String durationMillis) throws Exception {
    String path = folder.newFile(name).getPath();
    ShadowMediaMetadataRetriever.addMetadata(
        path, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMillis);
    MediaStoreVideos.paths.add(path);
    return path;
  }

  private static MainActivity play(Intent intent) {
    // setup runs the activity through create and resume, so onCreate has already played the path
    // and stored it with its duration.
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  private static MainActivity play(String path) {
    Context context = RuntimeEnvironment.getApplication();
    return play(new Intent(context, MainActivity.class).putExtra("path", path));
  }

  @Before
  public void serveMediaStoreAndLoadAtOnce() {
    MediaStoreVideos.paths.clear();
    Robolectric.setupContentProvider(MediaStoreVideos.class, MediaStore.AUTHORITY);
    // Runs AsyncTask work on the calling thread so lists load without waiting on a background
    // executor.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  private static RecentActivity openRecent() {
    return Robolectric.buildActivity(RecentActivity.class).setup().get();
  }

  @Test
  public void listsPlayedVideosThatMediaStoreKnowsAndPlaysTheTappedOne() throws Exception {
    // Durations trace through getDuration: 65000 ms is 65 s, shown as 1:05; 3000 ms is 0:03;
    // 600000 ms is 600 s, shown as 10:00.
    String first = video("first.mp4", "65000");
    play(first);
    play(video("second.mp4", "3000"));
    play(video("third.mp4", "600000"));
    // Playing first again replaces its row, so it stays a single entry.
    play(first);
    // gone.mp4 exists on disk, but neither the served table nor the metadata shadow knows it, so
    // it is stored with 0:00 yet must not be listed.
    play(folder.newFile("gone.mp4").getPath());
    RecentActivity recent = openRecent();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = recent.findViewById(R.id.recent_recycle);
    // RecyclerView creates its row views only once it has been measured and laid out.
    list.measure(1080, 1920);
    list.layout(0, 0, 1080, 1920);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      ViewGroup row = (ViewGroup) list.getChildAt(i);
      rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
    }
    assertEquals(3, rows.size());
    assertTrue(rows.containsAll(List.of("first.mp4 1:05", "second.mp4 0:03", "third.mp4 10:00")));

    View second = list.getChildAt(1);
    second.performClick();
    Intent intent = shadowOf(recent).getNextStartedActivity();
    String path = intent.getStringExtra("path");
    // The tapped row and the started intent must agree on the file, and position 1 is the row's
    // index in the list.
    assertTrue(rows.get(1).startsWith(new File(path).getName() + " "));
    assertEquals(1, intent.getIntExtra("position", -1));
    assertEquals(RecentActivity.videoList, intent.getSerializableExtra("pathList"));
    assertSame(RecentActivity.videoList, MainActivity.playlist);

    ShadowVideoView player = shadowOf(play(intent).videoView);
    assertEquals(path, player.getVideoPath());
    // A completion at position 1 of three moves to index 2; a second completion finds that 2 + 1
    // is not below 3 and leaves the last path playing.
    player.getOnCompletionListener().onCompletion(null);
    assertEquals(RecentActivity.videoList.get(2).get("path"), player.getVideoPath());
    player.getOnCompletionListener().onCompletion(null);
    assertEquals(RecentActivity.videoList.get(2).get("path"), player.getVideoPath());
  }

  @Test
  public void listsARecentVideoWhoseNameHasNoDot() throws Exception {
    // A file name without an extension must still produce a row.
    play(video("clip", "1000"));
    RecentActivity recent = openRecent();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, ((RecyclerView) recent.findViewById(R.id.recent_recycle)).getAdapter().getItemCount());
  }

  @Test
  public void bannerTriesAdMobThenFacebookOnlyWithANetwork() {
    RecentActivity recent = openRecent();
    ViewGroup adMob = recent.findViewById(R.id.ad_view_container);
    ViewGroup facebook = recent.findViewById(R.id.facebook_banner);
    // With Robolectric's default connected network, both containers are expected to hold a banner
    // view.
    assertTrue(adMob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    assertTrue(facebook.getChildAt(0) instanceof com.facebook.ads.AdView);

    // With no active network, the next screen must add no banner to either container.
    shadowOf(recent.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    recent = openRecent();
    adMob = recent.findViewById(R.id.ad_view_container);
    facebook = recent.findViewById(R.id.facebook_banner);
    assertEquals(0, adMob.getChildCount() + facebook.getChildCount());
  }
}
