// Stand-in for the AppNext SDK's OnAdClosed callback.
package com.appnext.core.callbacks;

public interface OnAdClosed {
  void onAdClosed();
}
