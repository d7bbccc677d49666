/*
 * Handles a tap on a carousel item: it marks the index as selected, reports the item, and then
 * scrolls the list to that index.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action to select a filter when clicked.
 */
class FilterClickAction(
    private val index: Int,
    private val onItemSelected: (CameraFilter) -> Unit,
    private val item: CameraFilter,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableState<Int>,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke(): Unit {
        selectedIndex.value = index
        onItemSelected(item)
        // The scroll is launched, not awaited, so invoke returns before the list has moved.
        scope.launch { ScrollToItemCoroutine(listState, index).run() }
    }
}
