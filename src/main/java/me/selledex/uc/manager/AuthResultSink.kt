package me.selledex.uc.manager

import android.content.Intent

/**
 * Takes the app's deep links: handles the launch intent, reports install/open events and hands out
 * the screen a stored link leads to.
 */
interface AuthResultSink {
    fun handleIntent(intent: Intent?)

    fun trackEvent(behavior: AirbridgeBehavior)

    suspend fun waitForResult(): AuthRoute?

    sealed class AuthRoute {
        object Idle : AuthRoute()
        object HomeRoute : AuthRoute()
        object SettingsRoute : AuthRoute()
        data class PrivateKeyRoute(val privateKey: String) : AuthRoute()
        data class NewsFeedRoute(val newsFeedId: String) : AuthRoute()
        data class UserProfileRoute(val profileId: String, val isFriends: Boolean) : AuthRoute()
    }
}
