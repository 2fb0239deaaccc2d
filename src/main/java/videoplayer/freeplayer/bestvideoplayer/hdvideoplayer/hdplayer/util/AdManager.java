/*
 * Creates banner views for the given activity and places each in the container passed in.
 * loadAdMobBanner puts a fresh AdMob view in the first container and starts its request. If that
 * request reports a failure, loadFacebookBanner puts a Facebook view in the second container, so
 * after a failure both containers hold a view. isNetworkAvailable is a separate check that callers
 * make themselves.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;

/**
 * Loads the banner of a list screen: AdMob first, then Facebook when AdMob has no ad.
 */
public class AdManager {
  private final Activity activity;

  public AdManager(Activity activity) {
    this.activity = activity;
  }

  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // A null result means no network is active, which counts as unavailable.
    return networkInfo != null && networkInfo.isConnected();
  }

  public void loadAdMobBanner(FrameLayout adContainerView, final LinearLayout bannerContainer,
      AdSize adSize) {
    AdView adView = new AdView(activity);
    adView.setAdUnitId(activity.getString(R.string.ad_mobe_banner));
    adView.setAdSize(adSize);
    // Clearing first keeps a single banner in the container when the call repeats.
    adContainerView.removeAllViews();
    adContainerView.addView(adView);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int errorCode) {
        loadFacebookBanner(bannerContainer);
      }
    });
    adView.loadAd(new AdRequest.Builder().build());
  }

  private void loadFacebookBanner(LinearLayout bannerContainer) {
    com.facebook.ads.AdView adView =
        new com.facebook.ads.AdView(activity, activity.getString(R.string.fb_banner));
    bannerContainer.removeAllViews();
    bannerContainer.addView(adView);
    adView.loadAd();
  }
}
