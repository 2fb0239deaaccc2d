// Stand-in for the AdMob SDK, which is not served in the form this app calls: a request carries
// nothing, since no ad network is reached.
package com.google.android.gms.ads;

public class AdRequest {

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
