/*
 * Renders a button's label string as a single Text styled at 16sp and semibold weight; color and
 * other styling come from the surrounding theme.
 */
package me.selledex.uc.ui.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ButtonLabel(label: String) {
    Text(
        text = label,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}
