/*
 * Decoration box for a text field. It stacks a 12 dp vertically padded Box, which holds the
 * editable text, above a 2 dp divider that acts as an underline. While the shared text state is
 * empty, a placeholder is drawn in the same Box.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.selledex.uc.R

class PlaceholderTextFieldContent(val textState: MutableState<String>) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Column {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                // Only an empty string shows the placeholder. A single typed space already hides
                // it.
                if (textState.value.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.dialog_text_placeholder_report_profile_reason),
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = 16.sp
                    )
                }
                // The editable text is drawn after the placeholder, so it sits on top in the Box.
                // It is called whether or not the text is empty.
                innerTextField()
            }
            Divider(color = colorResource(R.color.gray_dark), thickness = 2.dp, startIndent = 0.dp)
        }
    }
}
