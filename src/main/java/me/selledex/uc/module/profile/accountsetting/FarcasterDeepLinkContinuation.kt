/*
 * Gets a signer from refreshToken, keeps its signerUUID and passes signerApprovalUrl to the UI as
 * a UrlEvent; on failure it clears loading and toasts.
 */
package me.selledex.uc.module.profile.accountsetting

import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.welcome.LauncherActivity

suspend fun AccountSettingViewModel.getFarcasterDeepLink() {
  eventFlow.emit(UiEvent.LoadingEvent(true))
  
  authRepository.refreshToken().onSuccess {
    LauncherActivity.targetActivityClass = AccountSettingActivity::class.java
    
    // Stored before UrlEvent is emitted, so it is already set when the UI handles the URL.
    signerUuid = it.signerUUID
    
    eventFlow.emit(UiEvent.LoadingEvent(false))
    
    eventFlow.emit(UiEvent.UrlEvent(it.signerApprovalUrl))
  }.onFailure {
    eventFlow.emit(UiEvent.LoadingEvent(false))
    
    appContextOf.toastInternalError(it)
  }
}
