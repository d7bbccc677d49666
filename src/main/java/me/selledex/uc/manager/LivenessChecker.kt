/*
 * A single suspending method that takes an Activity and returns a String.
 */
package me.selledex.uc.manager

import android.app.Activity

interface LivenessChecker {
    suspend fun signInForIdToken(activity: Activity): String
}
