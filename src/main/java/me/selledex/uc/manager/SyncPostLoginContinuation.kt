/*
 * Runs follow-up work after a login in a fixed order. It first checks and notifies through
 * MeSyncerImpl and reads the custom domain preference. It then requests the messaging token,
 * fetches mutual likes, updates location, and fetches and activates remote config.
 */
package me.selledex.uc.manager

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.inappmessaging.internal.s0
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironsource.nj
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.network.ApiEnvironment

class SyncPostLoginContinuation(
    private val syncer: MeSyncerImpl,
    private val activity: AppCompatActivity,
    private val forceSync: Boolean,
    private val accountId: String
) {
    suspend operator fun invoke() {
        MeSyncerImpl.checkAndNotify(syncer, activity, forceSync, accountId)
        val prefs = syncer.context.getPrefs()
        // Null when the key is absent, which isNullOrEmpty below treats the same as an empty
        // string.
        val customDomain = prefs.getString("CUSTOM_DOMAIN", null)
        // Both branches resolve to production; the result is not used further
        val environment = when {
            !customDomain.isNullOrEmpty() -> ApiEnvironment.PRODUCTION
            else -> ApiEnvironment.PRODUCTION
        }

        // The token and remote config calls only register listeners and return without waiting for
        // those tasks to finish.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(nj(syncer))

        syncer.fetchMutualLikes()

        syncer.locationUtils.update(syncer.context)

        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(s0(syncer))
    }
}
