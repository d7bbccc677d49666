/*
 * Draws the cancel label of the instant chat filter dialog as 16sp semibold text. Being a RowScope
 * extension, it can only be called inside a row scope, such as a button's content.
 */
package me.selledex.uc.module.instantMatch.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import me.selledex.uc.R

@Composable
fun RowScope.CancelButtonContent() {
    Text(
        text = stringResource(R.string.dialog_button_instant_chat_filter_cancel),
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
        ),
    )
}
