/*
 * Runs the signer-approval step of onboarding: it shows loading, calls
 * authRepository.logoutRemote, and lets the result pick the next UI event. On success, it stores
 * the returned signer UUID, sets LauncherActivity's target to OnBoardingActivity, and opens the
 * approval URL. Both branches clear loading first.
 */
package me.selledex.uc.module.onboarding.activity

import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.welcome.LauncherActivity
import me.selledex.uc.network.exception.HttpErrorException2

suspend fun OnBoardingActivityViewModel.createFarcasterSignerUUIDDeepLink() {
    stateEventsFlow.emit(UiEvent.SetLoading(true))
    authRepository.logoutRemote()
        .onSuccess {
            stateEventsFlow.emit(UiEvent.SetLoading(false))
            signerUuid = it.signerUUID
            LauncherActivity.targetActivityClass = OnBoardingActivity::class.java
            stateEventsFlow.emit(UiEvent.OpenUrl(it.signerApprovalUrl))
        }
        .onFailure {
            stateEventsFlow.emit(UiEvent.SetLoading(false))
            when (it) {
                is HttpErrorException2 -> {
                    when (it.errorCode) {
                        // Error code 21004 advances to the next step instead of showing a toast.
                        21004 -> {
                            toNextEventsFlow.emit(Unit)
                        }

                        else -> {
                            toastInternalError(appContext, it)
                        }
                    }
                }

                else -> {
                    toastInternalError(appContext, it)
                }
            }
        }
}
