/*
 * Builds the navigation action from the send screen to its confirm screen, passing the recipient,
 * amount, token type and payment type as string arguments.
 */
package me.selledex.uc.module.wallet.send

import android.os.Bundle
import androidx.navigation.NavDirections
import me.selledex.uc.R

class SendFragmentDirections private constructor() {
  private data class NavigateToSendConfirmFragment(
    val to: String,
    val amount: String,
    val tokenType: String,
    val paymentType: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_sendConfirmFragment

    /**
     * A new Bundle is built on each read, so changes a caller makes to one returned Bundle do not
     * reach the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("to", this.to)
        result.putString("amount", this.amount)
        result.putString("tokenType", this.tokenType)
        result.putString("paymentType", this.paymentType)
        return result
      }
  }

  companion object {
    fun navigateToSendConfirmFragment(
      to: String,
      amount: String,
      tokenType: String,
      paymentType: String
    ): NavDirections = NavigateToSendConfirmFragment(to, amount, tokenType, paymentType)
  }
}
