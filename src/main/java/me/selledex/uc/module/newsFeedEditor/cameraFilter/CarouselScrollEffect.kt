/*
 * Animates the filter carousel by a fixed offset with a spring, then makes the item described by
 * listItemInfo the selected filter and reports it through onSelect. selectedIndexState and
 * scrollingState are shared with the caller, and scrollingState is cleared both when the scroll
 * finishes and when it is cancelled.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.cancellation.CancellationException

// Composable: FilterCarousel (CameraFilterActivity CarouselScrollEffect)
@Suppress("FunctionName", "UNUSED")
suspend fun carouselScrollEffect(
    listState: LazyListState,
    initialIndex: Int,
    activity: CameraFilterActivity,
    listItemInfo: LazyListItemInfo,
    filtersState: State<List<CameraFilter>>,
    selectedIndexState: MutableState<Int>,
    onSelect: (CameraFilter) -> Unit,
    scrollingState: MutableState<Boolean>,
) {
    val animationSpec = spring<Float>()

    try {
        // The distance passed is initialIndex converted to a float, which animateScrollBy reads as
        // scroll pixels, not as an item position.
        listState.animateScrollBy(initialIndex.toFloat(), animationSpec)
    } catch (e: CancellationException) {
        scrollingState.value = false
        throw e
    }
    val centeredIndex = listItemInfo.index
    val filters = filtersState.value
    val selectedIndex = selectedIndexState.value
    // Out-of-range indices and the already selected index are skipped, so onSelect fires only on a
    // real change, for example index 3 with 5 filters while 1 is selected.
    if (centeredIndex >= 0 && centeredIndex < filters.size && centeredIndex != selectedIndex) {
        selectedIndexState.value = centeredIndex
        val newFilter = filtersState.value[centeredIndex]
        onSelect(newFilter)
    }
    scrollingState.value = false
}
