/*
 * Lists the .mp4 files of a fixed status folder on shared storage and plays a tapped one in
 * MainActivity. onCreate applies the night mode, loads an adaptive banner when the network is up
 * and styles the toolbar. It then sets statusPath only if the package checked by isAppInstalled is
 * present and enabled, and starts LoadStatusTask. The task fills videoItems for the adapter and
 * the static statusList for playback in the same order, so a row's position indexes both. With no
 * path or no folder the list stays empty and a toast reports it.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.FileSizeFormatter;
import unnamed.ItemClickHelper;
import unnamed.StatusVideoAdapter;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.AdManager;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.FavoriteFolder;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.PreferenceManager;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.VideoItemFactory;

public class StatusActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    LinearLayout bannerLayout;
    Toolbar toolbar;
    AdManager adManager;
    MaterialProgressBar progressBar;
    /**
     * Static, so MainActivity receives the same object as its playlist; each load replaces it with
     * a new list.
     */
    public static ArrayList<HashMap<String, String>> statusList = new ArrayList<>();
    ArrayList<FavoriteFolder> videoItems = new ArrayList<>();
    /**
     * Left blank unless the package check in onCreate passes; the task and onPostExecute both skip
     * their work while it is blank.
     */
    String statusPath = "";
    /**
     * Stops a second tap from launching another player before onResume clears it.
     */
    private boolean itemClicked = false;

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        // Converts the screen width to dp, e.g. 720 px at density 2.0 gives 360, the width the
        // adaptive banner is sized for.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * True only when the package is found and its enabled flag is set; a missing package throws
     * NameNotFoundException, which is printed and mapped to false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

    }

    public void loadStatuses() {

        new LoadStatusTask().execute();

    }

    public void onBackPressed() {
        // Returned to a caller that started this activity for a result.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
      if (PreferenceManager.getInstance().isNightMode()) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

      } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
      }
        setContentView(R.layout.recent_video);
        adManager = new AdManager(this);
        progressBar = findViewById(R.id.progress_button);

        bannerLayout = findViewById(R.id.facebook_banner);
        toolbar = findViewById(R.id.toolbar);
        LinearLayout bannerContainer = findViewById(R.id.facebook_banner);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // No banner request is made offline, and the containers stay as inflated.
        if (adManager.isNetworkAvailable()) {
            adManager.loadAdMobBanner(adContainerView, bannerContainer, getAdSize());
        }

        setSupportActionBar(toolbar);
        {

            if (getSupportActionBar() != null) {
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View view = toolbar.getChildAt(i);
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        Typeface tf = Typeface.createFromAsset(getAssets(), getString(R.string.bold));
                        // Matches the title view by the activity label, before setTitle below
                        // changes the text, and styles only that first match.
                        if (textView.getText().equals(getTitle())) {
                            textView.setTypeface(tf);
                            textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                            textView.setTextSize(20);
                            break;
                        }
                    }
                }

                getSupportActionBar().setTitle("Status Video");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Only a present and enabled package gives a folder to scan; otherwise the toast is
            // shown and the task later finds nothing.
            if (isAppInstalled("com.whatsapp")) {
                statusPath = "/storage/emulated/0/WhatsApp/Media/.Statuses/";
            } else {
                Toast.makeText(this, "App is not available", Toast.LENGTH_SHORT).show();
            }

            recyclerView = findViewById(R.id.recent_recycle);
            loadStatuses();

            ItemClickHelper.attach(recyclerView).setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {

                @Override
                public void onItemClick(RecyclerView parent, int position, View v) {
                    if (!itemClicked) {
                        itemClicked = true;
                        // Hands the same list to MainActivity and also puts it in the intent, with
                        // the tapped path and position.
                        MainActivity.playlist = statusList;
                        Intent intent = new Intent(StatusActivity.this, MainActivity.class);
                        intent.putExtra("path", statusList.get(position).get("path"));
                        intent.putExtra("position", position);
                        intent.putExtra("pathList", statusList);
                        StatusActivity.this.startActivity(intent);
                    }
                }

            });
        }
    }

    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private class LoadStatusTask extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Runs on the UI thread before the scan; a fresh statusList and a cleared videoItems
            // keep a reload from appending.
            statusList = new ArrayList<>();

            videoItems.clear();
        }

        @SuppressLint("WrongThread")
        protected String doInBackground(String... args) {
            if (!statusPath.equals("")) {
              File targetFile = new File(statusPath);
              if (targetFile.exists()) {
                  File[] videoFiles = targetFile.listFiles();
                 // listFiles gives null when the path can't be listed, which the loop condition
                 // treats as no files.
                 for (int i = 0; videoFiles != null && i < videoFiles.length; i++) {
                    // The extension is taken from the last dot of the full path; e.g. "/x/abc.mp4"
                    // gives ".mp4". The check is case-sensitive, so ".MP4" files are left out.
                    String type = videoFiles[i].getAbsolutePath().substring(videoFiles[i].getAbsolutePath().lastIndexOf("."));
                      if (type.equals(".mp4")) {
                        String path_name = videoFiles[i].getName();
                        // The display name is the text before the first dot, e.g. "abc.def.mp4"
                        // gives "abc"; a dot exists because the name ends in ".mp4".
                        String name = path_name.substring(0, path_name.indexOf("."));
                        // FavoriteFolder gets an empty id, the full path and the short name; the
                        // statusList entry gets the path and formatted size, with its last field
                        // null.
                        videoItems.add(new FavoriteFolder("", videoFiles[i].getAbsolutePath(), name));
                        String length = FileSizeFormatter.formatSize(videoFiles[i].length());
                        statusList.add(VideoItemFactory.create(null, videoFiles[i].getAbsolutePath(), null, null, length, null));

                    }
                }

            }
    }

            return null;
        }

        protected void onPostExecute(String result) {
            progressBar.setVisibility(View.GONE);
        // The adapter and layout manager are set only when the folder exists; when statusPath was
        // never set nothing is attached and no toast is shown here, since onCreate already showed
        // one.
        if (!statusPath.equals("")) {
          File targetFile = new File(statusPath);
          if (targetFile.exists()) {
            LinearLayoutManager llm = new LinearLayoutManager(StatusActivity.this, LinearLayout.VERTICAL, false);
            recyclerView.setLayoutManager(llm);
            StatusVideoAdapter adapter = new StatusVideoAdapter(StatusActivity.this, videoItems);
            recyclerView.setAdapter(adapter);
          } else {
            Toast.makeText(StatusActivity.this, "Status Not", Toast.LENGTH_SHORT).show();
          }
        }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables taps once the user is back from the player.
        itemClicked = false;
    }
}
