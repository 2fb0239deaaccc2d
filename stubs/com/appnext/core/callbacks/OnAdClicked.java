// Stand-in for the AppNext SDK's OnAdClicked callback.
package com.appnext.core.callbacks;

public interface OnAdClicked {
  void adClicked();
}
