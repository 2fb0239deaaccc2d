package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util;

/**
 * One row of a video list: its id, its file path and a detail line, which RecentActivity fills
 * with the duration and StatusActivity with the display name.
 */
public class FavoriteFolder {
  private final String id;
  private final String path;
  private final String detail;

  public FavoriteFolder(String id, String path, String detail) {
    this.id = id;
    this.path = path;
    this.detail = detail;
  }

  public String getPath() {
    return path;
  }

  public String getDetail() {
    return detail;
  }
}
