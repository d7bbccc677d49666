// Stand-in for Google's User Messaging Platform (user-messaging-platform, not served): the consent
// status. Here consent is never required, so an update succeeds and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/**
 * Here a concrete class with four members, while the SDK declares an interface that also has reset
 * and form and privacy-option queries.
 */
public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    private int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Always ends in NOT_REQUIRED and success, ignoring params and never calling onFailure,
        // whereas the SDK asks its server and may report REQUIRED or a failure.
        consentStatus = ConsentStatus.NOT_REQUIRED;
        activity.runOnUiThread(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
