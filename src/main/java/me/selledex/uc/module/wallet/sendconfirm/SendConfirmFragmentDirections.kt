/*
 * Builds the navigation action from the send-confirmation screen to the wallet screen, putting
 * tabPosition (default 0) into the argument Bundle under "tabPosition".
 */
package me.selledex.uc.module.wallet.sendconfirm

import android.os.Bundle
import androidx.navigation.NavDirections
import me.selledex.uc.R

class SendConfirmFragmentDirections private constructor() {
  private data class NavigateToWalletFragment(
    val tabPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_walletFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tabPosition", this.tabPosition)
        return result
      }
  }

  companion object {
    fun navigateToWalletFragment(tabPosition: Int = 0): NavDirections =
        NavigateToWalletFragment(tabPosition)
  }
}
