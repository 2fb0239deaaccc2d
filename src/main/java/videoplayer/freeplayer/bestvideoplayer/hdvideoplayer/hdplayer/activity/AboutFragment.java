/*
 * Builds a small about screen from a layout, sets its version label to a fixed string and wires
 * its back image to the host activity's back handling.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BaseFragment;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;

public class AboutFragment extends BaseFragment {

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    // Inflates without attaching, because the fragment manager adds the returned view to container
    // itself.
    View view = inflater.inflate(R.layout.fragment_theme, container, false);
    TextView v_name = view.findViewById(R.id.v_name);
    v_name.setText("1.34");
    ImageView back_button = view.findViewById(R.id.back_button);
    back_button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Delegates to the host activity, so the back image acts like the system back key.
        getActivity().onBackPressed();
      }
    } );
    return view;
  }
}
