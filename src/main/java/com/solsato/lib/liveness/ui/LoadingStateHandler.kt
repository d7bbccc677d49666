/*
 * Applies a pair of visibility flag and string resource id to the loading view. The flag switches
 * the view between VISIBLE and GONE. A nonzero id replaces the loading text, and 0 keeps the
 * current text.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import android.widget.TextView
import com.solsato.lib.ui.R

internal class LoadingStateHandler(private val activity: LivenessActivity) : (Pair<Boolean, Int>) -> kotlin.Unit {
    override fun invoke(data: Pair<Boolean, Int>) {
        activity.loadingView.visibility = if (data.first) View.VISIBLE else View.GONE
        if (data.second != 0) {
            activity.loadingView.findViewById<TextView>(R.id.txt_loading)!!.setText(data.second)
        }
    }
}
