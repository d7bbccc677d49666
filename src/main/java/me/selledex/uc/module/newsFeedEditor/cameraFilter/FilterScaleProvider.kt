package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.math.abs

/**
 * Calculates scaling factor for a filter item based on its distance to center.
 * This creates a stretching effect, making centered items larger.
 */
class FilterScaleProvider(
    activity: CameraFilterActivity,
    private val listState: LazyListState,
    private val index: Int,
    private val itemWidth: Float,
    private val spacing: Float,
    private val selectedIndex: MutableState<Int>
) : () -> Float {
    /**
     * Run through derivedStateOf, so it re-evaluates when selectedIndex or the list layout it
     * reads changes.
     */
    override fun invoke(): Float {
        // Scaling only applies while this value is non-zero
        val selectedIdx = selectedIndex.value

        // Find the item in visible items
        val visibleItem = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

        val calculatedScale = if (visibleItem != null && selectedIdx != 0) {
            // Calculate viewport center
            val layoutInfo = listState.layoutInfo
            val viewportStart = layoutInfo.viewportStartOffset
            val viewportEnd = layoutInfo.viewportEndOffset
            // Integer division: an odd viewport width rounds the center down.
            val viewportCenter = viewportStart + (viewportEnd - viewportStart) / 2

            // Item's center position
            val itemCenter = visibleItem.size / 2 + visibleItem.offset

            // Distance from viewport center
            val distance = abs(itemCenter - viewportCenter).toFloat()

            // Spread range: item width plus spacing
            val spread = itemWidth + spacing

            // The curve is continuous: both branches give 0.817 at distance = spread and reach
            // 0.567 at 2*spread. With itemWidth 80 and spacing 20, spread is 100. A distance of 50
            // gives 1 - 0.5*0.183 = 0.9085, and 150 gives 0.817 - 0.125 = 0.692.
            when {
                // Within spread zone: scale from 1.0 to 0.817
                distance < spread -> {
                    val progress = distance / spread // 0 -> 1 as distance increases
                    1f - (progress * 0.18300003f) // 1.0 -> 0.817
                }

                // Between spread and 2*spread: scale from 0.817 to 0.567
                distance < 2 * spread -> {
                    val progress = (distance - spread) / spread // 0 -> 1
                    0.817f - (progress * 0.25f) // 0.817 -> 0.567
                }

                // Far beyond: default scale
                else -> 0.567f
            }
        } else {
            // Default scale when the item is not visible or the index is 0
            0.567f
        }

        return calculatedScale
    }
}
