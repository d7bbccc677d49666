/*
 * Runs post-match setup for MainActivity and broadcasts the results through two shared flows.
 * attachToActivity starts checkAndNotify on a background scope. That call launches sign-in, stops
 * the active pet and turns notifications on, then emits the match name to pendingEvents.
 * fetchMutualLikes is called separately and emits non-empty mutual-like lists to mutualLikeEvents.
 */
package me.selledex.uc.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.model.MutualLike
import me.selledex.uc.module.maintab.MainActivity
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MutualLikeRepository

class MutualLikeManager (
    private val context: Context,
    private val meRepository: MeRepository,
    private val mutualLikeRepository: MutualLikeRepository,
    private val activePetManager: NftPetController,
    private val walletCreationHelper: SignInLauncher,
    private val locationUtils: LocationProvider
) : MainActivityEvents {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later attachToActivity
     * calls still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        context.getPrefs()
    }

    /**
     * With no replay, lists emitted while nobody collects are dropped; the extra slot lets one
     * emit proceed without waiting for a slow collector.
     */
    private val _mutualLikesFlow = MutableSharedFlow<List<MutualLike>>(extraBufferCapacity = 1)
    override val mutualLikeEvents: MutableSharedFlow<List<MutualLike>> = _mutualLikesFlow
    private val _notificationFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    override val pendingEvents: MutableSharedFlow<String> = _notificationFlow

    override fun attachToActivity(activity: MainActivity, refresh: Boolean, matchName: String?) {
        scope.launch {
            checkAndNotify(activity, refresh, matchName)
        }
    }

    private suspend fun checkAndNotify(activity: AppCompatActivity, refresh: Boolean, matchName: String?) {
        walletCreationHelper.checkAndCreateWalletIfNeeded(context, activity)
        activePetManager.stop()
        // A failed or null result ends here, so no match name is emitted.
        meRepository.setNotificationsEnabled(true).getOrNull() ?: return
        delay(200L)
        if (matchName != null) {
            _notificationFlow.emit(matchName)
        }
    }

    suspend fun fetchMutualLikes() {
        mutualLikeRepository.getMutualLikes().onSuccess {
            // Null or empty lists return from fetchMutualLikes without emitting; failures are only
            // printed.
            if (it.isNullOrEmpty()) return
            _mutualLikesFlow.emit(it)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
