/*
 * Shows the loading view's conic progress bar and tints it from the upload-complete view's
 * background color.
 */
package com.solsato.lib.ui.utils

import android.view.View
import com.solsato.lib.AuthMe
import com.solsato.lib.ui.view.ConicGradientProgressBar
import me.selledex.uc.R

object LoadingViews {
    @JvmStatic
    fun applyLoadingStyle(loadingView: View) {
        val bar = loadingView.findViewById<ConicGradientProgressBar>(R.id.conic_progress_bar)
        if (bar != null) {
            bar.visibility = View.VISIBLE
            // Any exception from reading the option or parsing its hex falls back to the fixed
            // color.
            try {
                bar.setProgressColor(AuthMe.uiOption.uploadCompleteView.backgroundColor)
            } catch (_: Exception) {
                bar.setProgressColor("#00C1B6")
            }
            return
        }
        bar?.visibility = View.GONE
    }
}
