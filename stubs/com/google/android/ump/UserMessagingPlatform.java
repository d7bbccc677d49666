// Stand-in for Google's User Messaging Platform (user-messaging-platform, not served): one consent
// state per app; the consent form is shown only while consent is required, which here it never is.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Nothing to show when consent is not required: the listener hears at once, with no error.
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }
}
