/*
 * Returns the activity's liveness info page view, found by id on every call.
 */
package com.solsato.lib.liveness.ui

import android.view.View

internal class InfoPageViewLambda(
    private val activity: LivenessActivity
) : Function0<View> {
    override fun invoke(): View {
        return activity.findViewById<View>(R.id.view_liveness_info_page)!!
    }
}
