/*
 * Looks up the activity's liveness drawing view by id each time it is invoked.
 */
package com.solsato.lib.liveness.ui

internal class LivenessDrawViewLambda(
    private val activity: LivenessActivity
) : Function0<LivenessUIView> {
    override fun invoke(): LivenessUIView {
        return activity.findViewById<LivenessUIView>(R.id.livenessDrawView)!!
    }
}
