/*
 * Turns the list's scroll-in-progress flag into a flow with snapshotFlow and hands each change to
 * a CarouselSnapCollector built from the same states. Snapping and selection therefore react
 * whenever scrolling starts or stops.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class CarouselSnapEffect(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val activity: CameraFilterActivity,
    private val snapping: MutableState<Boolean>,
    private val filterState: MutableState<List<CameraFilter>>,
    private val selectedIndex: MutableState<Int>,
    private val onItemSelected: (CameraFilter) -> Unit,
) {
    /**
     * Suspends for as long as the calling coroutine lives, because snapshotFlow does not complete
     * on its own.
     */
    suspend fun run() {
        snapshotFlow { listState.isScrollInProgress }
            .collect(CarouselSnapCollector(listState, scope, activity, snapping, filterState, selectedIndex, onItemSelected))
    }
}
