/*
 * Entry points the dialog pushes values into: the onboarding flag, then each entered key.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import com.jakewharton.rxrelay3.PublishRelay

interface PrivateKeyInputViewModelInput {
    val onCreated: PublishRelay<Boolean>
    val onConfirm: PublishRelay<String>
}
