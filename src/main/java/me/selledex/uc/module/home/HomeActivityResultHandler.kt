/*
 * Handles the home screen's activity result: on RESULT_OK it pushes true to the loading relay and
 * then Unit to the feedback-request relay, and other result codes do nothing.
 */
package me.selledex.uc.module.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class HomeActivityResultHandler(private val fragment: HomeFragment): ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                fragment.dependencies.relays.loadingStates.accept(true)
                fragment.dependencies.relays.feedbackRequests.accept(Unit)
            }
        }
    }
}
