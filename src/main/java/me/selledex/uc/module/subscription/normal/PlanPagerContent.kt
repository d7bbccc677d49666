/*
 * Builds a pager page lambda that renders two white texts from a pair of string resources for the
 * given index and flips a shared boolean on tap.
 */
package me.selledex.uc.module.subscription.normal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Each inner list needs at least two resource ids, since only the first two are destructured, and
 * pageIndex must be a valid index.
 */
private fun planPagerContent(
    uiState: MutableState<Boolean>,
    planPages: List<List<Int>>
): @Composable PagerScope.(Int) -> Unit = { pageIndex ->
    val (titleResId, subtitleResId) = planPages[pageIndex]

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // Each tap inverts uiState; null indication with a remembered interaction source
                // means no ripple is drawn.
                uiState.value = !uiState.value
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // TextAlign.Center centers lines within each Text, while the Column aligns both texts to
        // the start.
        Text(
            text = stringResource(titleResId),
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            color = Color.White,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(subtitleResId),
            fontSize = 13.sp,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
