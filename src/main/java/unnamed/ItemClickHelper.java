/*
 * Hooks a RecyclerView so that each row view gets one shared click listener when it attaches to
 * the window. On a click, the row's adapter position is looked up and passed, with the parent and
 * the row view, to the listener set through setOnItemClickListener. attach registers the hook at
 * once, and the listener may be set or replaced later; until then clicks are dropped.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the rows of a RecyclerView with the row's adapter position.
 */
public class ItemClickHelper {
  private final RecyclerView recyclerView;
  private OnItemClickListener onItemClickListener;

  private final View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      int position = recyclerView.getChildAdapterPosition(v);
      // NO_POSITION means the row has no current adapter position, for example while it is being
      // removed.
      if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
        onItemClickListener.onItemClick(recyclerView, position, v);
      }
    }
  };

  private ItemClickHelper(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    recyclerView.addOnChildAttachStateChangeListener(
        new RecyclerView.OnChildAttachStateChangeListener() {
          @Override
          public void onChildViewAttachedToWindow(View view) {
            view.setOnClickListener(onClickListener);
          }

          @Override
          public void onChildViewDetachedFromWindow(View view) {
          }
        });
  }

  public static ItemClickHelper attach(RecyclerView recyclerView) {
    return new ItemClickHelper(recyclerView);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(RecyclerView parent, int position, View v);
  }
}
