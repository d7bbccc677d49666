package com.zendetor.auth.ui.sign.widget

/** Told the password once all six characters are entered. */
interface PasswordInputLayoutCallback {
    fun inputFinish(password: String)
}
