package me.selledex.uc.libs.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.b
import com.google.android.play.core.review.e
import com.google.android.play.core.review.f

// Review flow completion listener
internal class ReviewFlowListener(
    private val reviewManager: f,
    private val activity: FragmentActivity,
) : OnCompleteListener<b> {

    override fun onComplete(task: Task<b>) {
        if (task.isSuccessful) {
            // Both branches yield a Task, and both get the same flag-reset listener.
            task.result.also { reviewInfo ->
                (if (reviewInfo.b()) Tasks.forResult<Void?>(null)
                else {
                    // When reviewInfo.b() is false, a dialog activity is started and its
                    // completion source supplies the task.
                    with(Intent(activity, PlayCoreDialogWrapperActivity::class.java)) {
                        putExtra("confirmation_intent", reviewInfo.a())
                        putExtra(
                            "window_flags",
                            activity.window.decorView.windowSystemUiVisibility,
                        )
                        TaskCompletionSource<Void?>().apply {
                            putExtra(
                                "result_receiver",
                                e(reviewManager.b, this),
                            )
                            // Starts only after every extra, including the result receiver, has
                            // been put.
                            activity.startActivity(this@with)
                        }.task
                    }
                }).addOnCompleteListener(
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
