// Stand-in for the Facebook Audience Network SDK's banner view. No network is reached and no
// listener is given, so a load leaves the view empty.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
  private final String placementId;

  public AdView(Context context, String placementId) {
    super(context);
    this.placementId = placementId;
  }

  public void loadAd() {
    Log.i("FacebookAds", "banner " + placementId + ": " + AdError.NO_FILL);
  }
}
