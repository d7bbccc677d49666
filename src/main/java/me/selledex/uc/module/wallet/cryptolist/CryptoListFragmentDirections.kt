/*
 * Builds the navigation action from this list to the monetization screen, carrying the tapped
 * Balance and the chain string. The class constructor is private, so the companion factory is the
 * only way to obtain one. The arguments Bundle is rebuilt on every read under the keys "balance"
 * and "chain".
 */
package me.selledex.uc.module.wallet.cryptolist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import me.selledex.uc.R
import me.selledex.uc.model.Balance

class CryptoListFragmentDirections private constructor() {
  private data class NavigateToMonetizationFragment(
    val balance: Balance,
    val chain: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_monetizationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Balance's class is checked at runtime: Parcelable is tried before Serializable, and a
        // type that is neither throws UnsupportedOperationException when arguments are read.
        if (Parcelable::class.java.isAssignableFrom(Balance::class.java)) {
          result.putParcelable("balance", this.balance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Balance::class.java)) {
          result.putSerializable("balance", this.balance as Serializable)
        } else {
          throw UnsupportedOperationException(Balance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("chain", this.chain)
        return result
      }
  }

  companion object {
    fun navigateToMonetizationFragment(balance: Balance, chain: String): NavDirections =
        NavigateToMonetizationFragment(balance, chain)
  }
}
