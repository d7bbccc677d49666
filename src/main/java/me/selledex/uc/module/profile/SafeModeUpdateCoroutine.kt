/*
 * Sends a status code and flag to the repository and reports the result on the view model's action
 * flow. Success marks the home topic switch pending, emits SafeModeChanged and records the code as
 * the safe_mode user property, while failure toasts the error and emits SafeModeFailed.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.home.HomeViewModel

@Suppress("FunctionName")
internal suspend fun SafeModeUpdateCoroutine(viewModel: ProfileViewModel, value: Boolean, code: String){
    viewModel.meRepository.updateStatus(code, value).onSuccess {
        HomeViewModel.topicSwitchPending=true
        viewModel.actionFlow.emit(SafeModeEvent.SafeModeChanged(code))
        androidx.camera.camera2.internal.compat.workaround.q.c("property", code).d(viewModel.appContext, "safe_mode_changed")
        Analytics.Tracker().apply {
            putUserProperty(code,"safe_mode")
        }.sendAmplitudeIdentify()
    }.onFailure {
        viewModel.appContext.toastInternalError(it)
        viewModel.actionFlow.emit(SafeModeEvent.SafeModeFailed)
    }
}
