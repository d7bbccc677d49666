/*
 * Holds the one shared client setting. selectFeature must run in a coroutine; it fetches a token
 * and passes it to AuthMe.refreshToken only when the token is non-null and non-empty.
 */
package com.solsato.lib.ui

import com.solsato.lib.AuthMe

object AuthmeUI {
    internal val clientSetting: AuthClientSetting = AuthClientSetting()

    suspend fun selectFeature(feature: AuthMeFeature) {
        clientSetting.getToken(feature)?.let {
            if (it.isNotEmpty()){
                AuthMe.refreshToken(it)
            }

        }
    }
}
