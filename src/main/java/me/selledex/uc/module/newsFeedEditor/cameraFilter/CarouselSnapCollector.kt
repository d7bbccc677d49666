/*
 * Reacts to each change of the list's scroll-in-progress flag. When a scroll stops, it waits 150
 * ms and rechecks. It then finds the visible item whose center lies closest to the viewport
 * center, and either launches a snap scroll toward it or, if it is within 5 px, records and
 * reports it as the selection. The snapping flag is set before the snap is launched, and while it
 * is true no selection happens here.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Once scrolling stops, snaps the carousel to the item nearest the viewport center,
 * or selects that item when it is already centered.
 */
class CarouselSnapCollector(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val activity: CameraFilterActivity,
    private val snapping: MutableState<Boolean>,
    private val filterState: MutableState<List<CameraFilter>>,
    private val selectedIndex: MutableState<Int>,
    private val onItemSelected: (CameraFilter) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val inProgress = value
        val activity = this.activity
        if (!inProgress && listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // Waits briefly and rechecks, so that a drag or fling that resumes right after the
            // stop does not trigger a snap.
            delay(150)
            val currentlyScrolling = listState.isScrollInProgress
            if (currentlyScrolling) return
            val layout = listState.layoutInfo
            val viewportStart = layout.viewportStartOffset
            val viewportEnd = layout.viewportEndOffset
            // Example: viewport 0 to 1080 gives midpoint 540.
            val midpoint = (viewportEnd - viewportStart) / 2 + viewportStart
            val nearest = layout.visibleItemsInfo.minByOrNull { item ->
                abs((item.size / 2 + item.offset) - midpoint)
            }
            if (nearest != null) {
                // Signed, and passed on as the snap distance: an item at offset 500 with size 200
                // has center 600, giving 60.
                val distance = (nearest.size / 2 + nearest.offset) - midpoint
                if (abs(distance) > 5) {
                    snapping.value = true
                    scope.launch { carouselScrollEffect(listState, distance, activity, nearest, filterState, selectedIndex, onItemSelected, snapping) }
                } else {
                    if (!snapping.value) {
                        val idx = nearest.index
                        val selected = selectedIndex.value
                        // Skips indices outside the filter list and re-selection of the item that
                        // is already selected.
                        if (idx in filterState.value.indices && idx != selected) {
                            selectedIndex.value = idx
                            onItemSelected(filterState.value[idx])
                        }
                    }
                }
            }
        }
    }
}
