/*
 * Runs the Google Play in-app review in two asynchronous steps: it requests a ReviewInfo, then
 * launches the flow with it. "IS_LAUNCH_IN_APP_REVIEW" is set to false only when the launch task
 * succeeds; a failure at either step is only logged.
 */
package me.selledex.uc.libs.utils

import android.app.Activity
import androidx.core.content.edit
import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.logger.Logger
import me.selledex.uc.libs.extension.getSelledexSharedPreferences

class ReviewUtils {

    companion object {
        fun launchReviewFlow(activity: Activity) {
            val reviewManager = ReviewManagerFactory.create(activity)
            val requestReviewFlow = reviewManager.requestReviewFlow()
            requestReviewFlow.addOnCompleteListener { requestReviewTask ->
                if (requestReviewTask.isSuccessful) {
                    val reviewInfo = requestReviewTask.result
                    // The activity is passed again here, so it must still be usable when the
                    // request completes.
                    val dialog = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // Play reports success without telling whether a review was actually left, so
                    // the flag records that the flow ran, not that the user reviewed.
                    dialog.addOnCompleteListener { flowTask ->
                        if (flowTask.isSuccessful) {
                            activity.getSelledexSharedPreferences().edit {
                                putBoolean("IS_LAUNCH_IN_APP_REVIEW", false)
                            }
                        } else {
                            Logger.d(flowTask.exception)
                        }
                    }
                } else Logger.d(requestReviewTask.exception)
            }
        }
    }

}
