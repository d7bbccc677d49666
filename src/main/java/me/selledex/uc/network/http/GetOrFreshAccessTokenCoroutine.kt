/*
 * Returns the token from authentication(), else the stored ACCESS_TOKEN preference, else null; it
 * never refreshes.
 */
package me.selledex.uc.network.http

import me.selledex.uc.libs.extension.prefs

internal suspend fun getOrFreshAccessTokenCoroutine(tokenManager: TokenManager): String? {
    tokenManager.authentication()?.accessToken?.let { return it }
    return tokenManager.context.prefs.getString("ACCESS_TOKEN", null)
}
