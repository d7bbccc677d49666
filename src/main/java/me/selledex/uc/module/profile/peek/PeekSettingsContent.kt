/*
 * Lays out the peek settings screen as a description text above a lazy list with one row per peek.
 * The scaffold padding is applied first, then 20 dp of horizontal padding shared by both children.
 */
package me.selledex.uc.module.profile.peek

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.selledex.uc.R
import me.selledex.uc.model.UserPeek

/**
 * Main screen content lambda for PeekSettingsActivity.
 */
class PeekSettingsContent(
    private val listState: State<List<UserPeek>>,
    private val activity: PeekSettingsActivity
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.peek_description),
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 24.dp, bottom = 12.dp)
            )

            // listState.value is read inside the list content, so a new list value rebuilds the
            // items. The row count is that list's size, and PeekItemComposable indexes into the
            // same snapshot, which keeps every index in range. PeekIndexCallback returns null for
            // every index, so all rows share one content type.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp),
                content = {
                    val peeks = listState.value
                    val itemContent = PeekItemComposable(peeks, activity)
                    items(
                        count = peeks.size,
                        contentType = PeekIndexCallback(peeks)
                    ) { index ->
                        itemContent(this, index)
                    }
                }
            )
        }
    }
}
