/*
 * Implements CrashReporter by forwarding each key and exception to the FirebaseCrashlytics
 * singleton, which is fetched anew on every call.
 */
package me.selledex.uc.libs.security

import com.google.firebase.crashlytics.FirebaseCrashlytics

class SecurityReporter : CrashReporter {
    override fun setString(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setBoolean(key: String, value: Boolean) {
        // The Boolean overload of setCustomKey stores the value as a boolean rather than as text.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun recordException(e: RootDetectedException) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
