/*
 * Suspending sign-in and sign-out; sign-in reports its outcome through untyped success and failure
 * callbacks instead of a return value.
 */
package me.selledex.uc.manager

import android.app.Activity

interface LivenessLauncher {
    suspend fun signInWithGoogle(
        activity: Activity,
        onSuccess: (result: Any?) -> Unit,
        onFailure: (error: Any?) -> Unit
    )

    suspend fun signOut(activity: Activity)
}
