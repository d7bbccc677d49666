// Stand-in for Google Mobile Ads (play-services-ads-api, not served): OnPaidEventListener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
