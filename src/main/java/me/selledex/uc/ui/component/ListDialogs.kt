package me.selledex.uc.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import me.selledex.uc.R

/**
 * SecureOn marks the dialog window secure, blocking screenshots and screen recording of the listed
 * options. The options sit at the bottom, one row each with dividers between them, above a divider
 * and a cancel row; a tap outside the sheet or on cancel dismisses, and a tap on an option
 * dismisses and then runs it.
 */
@Composable
fun showListDialog(items: List<BottomSheetOption>, onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn)
    ) {
        Box(Modifier.fillMaxSize().clickable(onClick = onDismissRequest), Alignment.BottomCenter) {
            Column(
                Modifier.fillMaxWidth()
                    .background(colorResource(R.color.bgSecondaryColor), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                items.forEachIndexed { index, option ->
                    OptionText(option.title) {
                        onDismissRequest()
                        option.onSelected()
                    }
                    if (index < items.lastIndex) {
                        Divider(color = colorResource(R.color.bgSecondaryVariantColor))
                    }
                }
                Divider(color = colorResource(R.color.bgSecondaryVariantColor))
                OptionText(stringResource(R.string.action_cancel), onDismissRequest)
            }
        }
    }
}

@Composable
private fun OptionText(text: String, onClick: () -> Unit) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}
