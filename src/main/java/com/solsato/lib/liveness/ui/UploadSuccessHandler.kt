/*
 * Switches the loading view between its in-progress and success looks. True shows the success
 * image and hides the animation, and false does the reverse.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import android.widget.TextView
import com.solsato.lib.ui.R

internal class UploadSuccessHandler(private val activity: LivenessActivity) : (Boolean) -> kotlin.Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.loadingView.findViewById<View>(R.id.img_loading_success)!!.visibility = if (isSuccess) View.VISIBLE else View.GONE
        activity.loadingView.findViewById<View>(R.id.animation_loading)!!.visibility = if (isSuccess) View.GONE else View.VISIBLE
        // Only success sets the text; false keeps the current loading text.
        if (isSuccess) {
            activity.loadingView.findViewById<TextView>(R.id.txt_loading)!!.text = activity.getString(R.string.sdk_general_successUpload)
        }
    }
}
