/*
 * Picks a home event for a Me: a pending Farcaster signer emits StartedEvent, otherwise a failed
 * photo and password check emits ClearedEvent if the in-app review preference is set.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.Me

class CheckMeJob(
    private val me: Me,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val eventFlow = viewModel.eventFlow
        // A null result counts as false.
        if (me.needConnectFarcasterSigner() == true) {
            eventFlow.emit(HomeUiEvent.StartedEvent)
            return
        }
        if (viewModel.checkPhotoVerifiedAndPasswordSet(me, true)) {
            return
        } else {
            if (viewModel.prefs.getBoolean("IS_LAUNCH_IN_APP_REVIEW", false)) {
                eventFlow.emit(HomeUiEvent.ClearedEvent)
            }
        }
    }
}
