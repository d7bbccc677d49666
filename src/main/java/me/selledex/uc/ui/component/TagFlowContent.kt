/*
 * Lays out a list of tags inside a FlowRow as TagChip items, each passed its index and each
 * followed by a 12 dp spacer. A tag counts as selected only if it is an INTEREST tag and its code
 * is in selectedCodes; a null set selects none. The same enabled flag goes to every chip.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType

class TagFlowContent(
    val tags: ArrayList<Tag>,
    val selectedCodes: Set<String>?,
    val enabled: Boolean
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun FlowRowScope.invoke() {
        tags.forEachIndexed { i, tag ->
            val selected =
                tag.type == TagType.INTEREST && selectedCodes != null && selectedCodes.contains(
                    tag.code
                )
            TagChip(tag, i, enabled, selected)
            // The spacer follows every chip, including the last one, so the row ends with a 12 dp
            // gap.
            Spacer(Modifier.width(12.dp))
        }
    }
}
