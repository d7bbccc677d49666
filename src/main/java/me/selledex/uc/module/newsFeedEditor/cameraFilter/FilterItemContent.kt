/*
 * Renders one carousel cell. It looks up the filter at the index and derives a scale from the
 * item's distance to the viewport center through FilterScaleProvider. It then passes the item, the
 * scale, a click action and the capture, record and cancel callbacks to the activity's FilterItem.
 * The scale reads activeIndex, while clicks write selectedIndex.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.layout.e3
import androidx.compose.foundation.layout.m2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Content composable for a filter item in the carousel.
 */
class FilterItemContent(
    private val items: List<CameraFilter>,
    private val itemHeight: Float,
    private val activity: CameraFilterActivity,
    private val onItemSelected: (CameraFilter) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onCaptureClick: () -> Unit,
    private val onRecordClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val itemWidth: Float,
    private val spacing: Float,
    private val activeIndex: MutableState<Int>,
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int): Unit {
        val item = items[index] // Get item data
        // remember has no keys here, so this slot keeps the provider, with the index it was first
        // built with, across recompositions. The derived state updates when the layout info or
        // activeIndex it reads changes.
        val scale = remember { derivedStateOf(FilterScaleProvider(activity, listState, index, itemWidth, spacing, activeIndex)) } // Calculate scale based on center distance
        val itemModifier = e3.h(m2.f(Modifier, 0f, 8, 1), itemHeight)
        // The click action is rebuilt only when the callback, index, item, scope or list state
        // changes.
        activity.FilterItem(item = item, scaleFactor = scale.value, onClick = remember(onItemSelected, index, item, scope, listState) { FilterClickAction(index, onItemSelected, item, scope, selectedIndex, listState) }, onCaptureClick = onCaptureClick, onRecordClick = onRecordClick, onCancelClick = onCancelClick, modifier = itemModifier) // Render filter item with scale/click handling
    }
}
