/*
 * Runs after the in-app review flow finishes. On success it sets IS_LAUNCH_IN_APP_REVIEW to false
 * in the activity's preferences; on failure it logs the exception and leaves the flag as it was.
 */
package me.selledex.uc.libs.utils

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import me.selledex.uc.libs.extension.getPrefs

// Launch flag reset listener
internal class ReviewLaunchFlagResetListener(
    private val activity: FragmentActivity,
    private val task: Task<ReviewInfo>,
) : OnCompleteListener<Void?> {

    override fun onComplete(flowTask: Task<Void?>) {
        if (flowTask.isSuccessful) {
            // edit applies the change asynchronously, because commit defaults to false.
            activity.getPrefs().edit {
                putBoolean("IS_LAUNCH_IN_APP_REVIEW", false)
            }
        } else {
            com.orhanobut.logger.Logger.d(flowTask.exception)
        }

    }

}
