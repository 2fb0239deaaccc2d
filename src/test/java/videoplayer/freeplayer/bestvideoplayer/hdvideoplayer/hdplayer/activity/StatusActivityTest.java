/*
 * Runs StatusActivity against a real folder at the fixed path it reads, plus a registered app
 * package. It checks which files are listed and what a tap starts, and it checks the toast or
 * empty list when the package, the folder or its listing is missing. Every directory and file a
 * test makes is recorded so that @After can delete it.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {
  private static final File STATUSES = new File("/storage/emulated/0/WhatsApp/Media/.Statuses");
  private final List<File> made = new ArrayList<>();

  /**
   * Registers the package as installed in Robolectric's package manager so the screen treats the
   * app as present.
   */
  private static void installWhatsApp() {
    PackageInfo whatsApp = new PackageInfo();
    whatsApp.packageName = "com.whatsapp";
    whatsApp.applicationInfo = new ApplicationInfo();
    whatsApp.applicationInfo.packageName = "com.whatsapp";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
  }

  private void makeStatuses(String... names) throws Exception {
    // Walks up while directories are missing and inserts each one at the front, so made lists them
    // outermost first, parent before child.
    for (File dir = STATUSES; !dir.exists(); dir = dir.getParentFile()) {
      made.add(0, dir);
    }
    STATUSES.mkdirs();
    for (String name : names) {
      File file = new File(STATUSES, name);
      file.createNewFile();
      made.add(file);
    }
  }

  @After
  public void removeWhatWasMade() {
    // Deleting in reverse removes files before folders and inner folders before outer ones, since
    // a folder must be empty to be deleted.
    for (int i = made.size() - 1; i >= 0; i--) {
      made.get(i).delete();
    }
  }

  private static StatusActivity openStatus() {
    // Runs AsyncTask work inline, so the list is loaded by the time setup returns and the looper
    // idles.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    StatusActivity status = Robolectric.buildActivity(StatusActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return status;
  }

  @Test
  public void listsTheMp4StatusesAndPlaysTheTappedOne() throws Exception {
    installWhatsApp();
    makeStatuses("a1.mp4", "b2.mp4", "c3.jpg");
    StatusActivity status = openStatus();
    RecyclerView list = status.findViewById(R.id.recent_recycle);
    list.measure(1080, 1920);
    list.layout(0, 0, 1080, 1920);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.video_name)).getText().toString());
    }
    // Sorted so the check does not depend on row order; the jpg is left out and the .mp4 ending is
    // dropped from the names.
    assertEquals(List.of("a1", "b2"), names.stream().sorted().toList());

    int b2 = names.indexOf("b2");
    list.getChildAt(b2).performClick();
    Intent intent = shadowOf(status).getNextStartedActivity();
    assertEquals(new File(STATUSES, "b2.mp4").getPath(), intent.getStringExtra("path"));
    assertEquals(b2, intent.getIntExtra("position", -1));
    assertEquals(StatusActivity.statusList, intent.getSerializableExtra("pathList"));
    assertSame(StatusActivity.statusList, MainActivity.playlist);
  }

  @Test
  public void tellsWhenWhatsAppOrItsStatusFolderIsMissing() {
    StatusActivity status = openStatus();
    assertEquals("App is not available", ShadowToast.getTextOfLatestToast());
    assertNull(((RecyclerView) status.findViewById(R.id.recent_recycle)).getAdapter());

    installWhatsApp();
    openStatus();
    assertEquals("Status Not", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void showsNoStatusesWhenTheFolderCannotBeListed() throws Exception {
    installWhatsApp();
    makeStatuses();
    // Replacing the folder with a plain file of the same name makes listing it fail, while made
    // still names that path, so @After deletes the file.
    STATUSES.delete();
    STATUSES.createNewFile();
    RecyclerView list = openStatus().findViewById(R.id.recent_recycle);
    assertEquals(0, list.getAdapter().getItemCount());
  }
}
