/*
 * Ends the liveness activity with a result based on its outcome, and passes list updates to the
 * main screen's view model.
 */
package com.solsato.lib.liveness.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.solsato.lib.common.AuthMeResult
import me.selledex.uc.module.maintab.MainActivity

internal fun LivenessActivity.onResultReceived(res: AuthMeResult) {
    when (res) {
        // Success, Uploading and Retried all return RESULT_OK, with the exact outcome stored under
        // "authme_liveness_result".
        AuthMeResult.Success, AuthMeResult.Uploading, AuthMeResult.Retried -> {
            // Set result and finish
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("authme_liveness_result", res)
            })
            finish()
        }
        // The cancel outcomes use a different extra key, so which key to read depends on the
        // result code.
        AuthMeResult.Cancel, AuthMeResult.Failed, AuthMeResult.Liveness_Canceled_btn-> {
            Log.d("Liveness Canceled.", "result: $res")
            setResult(Activity.RESULT_CANCELED, Intent().apply {
                putExtra("authme_canceled_result", res)
            })
            finish()
        }
    }
}

internal fun MainActivity.onListChanged(list: List<*>) {
    viewModel.items.submit(list, null)
}
