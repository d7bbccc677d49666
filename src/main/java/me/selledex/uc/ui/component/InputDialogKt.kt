/*
 * Builds the report-reason input dialog in Compose. The typed text lives in one remembered state
 * that both the BasicTextField and PlaceholderTextFieldContent read. The decoration shows the
 * placeholder while that text is empty, and the report button is enabled only while the text is
 * not blank. Cancel and back press both go to onDismiss. Confirm only hands the text to onConfirm
 * and leaves closing the dialog to the caller.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import me.selledex.uc.R

/**
 * Report-reason dialog: a title, a description, a text field with a placeholder, and a row with
 * an outlined cancel button (onDismiss) and a filled report button, enabled once the reason is not
 * blank, that passes the typed reason to onConfirm.
 */
@Composable
fun showInputDialog(onConfirm: (String?) -> Unit, onDismiss: () -> Unit) {
    // The state is remembered across recompositions, so typed text survives them. It starts empty,
    // which keeps the report button disabled and the placeholder shown.
    val textState = remember { mutableStateOf("") }
    // Back press calls onDismiss, but a tap outside does nothing. With usePlatformDefaultWidth
    // false, the width comes from the Surface: the full width minus 36 dp on each side.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 36.dp),
            RoundedCornerShape(8.dp),
            colorResource(R.color.bgSecondaryColor)
        ) {
            Column(Modifier.padding(horizontal = 24.dp)) {
                Text(
                    stringResource(R.string.dialog_text_title_report_profile_reason),
                    Modifier.fillMaxWidth().padding(top = 24.dp),
                    color = colorResource(R.color.primaryTextColor),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    stringResource(R.string.dialog_text_description_report_profile_reason),
                    Modifier.fillMaxWidth().padding(top = 12.dp),
                    color = colorResource(R.color.primaryTextColor),
                    fontSize = 14.sp
                )
                // Each edit is written into textState and read back as value, so the field only
                // shows what textState holds.
                BasicTextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = colorResource(R.color.primaryTextColor), fontSize = 16.sp),
                    cursorBrush = SolidColor(colorResource(R.color.primaryTextColor)),
                    decorationBox = { innerTextField -> PlaceholderTextFieldContent(textState)(innerTextField) }
                )
                // Both buttons take weight 1f, so each gets half of the width that is left after
                // the 12 dp gap.
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    Arrangement.spacedBy(12.dp),
                    Alignment.Top
                ) {
                    // Cancel runs onDismiss directly, the same path as back press, and does not
                    // call onConfirm.
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f).height(36.dp),
                        shape = RoundedCornerShape(18.dp),
                        border = BorderStroke(2.dp, colorResource(R.color.primaryLightColor)),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = Color.Transparent,
                            contentColor = colorResource(R.color.primaryButtonTextColor)
                        )
                    ) {
                        CancelButtonContent()
                    }
                    // isNotBlank keeps spaces-only input such as "   " from enabling the button.
                    // onConfirm gets the raw, untrimmed text. The parameter type allows null, but
                    // this call always passes a String, and the dialog stays on screen until the
                    // caller stops showing it.
                    Button(
                        onClick = { onConfirm(textState.value) },
                        modifier = Modifier.weight(1f).height(36.dp),
                        enabled = textState.value.isNotBlank(),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                        shape = RoundedCornerShape(18.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.blue),
                            contentColor = colorResource(R.color.primaryButtonTextColor),
                            disabledBackgroundColor = colorResource(R.color.bgSecondaryVariantColor),
                            disabledContentColor = colorResource(R.color.primaryButtonTextColor)
                        )
                    ) {
                        Text(stringResource(R.string.bottom_sheet_report))
                    }
                }
            }
        }
    }
}
