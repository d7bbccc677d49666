// Stand-in for Google Mobile Ads (play-services-ads-api, not served): OnAdMetadataChangedListener.
package com.google.android.gms.ads.rewarded;

public interface OnAdMetadataChangedListener {
    void onAdMetadataChanged();
}
