package me.selledex.uc.libs.utils

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import me.selledex.uc.module.welcome.LauncherActivity

class ConsentFormDismissListener(
    private val onComplete: () -> Unit,
    private val consentInformation: ConsentInformation,
    private val consentManager: ConsentManager,
    private val activity: LauncherActivity
) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * formError is not inspected. Ads are initialized only when canRequestAds allows it, and
     * onComplete runs whether or not the form returned an error.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(activity.applicationContext, ConsentInitListener())
        }
        onComplete()
    }
}
