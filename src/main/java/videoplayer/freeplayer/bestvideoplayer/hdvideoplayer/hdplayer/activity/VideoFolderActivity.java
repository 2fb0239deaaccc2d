/*
 * Applies the stored night-mode setting before inflating its layout. Its options menu starts the
 * recent and status screens, or opens PriacyActivity with a name extra that chooses which page it
 * shows, or puts AboutFragment over the container, or flips night mode. The night-mode item's
 * check mark is set from the stored value each time the menu is built.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.PreferenceManager;

/**
 * The main screen, opened by the splash. Its menu opens every other screen and switches night
 * mode.
 */
public class VideoFolderActivity extends AppCompatActivity {
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Done before setContentView so the layout inflates in the chosen mode.
    applyNightMode(PreferenceManager.getInstance().isNightMode());
    setContentView(R.layout.activity_video_folder);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main_menu, menu);
    menu.findItem(R.id.night_mode).setChecked(PreferenceManager.getInstance().isNightMode());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.recent) {
      startActivity(new Intent(this, RecentActivity.class));
    } else if (id == R.id.status) {
      startActivity(new Intent(this, StatusActivity.class));
    } else if (id == R.id.privacy) {
      startActivity(new Intent(this, PriacyActivity.class).putExtra("name", "pri"));
    } else if (id == R.id.feature) {
      startActivity(new Intent(this, PriacyActivity.class).putExtra("name", "feature"));
    } else if (id == R.id.about) {
      // Added to the back stack so Back removes the fragment instead of closing this screen.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, new AboutFragment())
          .addToBackStack(null)
          .commit();
    } else if (id == R.id.night_mode) {
      // The stored value, not the menu check mark, is the source: it is negated, saved, then
      // applied.
      boolean nightMode = !PreferenceManager.getInstance().isNightMode();
      PreferenceManager.getInstance().setNightMode(nightMode);
      applyNightMode(nightMode);
    } else {
      // Unknown items go to the default handling and return its result; handled ones return true.
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  private static void applyNightMode(boolean nightMode) {
    AppCompatDelegate.setDefaultNightMode(nightMode
        ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
  }
}
