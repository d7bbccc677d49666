/*
 * Holds one snapshot of a paged wallet list: the wallets, an optional loading state and an
 * optional error. The companion factories build each state, so callers never set the three fields
 * by hand.
 */
package com.valtatix.appkit.ui.routes.connect

import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.modal.ui.model.LoadingState

data class WalletsData(
    val wallets: List<Wallet> = emptyList(),
    val loadingState: LoadingState? = null,
    val error: Exception? = null
) {

    companion object {
        /**
         * Refresh starts from an empty list, so wallets already shown are dropped while the reload
         * runs.
         */
        fun refresh(): WalletsData = WalletsData(emptyList(), LoadingState.REFRESH)
        fun append(wallets: List<Wallet>): WalletsData = WalletsData(
            wallets,
            LoadingState.APPEND,
            null
        )

        fun submit(wallets: List<Wallet>): WalletsData = WalletsData(wallets, null, null)
        /**
         * Keeps the wallets passed in, so a failed load can leave the current list on screen while
         * the loading state is cleared.
         */
        fun error(wallets: List<Wallet> = emptyList(), error: Exception): WalletsData =
            WalletsData(
                wallets,
                null,
                error
            )

        fun empty(): WalletsData = WalletsData(emptyList(), null, null)
    }
}
