/*
 * Resolves the activity's liveness info view by id whenever it is invoked.
 */
package com.solsato.lib.liveness.ui

import android.view.View

internal class InfoViewLambda(
    private val activity: LivenessActivity
) : Function0<View> {
    override fun invoke(): View {
        return activity.findViewById<View>(R.id.view_liveness_info)!!
    }
}
