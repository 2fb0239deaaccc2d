/*
 * Shows a list of FavoriteFolder entries as item_video rows: the name line takes the last part of
 * each path and the detail line the entry's detail text. The adapter keeps a reference to the
 * caller's list, so later changes to that list must be followed by a notify call.
 * StatusVideoAdapter reuses the list field and the holder's two views to bind rows its own way.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.FavoriteFolder;

/**
 * One row a recent video: its file name and its duration.
 */
public class RecentVideoAdapter extends RecyclerView.Adapter<RecentVideoAdapter.ViewHolder> {
  private final Context context;
  final ArrayList<FavoriteFolder> videoItems;

  public RecentVideoAdapter(Context context, ArrayList<FavoriteFolder> videoItems) {
    this.context = context;
    this.videoItems = videoItems;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    FavoriteFolder item = videoItems.get(position);
    // getName keeps what follows the last separator, so a path ending in /Movies/clip.mp4 shows
    // clip.mp4.
    holder.videoName.setText(new File(item.getPath()).getName());
    holder.videoDetail.setText(item.getDetail());
  }

  @Override
  public int getItemCount() {
    return videoItems.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView videoName;
    final TextView videoDetail;

    ViewHolder(View view) {
      super(view);
      videoName = view.findViewById(R.id.video_name);
      videoDetail = view.findViewById(R.id.video_detail);
    }
  }
}
