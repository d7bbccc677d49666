/*
 * Ends the liveness flow when a result arrives. It hides the camera preview, stops event tracking,
 * then hands the result to the activity to collect and finish.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.lib.common.AuthMeResult

internal class LivenessResultHandler(private val activity: LivenessActivity) : (AuthMeResult) -> kotlin.Unit {
    override fun invoke(result: AuthMeResult) {
        activity.previewView.visibility = View.GONE
        AuthmeEventTrackManager.stopTracking()
        activity.collectResultAndFinish(result)
    }
}
