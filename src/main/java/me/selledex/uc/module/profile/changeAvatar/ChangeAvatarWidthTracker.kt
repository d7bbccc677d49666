/*
 * Records the measured pixel width of a laid-out element into shared int state each time layout
 * coordinates are reported.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ChangeAvatarWidthTracker(
    private val widthState: MutableIntState,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        widthState.intValue = coords.size.width
    }
}
