/*
 * Gives access to a PasswordLoginViewModel through two properties; the login event collector reads
 * viewModelRef.
 */
package me.selledex.uc.module.welcome.passwordlogin

interface PasswordLoginViewModelHolder {
    val viewModelRef: PasswordLoginViewModel
    val viewModelSelf: PasswordLoginViewModel
}
