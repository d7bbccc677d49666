package me.selledex.uc.libs.utils

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import me.selledex.uc.module.welcome.LauncherActivity

class ConsentInfoFailureListener(
    private val onComplete: () -> Unit,
    private val consentInformation: ConsentInformation,
    private val consentManager: ConsentManager,
    private val activity: LauncherActivity
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * formError is not inspected. A failed update still falls back to whatever consent is already
     * stored.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(activity.applicationContext, ConsentInitListener())
        }
        // Runs on both paths, so the launcher flow continues even when the consent update fails.
        onComplete()
    }
}
