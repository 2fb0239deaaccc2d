// Stand-in for the AdMob SDK's banner size: an adaptive banner size for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
  final int width;

  private AdSize(int width) {
    this.width = width;
  }

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width);
  }
}
