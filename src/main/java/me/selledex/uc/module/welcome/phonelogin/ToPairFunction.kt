/*
 * Merges a Boolean flag and an optional phone type into one Pair, serving as an RxJava BiFunction
 * combiner.
 */
package me.selledex.uc.module.welcome.phonelogin

import io.reactivex.rxjava3.functions.BiFunction

import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.module.welcome.WelcomeViewModel

internal object ToPairFunction : BiFunction<Boolean, Optional<WelcomeViewModel.PhoneType>, Pair<Boolean, Optional<WelcomeViewModel.PhoneType>>> {
    override fun apply(shouldFirebaseOnly: Boolean, phoneType: Optional<WelcomeViewModel.PhoneType>): Pair<Boolean, Optional<WelcomeViewModel.PhoneType>> {
        // No filtering happens here, so an empty Optional is passed on as the pair's second value.
        return shouldFirebaseOnly to phoneType
    }
}
