package me.selledex.uc.libs.utils

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

// Review flow completion listener
internal class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: FragmentActivity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // The review dialog is shown over the activity; the launch flag is reset once the flow
            // completes.
            task.result.also { reviewInfo ->
                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(
                    ReviewLaunchFlagResetListener(
                        activity = activity,
                        task = task,
                    )
                )
            }
            // Success returns early, so only a failed task is logged.
            return
        }
        com.orhanobut.logger.Logger.d(task.exception)
    }
}
