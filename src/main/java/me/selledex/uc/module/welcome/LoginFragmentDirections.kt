/*
 * Exposes a navigation action from the login screen to the phone verification destination that
 * takes no arguments.
 */
package me.selledex.uc.module.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.selledex.uc.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToNavPhoneVerify2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_nav_phone_verify2)
  }
}
