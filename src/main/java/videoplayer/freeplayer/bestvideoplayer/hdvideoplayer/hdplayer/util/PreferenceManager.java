/*
 * Wraps the app's private settings file behind one static instance. getInstance returns null until
 * init has run, and calling init again replaces the instance. Night mode reads false when it was
 * never saved.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. The Application class calls init before any screen asks for it.
 */
public class PreferenceManager {
  private static final String NIGHT_MODE = "night_mode";
  private static PreferenceManager instance;
  private final SharedPreferences preferences;

  private PreferenceManager(Context context) {
    preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  public static void init(Context context) {
    instance = new PreferenceManager(context);
  }

  public static PreferenceManager getInstance() {
    return instance;
  }

  public boolean isNightMode() {
    return preferences.getBoolean(NIGHT_MODE, false);
  }

  public void setNightMode(boolean nightMode) {
    // apply writes to disk in the background, while reads through the same preferences see the new
    // value at once.
    preferences.edit().putBoolean(NIGHT_MODE, nightMode).apply();
  }
}
