/*
 * On each layout callback, stores the measured width twice: in pixels and as Dp through the given
 * density. At density 2.0, for example, 720 px is recorded as 360 dp.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeTracker(private val density: Density, private val widthPxState: MutableState<Int>, private val widthDpState: MutableState<Dp>) : (LayoutCoordinates) -> Unit  {
    override fun invoke(coordinates: LayoutCoordinates) {
        widthPxState.value = coordinates.size.width
        widthDpState.value = with(density) { coordinates.size.width.toDp() }
    }
}
