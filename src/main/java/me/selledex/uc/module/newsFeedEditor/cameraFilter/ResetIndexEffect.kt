/*
 * Resets the carousel: the selected index is set to 0 first, and then f is called on the list
 * state with 0.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Effect to reset filter index and scroll position.
 */
class ResetIndexEffect(
    private val listState: LazyListState,
    private val selectedIndex: MutableState<Int>
) {
    suspend fun run(): Unit {
        selectedIndex.value = 0
        listState.f(
            0
        )
    }
}
