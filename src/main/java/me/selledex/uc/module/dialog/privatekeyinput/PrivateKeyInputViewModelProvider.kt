/*
 * Gives access to two PrivateKeyInputViewModel instances: a main one and a fallback.
 */
package me.selledex.uc.module.dialog.privatekeyinput

interface PrivateKeyInputViewModelProvider {
    val viewModel: PrivateKeyInputViewModel
    val fallbackViewModel: PrivateKeyInputViewModel
}
