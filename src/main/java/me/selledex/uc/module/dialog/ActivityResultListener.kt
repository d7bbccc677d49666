/*
 * Activity-result callback for NoAdIapDialog: only a RESULT_OK result finishes the dialog and runs
 * its stored action, and any other result is ignored.
 */
package me.selledex.uc.module.dialog

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultListener(private val noAdIapDialog: NoAdIapDialog) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            noAdIapDialog.finishAndRunAction()
        }
    }
}
