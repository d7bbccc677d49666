package me.selledex.uc.manager

import android.app.Activity

/**
 * onSuccess and onFailure receive untyped values, so callers must cast them.
 */
interface LivenessLauncher {
    suspend fun runLiveness(
        activity: Activity,
        onSuccess: (p1: Any?) -> Unit,
        onFailure: (p0: Any?) -> Unit
    )

    suspend fun checkReady(activity: Activity)
}
