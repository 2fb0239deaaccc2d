package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.RecentDbHelper;

/**
 * Plays the "path" extra, records each played video in RecentDbHelper and, when a video
 * completes, goes on with the next entry of playlist after "position".
 */
public class MainActivity extends AppCompatActivity {
  /** Set by the list screen that opens this one to the list it shows. */
  public static ArrayList<HashMap<String, String>> playlist = new ArrayList<>();

  VideoView videoView;
  int position;
  RecentDbHelper recentDbHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recentDbHelper = new RecentDbHelper(this);
    videoView = new VideoView(this);
    setContentView(videoView);
    videoView.setMediaController(new MediaController(this));
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        if (position + 1 < playlist.size()) {
          position++;
          play(playlist.get(position).get("path"));
        }
      }
    });
    position = getIntent().getIntExtra("position", 0);
    play(getIntent().getStringExtra("path"));
  }

  void play(String path) {
    videoView.setVideoPath(path);
    videoView.start();
    recentDbHelper.addRecent(path, getDuration(path));
  }

  /** The video's duration as m:ss, or 0:00 when the file can't be read. */
  private String getDuration(String path) {
    long millis = 0;
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(path);
      String duration =
          retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      if (duration != null) {
        millis = Long.parseLong(duration);
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
    } finally {
      try {
        retriever.release();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    long seconds = millis / 1000;
    return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
  }
}
