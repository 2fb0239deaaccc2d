// Stand-in for the Facebook Audience Network SDK's load error. No network is reached, so the only
// error it gives is "no fill".
package com.facebook.ads;

public class AdError {
  public static final AdError NO_FILL = new AdError(1001, "No fill");

  private final int errorCode;
  private final String errorMessage;

  private AdError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  @Override
  public String toString() {
    return errorCode + " " + errorMessage;
  }
}
