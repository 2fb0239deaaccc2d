package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.FavoriteFolder;

/**
 * One row a status video, showing the name that StatusActivity keeps in the detail field.
 */
public class StatusVideoAdapter extends RecentVideoAdapter {
  public StatusVideoAdapter(Context context, ArrayList<FavoriteFolder> videoItems) {
    super(context, videoItems);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.videoName.setText(videoItems.get(position).getDetail());
    holder.videoDetail.setVisibility(View.GONE);
  }
}
