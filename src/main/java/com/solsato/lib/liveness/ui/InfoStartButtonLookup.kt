/*
 * Each time it is called, it finds the activity's info start layout by id. It keeps no reference
 * between calls.
 */
package com.solsato.lib.liveness.ui

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Callback to get the info start button from the activity.
 *
 * @property activity The activity to get views from.
 */
internal class InfoStartButtonLookup(private val activity: LivenessActivity) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout = activity.findViewById<ConstraintLayout>(R.id.btn_info_start)!!
}
