/*
 * Builds the navigation action from the wallet screen to the crypto list, carrying the chain name
 * in a Bundle under "chain".
 */
package me.selledex.uc.module.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import me.selledex.uc.R

class WalletFragmentDirections private constructor() {
  private data class NavigateToCryptoListFragment(
    val chain: String
  ) : NavDirections {
    /**
     * The action ID from R that the NavController resolves against the navigation graph.
     */
    override val actionId: Int = R.id.navigate_to_cryptoListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chain", this.chain)
        return result
      }
  }

  companion object {
    fun navigateToCryptoListFragment(chain: String): NavDirections =
        NavigateToCryptoListFragment(chain)
  }
}
