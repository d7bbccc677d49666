/*
 * Shows the localized string from R.string.action_cancel as plain Text, with no styling of its
 * own.
 */
package me.selledex.uc.ui.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.selledex.uc.R

@Composable
fun CancelButtonContent() {
    Text(stringResource(R.string.action_cancel))
}
