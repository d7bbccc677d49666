/*
 * Lets a screen reach its own and its host's PhoneLoginViewModel and an event relay of
 * ValueEvent<LoginProvider>.
 */
package me.selledex.uc.module.welcome.phonelogin

import me.selledex.uc.libs.extension.ValueEvent
import me.selledex.uc.module.welcome.LoginProvider

interface PhoneViewModelHolder {
    fun getViewModel(): PhoneLoginViewModel

    fun getHostViewModel(): PhoneLoginViewModel

    fun getEventRelay(): com.jakewharton.rxrelay3.b<ValueEvent<LoginProvider>>
}
