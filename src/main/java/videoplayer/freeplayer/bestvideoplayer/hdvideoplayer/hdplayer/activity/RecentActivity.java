/*
 * Lists recently played videos that still exist on the device and opens a tapped one in
 * MainActivity. onCreate applies the night mode, loads an adaptive banner when the network is up,
 * styles the toolbar and starts LoadRecentTask. The task reads the recent entries from
 * RecentDbHelper and keeps those whose stored path contains a path from the MediaStore video
 * table. It fills two parallel lists: videoItems for the adapter and the static videoList for
 * playback. A tap hands videoList to MainActivity.playlist and to the intent, indexed by the same
 * position the adapter shows.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.HashSet;
import java.util.Set;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.FileSizeFormatter;
import unnamed.ItemClickHelper;
import unnamed.RecentVideoAdapter;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.AdManager;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.FavoriteFolder;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.PreferenceManager;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.RecentDbHelper;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.VideoItemFactory;

public class RecentActivity extends AppCompatActivity {

  RecyclerView recyclerView;
  Toolbar toolbar;
  MaterialProgressBar progressBar;
  RecentDbHelper videoLoader;
  RecentVideoAdapter adapter;
  /**
   * Adapter rows; index i here and in videoList describe the same recent entry.
   */
  ArrayList<FavoriteFolder> videoItems = new ArrayList<>();
  AdManager adManager;
  /**
   * Static so MainActivity and others can reach the last loaded list; each load swaps in a new
   * list object rather than clearing the old one.
   */
  public static ArrayList<HashMap<String, String>> videoList = new ArrayList<>();
  /**
   * Blocks repeat taps from launching MainActivity twice; onResume clears it when the user comes
   * back.
   */
  private boolean itemClicked = false;
  /**
   * Banner width in dp is the screen width in pixels over density; e.g. 1080 px at density 2.75
   * gives 392 dp after the cast truncates, and the ad library picks a height for that width in the
   * current orientation.
   */
  private AdSize getAdSize() {
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    float adWidthPixels = outMetrics.widthPixels;

    int adWidth = (int) (adWidthPixels / density);

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

   public  void loadVideos() {

     new LoadRecentTask().execute();
    }

  /**
   * Returns each DATA path in the external video table once, through a HashSet, so the order is
   * not the table's order. A null cursor or an empty result makes a read throw inside the try; the
   * exception is printed and an empty list comes back, with the cursor closed in finally when
   * present.
   */
  public ArrayList<String> getVideoPaths(){
    Set<String> res = new HashSet<String>();
    String[] projection = new String[]{
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
      };
      Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
      try {
        cursor.moveToFirst();
        do {
          res.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
        } while (cursor.moveToNext());

      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        if (cursor != null) cursor.close();
      }
      return new ArrayList<String>(res);
  }

  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (PreferenceManager.getInstance().isNightMode()) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
    setContentView(R.layout.recent_video);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    LinearLayout bannerContainer;
    adManager = new AdManager(this);
    bannerContainer = findViewById(R.id.facebook_banner);
    FrameLayout adContainerView = findViewById(R.id.ad_view_container);
    if (adManager.isNetworkAvailable()) {
      adManager.loadAdMobBanner(adContainerView, bannerContainer, getAdSize());
    }

      if (getSupportActionBar() != null) {
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        View view = toolbar.getChildAt(i);
        if (view instanceof TextView) {
          TextView textView = (TextView) view;
          Typeface tf = Typeface.createFromAsset(getAssets(), getString(R.string.bold));
          if (textView.getText().equals(getTitle())) {
            textView.setTypeface(tf);
            textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            textView.setTextSize(20);
            break;
          }
        }
      }

      getSupportActionBar().setTitle("Recent Video");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    progressBar = findViewById(R.id.progress_button);
    recyclerView = findViewById(R.id.recent_recycle);

    LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
    recyclerView.setLayoutManager(llm);
    // Starts the async load; the adapter is attached later in onPostExecute, so the list shows
    // nothing until then.
    loadVideos();


    ItemClickHelper.attach(recyclerView).setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
      @Override
      public void onItemClick(RecyclerView parent, int position, View v) {

        if (!itemClicked) {
          itemClicked = true;
          MainActivity.playlist = videoList;

          Intent intent = new Intent(RecentActivity.this, MainActivity.class);
          // The path comes from videoList at the tapped position, which matches the adapter row
          // because both lists are filled together in doInBackground.
          intent.putExtra("path", videoList.get(position).get("path"));
          intent.putExtra("position", position);
          intent.putExtra("pathList", videoList);
          RecentActivity.this.startActivity(intent);

        }

      }

    });


  }


  private class LoadRecentTask extends AsyncTask<String, Void, String> {

    protected void onPreExecute() {
      super.onPreExecute();
      // Runs on the UI thread before doInBackground, resetting both lists so a reload does not
      // append to the previous result.
      progressBar.setVisibility(View.VISIBLE);
      videoList = new ArrayList<>();
      videoLoader = new RecentDbHelper(RecentActivity.this);
      videoItems.clear();
    }

    @SuppressLint("WrongThread")
    protected String doInBackground(String... args) {

      ArrayList<HashMap<String,String>> recentVideos = videoLoader.getAllRecent();
      Log.d("DFDF", "" + recentVideos.size());
      ArrayList<String> realVideos = getVideoPaths();
      for(int i = 0; i< realVideos.size(); i++){
        for (int j = 0; j< recentVideos.size(); j++ ){
          // Keeps a recent entry when its stored NAME path contains a media path; e.g. NAME
          // "/sdcard/a.mp4" matches the media path "/sdcard/a.mp4", while entries whose file is
          // gone from the media table never match. Output follows the outer loop's order, and an
          // entry matching two media paths is added twice.
          if (recentVideos.get(j).get("NAME").contains(realVideos.get(i))) { //This code generate recent video from video database matche with realvideos
            File file = new File(recentVideos.get(j).get("NAME"));
            String f_name = file.getName();
            // Takes the text before the first dot; e.g. "clip.part1.mp4" gives "clip". A name with
            // no dot is taken whole.
            String video_name = f_name.indexOf(".") < 0 ? f_name : f_name.substring(0, f_name.indexOf("."));
            // Size is read from the file on disk and formatted for display.
            String length = FileSizeFormatter.formatSize(file.length());
            videoItems.add(new FavoriteFolder(recentVideos.get(j).get("ID"),recentVideos.get(j).get("NAME"),recentVideos.get(j).get("DUE")));
            videoList.add(VideoItemFactory.create(null, recentVideos.get(j).get("NAME"), null, null, length, recentVideos.get(j).get("DUE")));
          }
        }
      }
      return null;
    }
    protected void onPostExecute(String result) {
      progressBar.setVisibility(View.GONE);

      adapter = new RecentVideoAdapter(RecentActivity.this, videoItems);
      // Attaching here, after the background work, gives the adapter the filled videoItems.
      recyclerView.setAdapter(adapter);
    }
  }
  @Override
  protected void onResume() {
    super.onResume();
    // Re-enables taps after the user returns from the player.
    itemClicked = false;
  }
}
