/*
 * Gets a usable access token after one was rejected, refreshing only when no other token has
 * replaced the failed one.
 */
package me.selledex.uc.network.http

import me.selledex.uc.libs.extension.prefs

internal suspend fun forceRefreshCoroutine(
    tokenManager: TokenManager,
    failedAccessToken: String,
    source: String
): String? {
    val current = tokenManager.authentication()?.accessToken
        ?: tokenManager.context.prefs.getString("ACCESS_TOKEN", null)
    // Another caller already replaced the failed token, so reuse it instead of refreshing again.
    if (current != null && current != failedAccessToken) return current

    return tokenManager.refresh(1, source, true)
}
