/*
 * Adapts the activity's WalletBottomSheet into a composable lambda that takes PaddingValues, and
 * forwards the padding unchanged.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ScreenContent(
    private val activity: WalletManagerActivity
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        activity.WalletBottomSheet(paddingValues)
    }
}
