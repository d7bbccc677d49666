/*
 * Wraps a Balance and a chain string into a NavDirections object that carries the
 * navigate_to_sendFragment action id and builds its argument Bundle only when asked; callers must
 * go through the companion factory, because the wrapper class is private and the outer constructor
 * is private.
 */
package me.selledex.uc.module.profile.deposit.monetization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import me.selledex.uc.R
import me.selledex.uc.model.Balance

class MonetizationFragmentDirections private constructor() {
    private data class NavigateToSendFragment(val balance: Balance, val chain: String) :
        NavDirections {
        override val actionId: Int = R.id.navigate_to_sendFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a Balance that is both Parcelable and Serializable
            // is stored as Parcelable; the exception is thrown when arguments are built, not when
            // the directions object is created.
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
        fun navigateToSendFragment(balance: Balance, chain: String): NavDirections =
                NavigateToSendFragment(balance, chain)
    }
}
