/*
 * Shows a splash image with a two-second flip, then tries one full-screen ad after another before
 * opening VideoFolderActivity. launchWithAdMob goes first; its load failure calls
 * launchWithFacebook, whose error calls launchWithAppNext, whose error calls startMain. In each
 * network a loaded ad is shown only while isActive is true, otherwise startMain runs at once.
 * Closing a shown ad also calls startMain, which starts the next screen and finishes this one.
 * isActive follows the lifecycle: it is set in onStart and cleared in onPause, onStop and
 * onDestroy.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;

public class SplashActivity extends Activity {

  ImageView splashView;
  /**
   * Guards ad display: an ad that finishes loading after the screen has left the foreground is
   * skipped instead of shown.
   */
  public boolean isActive  = true;
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Uses a 32-bit RGBA window surface for the splash drawing.
    getWindow().setFormat(PixelFormat.RGBA_8888);
  }

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash_screen);
    this.splashView = findViewById(R.id.splash);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Rotates the splash image half a turn around its vertical axis over 2000 ms, easing in and
    // out, while the ad loads.
    ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.splash), "rotationY", 0.0f, 180.0f);
    animator.setDuration(2000);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
    Intent intent = new Intent(SplashActivity.this, VideoFolderActivity.class);
    // Ad loading starts at once; the move to VideoFolderActivity waits for the outcome of the ad
    // chain.
    launchWithAdMob(intent);

  }
  private void launchWithAdMob(final Intent intent) {
    try {

      final com.google.android.gms.ads.InterstitialAd interstitialAd;
      AdRequest adRequest = (new AdRequest.Builder()).build();
      interstitialAd = new com.google.android.gms.ads.InterstitialAd(SplashActivity.this);
      interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          // Shows the ad only if it is still loaded and this screen is in the foreground;
          // otherwise moves on.
          if (interstitialAd.isLoaded() && isActive) {
            interstitialAd.show();
          } else {
            startMain(intent);
          }
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
          // Falls through to the next ad network instead of opening the next screen.
          launchWithFacebook(intent);
        }

        @Override
        public void onAdClosed() {

          startMain(intent);
        }
      });

      interstitialAd.setAdUnitId(getResources().getString(R.string.ad_mobe_industrial));
      // An ad unit id of "NA" in the string resources turns this network off and opens the next
      // screen directly, without trying the others.
      if (!interstitialAd.getAdUnitId().equals("NA")) {
        interstitialAd.loadAd(adRequest);
      } else {
        startMain(intent);
      }

    } catch (Exception e) {
      // Any setup exception skips the remaining ads and opens the next screen.
      startMain(intent);
      e.printStackTrace();
    }
  }
  /**
   * Ends each handled path: finishing removes the splash from the back stack, so back from the
   * next screen does not return here.
   */
  public void startMain(Intent intent){
      startActivity(intent);
      finish();
  }
  public void launchWithAppNext(final Intent intent) {
    try {

      final com.appnext.ads.interstitial.Interstitial interstitial = new com.appnext.ads.interstitial.Interstitial(this, getResources().getString(R.string.app_next_intter));

      interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
        @Override
        public void adLoaded(String bannerId) {
          if (interstitial.isAdLoaded() && isActive) {

            interstitial.showAd();
          } else {
            startMain(intent);
          }
        }
      });
      interstitial.setOnAdOpenedCallback(new OnAdOpened() {
        @Override
        public void adOpened() {
        }
      });

      interstitial.setOnAdClickedCallback(new OnAdClicked() {
        @Override
        public void adClicked() {
        }
      });


      interstitial.setOnAdClosedCallback(new OnAdClosed() {
        @Override
        public void onAdClosed() {

          startMain(intent);

        }
      });

      interstitial.setOnAdErrorCallback(new OnAdError() {
        @Override
        public void adError(String error) {
          // The last network in the chain, so its error opens the next screen.
          startMain(intent);
        }
      });
      if (!interstitial.getPlacementID().equals("NA")) {
        interstitial.loadAd();
      } else {
        startMain(intent);
      }
    } catch (Exception e) {
      startMain(intent);

      e.printStackTrace();
    }

  }

  public void launchWithFacebook(final Intent intent) {
    try {

      final  InterstitialAd fbAd = new InterstitialAd(SplashActivity.this,getResources().getString(R.string.fb_industrial));

     fbAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
       @Override
       public void onInterstitialDisplayed(Ad ad) {

         // Interstitial ad displayed callback
       }

       @Override
       public void onInterstitialDismissed(Ad ad) {
         // Interstitial dismissed callback
         startMain(intent);
       }

       // An error hands over to launchWithAppNext, the next and last network tried.
       @Override
       public void onError(Ad ad, AdError adError) {
         // Ad error callback
         launchWithAppNext(intent);
       }

       @Override
       public void onAdLoaded(Ad ad) {
         // Interstitial ad is loaded and ready to be displayed
         if (fbAd.isAdLoaded() && isActive) {

           fbAd.show();
         } else {
           startMain(intent);
         }
       }

       @Override
       public void onAdClicked(Ad ad) {
         // Ad clicked callback
       }

       @Override
       public void onLoggingImpression(Ad ad) {
         // Ad impression logged callback
       }
     });

      if (!fbAd.getPlacementId().equals("NA")) {
        fbAd.loadAd();
      } else {
        startMain(intent);
      }
    } catch (Exception e) {
      startMain(intent);

      e.printStackTrace();
    }

  }

  public void onDestroy() {
    super.onDestroy();
    isActive = false;
  }

  public void onPause() {
    super.onPause();
    isActive= false;

  }

  public void onStart() {
    // Set on each return to the foreground so an ad that loads afterwards may be shown.
    isActive  = true;
    super.onStart();
  }

  public void onStop() {
    super.onStop();
    isActive = false;
  }
}
