/*
 * Pushes the currently selected filter into the camera renderer; while no renderer exists, the
 * filter is not applied on this run.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.runtime.State
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer

// Composable: CameraFilterScreen (CameraFilterActivity SetFilterEffect)
@Suppress("FunctionName", "UNUSED")
suspend fun setFilterEffect(
    rendererState: State<CameraRenderer?>,
    filterState: State<CameraFilter>,
) {
    val renderer = rendererState.value
    renderer?.filterType = filterState.value
}
