package com.zendetor.gui.ui.login

import com.zendetor.base.model.LoginType

/** The sign-in option the user picked: a social or email/phone login, or a wallet connector by name. */
interface LoginTypeCallBack {
    fun onLoginType(loginType: LoginType)

    fun onLoginConnect(connectName: String)
}
