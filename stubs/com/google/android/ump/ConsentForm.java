// Stand-in for Google's User Messaging Platform (user-messaging-platform, not served): ConsentForm's
// dismiss listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
