/*
 * Asks Google Play services whether they are usable on this device. It maps the result code to
 * Availability.
 */
package me.selledex.uc.manager

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesChecker : AvailabilityChecker {
    override fun checkAvailability(context: Activity): Availability {
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(context)
        return if (code == ConnectionResult.SUCCESS) {
            Availability.Available
        } else {
            // Carries the raw code and whether GoogleApiAvailability treats the error as one the
            // user can resolve.
            Availability.Unavailable(
                code = code,
                isUserResolvable = api.isUserResolvableError(code)
            )
        }
    }
}
