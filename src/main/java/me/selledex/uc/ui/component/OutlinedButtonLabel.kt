/*
 * Text label for an outlined button, drawn in a RowScope at 16 sp semibold. It shows the string
 * resource in label, or, when label is null, the platform cancel string, since R here is
 * android.R.
 */
package me.selledex.uc.ui.component

import android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class OutlinedButtonLabel(val label: Int?) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = label?.let { stringResource(it) }
                ?: stringResource(R.string.cancel),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
    }
}
