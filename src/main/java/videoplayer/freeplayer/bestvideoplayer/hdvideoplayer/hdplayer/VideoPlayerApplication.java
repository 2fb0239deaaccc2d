package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer;

import android.app.Application;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.PreferenceManager;

/**
 * Gives PreferenceManager the application context before any screen reads it.
 */
public class VideoPlayerApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    PreferenceManager.init(this);
  }
}
