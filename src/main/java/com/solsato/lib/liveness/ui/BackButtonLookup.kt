/*
 * A function object that finds the activity's back button by id each time it is called, with
 * nothing cached between calls.
 */
package com.solsato.lib.liveness.ui

import androidx.appcompat.widget.AppCompatImageButton

/**
 * Callback to get the back button from the activity.
 *
 * @property activity The activity to get views from.
 */
internal class BackButtonLookup(private val activity: LivenessActivity) : () -> AppCompatImageButton {
    override fun invoke(): AppCompatImageButton = activity.findViewById<AppCompatImageButton>(R.id.btn_back)!!
}
