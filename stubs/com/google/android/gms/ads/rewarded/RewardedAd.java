// Stand-in for Google Mobile Ads (play-services-ads-api, not served): RewardedAd. With no ad network
// here, load() reports a network error to the callback, so no instance is ever handed out.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        MobileAds.failLoad(loadCallback);
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract ServerSideVerificationOptions getServerSideVerificationOptions();

    public abstract void setServerSideVerificationOptions(ServerSideVerificationOptions options);

    public abstract void setOnAdMetadataChangedListener(OnAdMetadataChangedListener listener);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
