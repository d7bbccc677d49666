/*
 * Finds the activity's loading layout by id on each call, and the found view must be a
 * LinearLayout.
 */
package com.solsato.lib.liveness.ui

import android.widget.LinearLayout

internal class LoadingViewLambda(
    private val activity: LivenessActivity
) : Function0<LinearLayout> {
    override fun invoke(): LinearLayout {
        return activity.findViewById<LinearLayout>(R.id.view_liveness_loading)!!
    }
}
