/*
 * Supplies the camera PreviewView by looking it up by id in the activity's layout on every call.
 */
package com.solsato.lib.liveness.ui

import androidx.camera.view.PreviewView

internal class PreviewViewProvider(private val activity: LivenessActivity): () -> PreviewView {
    override fun invoke(): PreviewView {
        return activity.findViewById<PreviewView>(R.id.livenessPreviewView)!!
    }

}
