/*
 * Checks whether a feature can be used from the given activity and returns an Availability.
 */
package me.selledex.uc.manager

import android.app.Activity

interface AvailabilityChecker {
    fun checkAvailability(activity: Activity): Availability
}
