/*
 * Splits a view model into its input relays and its output event stream.
 */
package me.selledex.uc.module.dialog.privatekeyinput

interface PrivateKeyInputViewModelType {
    val inputs: PrivateKeyInputViewModelInput
    val outputs: PrivateKeyInputViewModelOutput
}
