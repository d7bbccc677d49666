/*
 * Reads the passive-request flag from the launch intent, and missing extras or a missing key give
 * false.
 */
package com.solsato.lib.liveness.ui

internal class IsPassiveRequestLambda(
    private val activity: LivenessActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val extras = activity.intent.extras

        return extras?.getBoolean("REQUEST_ISPASSIVE_DATA") ?: false
    }
}
