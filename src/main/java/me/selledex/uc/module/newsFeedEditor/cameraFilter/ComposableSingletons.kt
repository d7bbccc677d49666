/*
 * Holds two lambda wrappers as shared single instances, each built once with its own fixed integer
 * key.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.runtime.internal.l
import androidx.compose.ui.text.i2

object ComposableSingletons {
    val iconLambda: l = l(false, 185006742, i2(3))

    val labelLambda: l = l(
        false,
        -240804673,
        com.valtatix.appkit.ui.components.internal.commons.IconsPNetworkOrCameraIconContent(2)
    )
}
