// Stand-in for the AdMob SDK's banner view. No ad network is reached, so every load answers
// "no fill" and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdListener listener;
  private String adUnitId;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    setMinimumWidth((int) (adSize.width * getResources().getDisplayMetrics().density));
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    if (listener != null) {
      listener.answerNoFill("banner " + adUnitId);
    }
  }
}
