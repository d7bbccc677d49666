/*
 * Requests a signer link from the auth repository. On success it stores the signer UUID in
 * pendingUrl, makes OnBoardingActivity the launcher's target class and emits a Redirect to the
 * approval URL. Failures are shown as a toast, except for one error code.
 */
package me.selledex.uc.module.home.farcasterSigner

import android.app.Application
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.model.FarcasterSigner
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import me.selledex.uc.module.welcome.LauncherActivity
import me.selledex.uc.network.exception.HttpErrorException2

internal suspend fun FarcasterSignerViewModel.createSignerUuidDeepLink() {
    state.emit(SignerState.Loading(true))
    authRepository.createFarcasterSignerLink()
        .onSuccess { signer: FarcasterSigner ->
            state.emit(SignerState.Loading(false))
            pendingUrl = signer.signerUUID
            LauncherActivity.targetActivityClass = OnBoardingActivity::class.java
            state.emit(SignerState.Redirect(signer.signerApprovalUrl))
        }
        .onFailure {
            state.emit(SignerState.Loading(false))
            // An HttpErrorException2 with code 21004 goes quietly back to Idle instead of showing
            // a toast.
            if (it is HttpErrorException2 && it.errorCode == 21004) {
                state.emit(SignerState.Idle)
            } else {
                getApplication<Application>().applicationContext.toastInternalError(it)
            }
        }
}
