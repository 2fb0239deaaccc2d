// Stand-in for the AdMob SDK's interstitial. No ad network is reached, so every load answers
// "no fill" and nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  private AdListener listener;
  private String adUnitId;

  public InterstitialAd(Context context) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public boolean isLoaded() {
    return false;
  }

  public void loadAd(AdRequest request) {
    if (listener != null) {
      listener.answerNoFill("interstitial " + adUnitId);
    }
  }

  public void show() {
  }
}
