/*
 * Supplies the content lambda for the row of camera filters. When invoked, it calls a on the
 * LazyListScope with items.size, a FilterIndexAction built from the same list, and a composable
 * lambda that wraps a FilterItemContent.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.x0
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FilterRowContent(private val items: List<CameraFilterActivity.Filter>, private val spacing: Float, private val activity: CameraFilterActivity, private val onItemSelected: (Int) -> Unit, private val scope: CoroutineScope, private val listState: x0, private val onCaptureClick: () -> Unit, private val onRecordClick: () -> Unit, private val onCancelClick: () -> Unit, private val itemWidth: Float, private val itemHeight: Float, private val selectedIndexState: MutableState<Int>, private val selectedItemState: MutableState<CameraFilterActivity.Filter?>) : (LazyListScope) -> Unit  {
    override fun invoke(listScope: LazyListScope) {
        // All thirteen constructor values, including both MutableState holders and the capture,
        // record and cancel callbacks, are passed unchanged to FilterItemContent, so this class
        // keeps no state of its own.
        listScope.a(items.size, CameraFilterActivity.FilterIndexAction(items), androidx.compose.runtime.internal.l(true, 2039820996, CameraFilterActivity.FilterItemContent(items, spacing, activity, onItemSelected, scope, listState, onCaptureClick, onRecordClick, onCancelClick, itemWidth, itemHeight, selectedIndexState, selectedItemState)))
    }
}
