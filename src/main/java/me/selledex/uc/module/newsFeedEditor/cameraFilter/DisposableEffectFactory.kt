/*
 * Supplies the disposal result for a DisposableEffect: each call ignores the effect scope and
 * returns a new RendererDisposer that holds the active-state flag and the activity.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Creates a DisposableEffectResult for lifecycle hook (cleanup).
 */
class DisposableEffectFactory(
    private val activeState: MutableState<Boolean>,
    private val activity: CameraFilterActivity
) : (DisposableEffectScope) -> RendererDisposer {
    override fun invoke(scope: DisposableEffectScope): RendererDisposer {
        return RendererDisposer(activeState, activity)
    }
}
