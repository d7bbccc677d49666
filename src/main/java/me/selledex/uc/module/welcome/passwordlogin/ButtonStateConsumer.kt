/*
 * Disables the confirm button on each emission, then passes the value on as a pair to the password
 * view model's credentials relay.
 */
package me.selledex.uc.module.welcome.passwordlogin

import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.databinding.FragmentPasswordLoginBinding

class ButtonStateConsumer<T>(
        private val binding: FragmentPasswordLoginBinding,
        private val fragment: PasswordLoginFragment,
) : Consumer<T> {

    override fun accept(t: T & Any) {
        binding.confirmButton.isEnabled = false

        // The value must be a Pair, or this cast throws ClassCastException.
        fragment
                .passwordViewModel
                .viewModelSelf.credentialsRelay.accept(t as Pair<*, *>)
    }
}
