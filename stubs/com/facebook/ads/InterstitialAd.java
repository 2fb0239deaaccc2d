// Stand-in for the Facebook Audience Network SDK's interstitial. No network is reached, so every
// load answers "no fill" through onError, later, on the main thread; nothing is loaded or shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
  private final String placementId;
  private InterstitialAdListener listener;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  /** The load settings: the listener given here is the one the next load answers. */
  public class LoadAdConfigBuilder {
    public LoadAdConfigBuilder withAdListener(InterstitialAdListener adListener) {
      listener = adListener;
      return this;
    }
  }

  public LoadAdConfigBuilder buildLoadAdConfig() {
    return new LoadAdConfigBuilder();
  }

  public String getPlacementId() {
    return placementId;
  }

  public boolean isAdLoaded() {
    return false;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        Log.i("FacebookAds", "interstitial " + placementId + ": " + AdError.NO_FILL);
        if (listener != null) {
          listener.onError(InterstitialAd.this, AdError.NO_FILL);
        }
      }
    });
  }

  public boolean show() {
    return false;
  }
}
