/*
 * A function object that finds the activity's close button by id on each call, without caching the
 * result.
 */
package com.solsato.lib.liveness.ui

import androidx.appcompat.widget.AppCompatImageButton

/**
 * Callback to get the close button from the activity.
 *
 * @property activity The activity to get views from.
 */
internal class CloseButtonLookup(private val activity: LivenessActivity) : () -> AppCompatImageButton {
    override fun invoke(): AppCompatImageButton = activity.findViewById<AppCompatImageButton>(R.id.btn_close)!!
}
