/*
 * Holds the wallet manager's button labels as composable RowScope lambdas, each drawing a white
 * Text from a string resource.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import me.selledex.uc.R

object WalletManagerComposables {
    /**
     * These are stored as vals, so every access returns the same lambda instance, and
     * stringResource resolves the text at composition.
     */
    val addNewWalletButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.wallet_manager_button_add_new),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    val refreshWalletButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.wallet_manager_button_refresh_wallet),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    /**
     * The two disconnect-dialog labels use 14sp, smaller than the 16sp of the add and refresh
     * labels.
     */
    val disconnectWalletButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.dialog_button_disconnect_wallet_disconnect),
            color = Color.White,
            fontSize = 14.sp
        )
    }

    val disconnectBackButton: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.dialog_button_disconnect_wallet_back),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
