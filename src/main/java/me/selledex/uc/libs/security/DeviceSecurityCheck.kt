/*
 * Each check() call runs the root check once, logs the result and stores it as the is_rooted key,
 * and also records a RootDetectedException when the device is flagged.
 */
package me.selledex.uc.libs.security

import timber.log.Timber

internal class DeviceSecurityCheck(
    private val rootChecker: RootChecker,
    private val crashReporter: CrashReporter,
) : SecurityCheck {

    override fun check() {
        // If the checker throws, the device is treated as not rooted.
        val isRooted = runCatching { rootChecker.isRooted() }.getOrDefault(false)
        Timber.tag("DeviceSecurity").i("root: isRooted=%b", isRooted)
        crashReporter.setBoolean("is_rooted", isRooted)
        if (isRooted) {
            crashReporter.recordException(RootDetectedException("RootBeer flagged this device as rooted"))
        }
    }
}
