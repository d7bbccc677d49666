/*
 * Fills a lazy grid with one MoodCell per MoodKey entry, keyed by enum name so each cell keeps its
 * identity across recompositions. Only the cell equal to key is marked selected, and a tap passes
 * that cell's mood to onMoodSelected.
 */
package me.selledex.uc.module.mood

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import kotlin.enums.EnumEntries
import me.selledex.uc.model.MoodKey

class MoodGridContent(
    val entries: EnumEntries<MoodKey>,
    val key: MoodKey?,
    val onMoodSelected: (MoodKey?) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(
            items = entries,
            key = { it.name }
        ) { mood ->
            MoodCell(
                key = mood,
                isSelected = key == mood,
                onClick = { onMoodSelected(mood) }
            )
        }
    }
}
