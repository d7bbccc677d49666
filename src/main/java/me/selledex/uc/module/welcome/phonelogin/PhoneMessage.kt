/*
 * Messages emitted on verifyEvents: an error text, a verifying flag, a dismissal, or completion.
 */
package me.selledex.uc.module.welcome.phonelogin

sealed class PhoneMessage {
    class ShowErrorMessage(val message: String) : PhoneMessage()

    class SetVerifying(val verifying: Boolean) : PhoneMessage()

    object Dismiss : PhoneMessage()

    class Completed : PhoneMessage()
}
