/*
 * Renders a label with the same 16sp semibold Text style as ButtonLabel, so both display
 * identically.
 */
package me.selledex.uc.ui.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun OutlinedButtonLabel2(label: String) {
    Text(
        text = label,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}
