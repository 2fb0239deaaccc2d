// Stand-in for the AppNext SDK's interstitial. No network is reached, so every load answers
// "no fill" through the error callback, later, on the main thread; nothing is loaded or shown.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
  public static final String NO_ADS = "No Ads";

  private final String placementID;
  private OnAdError onAdError;

  public Interstitial(Context context, String placementID) {
    this.placementID = placementID;
  }

  public String getPlacementID() {
    return placementID;
  }

  public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
  }

  public void setOnAdOpenedCallback(OnAdOpened onAdOpened) {
  }

  public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
  }

  public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
  }

  public void setOnAdErrorCallback(OnAdError onAdError) {
    this.onAdError = onAdError;
  }

  public boolean isAdLoaded() {
    return false;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        Log.i("AppNext", "interstitial " + placementID + ": " + NO_ADS);
        if (onAdError != null) {
          onAdError.adError(NO_ADS);
        }
      }
    });
  }

  public void showAd() {
  }
}
