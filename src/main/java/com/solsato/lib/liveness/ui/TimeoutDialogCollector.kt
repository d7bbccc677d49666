/*
 * Reacts to a timeout signal by filling the activity's timeout view with the general error title
 * and text, showing it, and making its confirm button return a Canceled result through the
 * activity.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.ui.R

internal class TimeoutDialogCollector(private val activity: LivenessActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // A false value does nothing, so this collector never hides the dialog once it is shown.
        if (value) {
            activity.timeoutView.findViewById<TextView>(R.id.txt_timeout_dialog_title)!!.text =
                activity.getString(R.string.sdk_general_error_title)
            activity.timeoutView.findViewById<TextView>(R.id.txt_timeout_dialog_desc)!!.text =
                activity.getString(R.string.sdk_general_error_content)
            activity.timeoutView.visibility = View.VISIBLE
            activity.timeoutView.findViewById<AppCompatButton>(R.id.btn_timeout_confirm)!!
                .setOnClickListener {
                    activity.returnError(AuthMeResult.Canceled)
                }
        }
    }

}
