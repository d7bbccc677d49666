/*
 * Success callback for a User Messaging Platform consent-info update. It asks the platform to load
 * and show the consent form only when one is required. It hands the same completion callback,
 * consent information, consent manager and launcher activity to a new ConsentFormDismissListener.
 */
package me.selledex.uc.libs.utils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.welcome.LauncherActivity;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final LauncherActivity activity;

    public final ConsentManager consentManager;

    public final ConsentInformation consentInformation;

    public final Function0<Unit> onComplete;

    public ConsentUpdateListener(Function0<Unit> onComplete, ConsentInformation consentInformation, ConsentManager consentManager, LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
        this.consentManager = consentManager;
        this.consentInformation = consentInformation;
        this.onComplete = onComplete;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // onComplete is not called here; it travels on to the dismiss listener. The launcher
        // activity both hosts the form and is passed along.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormDismissListener(this.onComplete, this.consentInformation, this.consentManager, this.activity));
    }
}
