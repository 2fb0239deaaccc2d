// Stand-in for the AdMob SDK's ad listener, with the callbacks this app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
  /** The error code of a request that the network answered with no ad. */
  public static final int ERROR_CODE_NO_FILL = 3;

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  /** Answers a load the way a network with no ad does: "no fill", later, on the main thread. */
  void answerNoFill(final String what) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        android.util.Log.i("AdMob", what + ": no fill");
        onAdFailedToLoad(ERROR_CODE_NO_FILL);
      }
    });
  }
}
