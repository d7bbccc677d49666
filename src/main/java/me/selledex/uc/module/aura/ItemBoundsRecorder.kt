/*
 * A layout callback that stores an item's x offset within its parent and its width, in pixels,
 * under its index in two shared maps. An item with no parent records offset 0.
 */
package me.selledex.uc.module.aura

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class ItemBoundsRecorder(
    private val index: Int,
    private val offsetMap: MutableMap<Int, Int>,
    private val sizeMap: MutableMap<Int, Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        offsetMap[index] =
            coordinates.parentCoordinates?.localPositionOf(coordinates, Offset.Zero)?.x?.toInt()
                ?: 0
        sizeMap[index] = coordinates.size.width
    }
}
