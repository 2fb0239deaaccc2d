package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util;

import java.util.HashMap;

/**
 * Builds the playlist entries that MainActivity plays, keyed by field name. Null fields are left
 * out.
 */
public class VideoItemFactory {

  public static HashMap<String, String> create(String id, String path, String name, String folder,
      String size, String duration) {
    HashMap<String, String> item = new HashMap<>();
    String[] keys = {"id", "path", "name", "folder", "size", "duration"};
    String[] values = {id, path, name, folder, size, duration};
    for (int i = 0; i < keys.length; i++) {
      if (values[i] != null) {
        item.put(keys[i], values[i]);
      }
    }
    return item;
  }
}
