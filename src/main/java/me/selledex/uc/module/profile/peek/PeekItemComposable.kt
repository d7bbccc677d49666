/*
 * Renders one lazy-list row by looking up the peek at the given index in the captured list and
 * drawing it with the activity's PeekRow.
 */
package me.selledex.uc.module.profile.peek

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.selledex.uc.model.UserPeek

/**
 * Composable body for the peek item row in LazyColumn.
 */
class PeekItemComposable(
    private val list: List<UserPeek>,
    private val activity: PeekSettingsActivity
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val peek = list[index]
        activity.PeekRow(peek)
    }
}
