/*
 * Holds fixed pieces of the wallet manager UI as top-level values: a white bold title, a white
 * close icon, and four white button labels read from string resources. The RowScope values fit the
 * content slot of a row-based button. Each value is created once, so every use shares the same
 * instance.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import me.selledex.uc.R

/**
 * Title at 20 sp bold; stringResource resolves during composition, so the text follows the current
 * locale.
 */
@JvmField
internal val `lambda-1`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wallet_manager_text_title),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * The content description is a fixed literal, so unlike the texts it is not localized.
 */
@JvmField
internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Back",
        tint = Color.White
    )
}

/**
 * Add-new label at 16 sp, the same size as the refresh label below.
 */
@JvmField
internal val `lambda-3`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wallet_manager_button_add_new),
        color = Color.White,
        fontSize = 16.sp
    )
}

@JvmField
internal val `lambda-4`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wallet_manager_button_refresh_wallet),
        color = Color.White,
        fontSize = 16.sp
    )
}

/**
 * The two disconnect dialog labels use 14 sp, smaller than the wallet action labels.
 */
@JvmField
internal val `lambda-5`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.dialog_button_disconnect_wallet_disconnect),
        color = Color.White,
        fontSize = 14.sp
    )
}

@JvmField
internal val `lambda-6`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.dialog_button_disconnect_wallet_back),
        color = Color.White,
        fontSize = 14.sp
    )
}
