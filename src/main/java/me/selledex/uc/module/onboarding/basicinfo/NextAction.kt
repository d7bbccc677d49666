/*
 * Submits the nickname, birth date and gender through meRepository.recordSwipe, with Loading
 * events around the call. On success it tracks an analytics event and emits Completed. On failure
 * it turns Next back on and shows an error toast.
 */
package me.selledex.uc.module.onboarding.basicinfo

import android.app.Application
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastError

suspend fun BasicInfoViewModel.next(nickname: String, birthDate: Long, gender: Int) {

    // Next is disabled before the request so the form cannot be sent again while the request runs;
    // only a failure turns it back on, and after success it stays off.
    eventFlow.emit(BasicInfoEvent.NextEnabled(false))
    eventFlow.emit(BasicInfoEvent.Loading(true))

    meRepository.recordSwipe(nickname, birthDate, gender)

        .fold(
            onSuccess = {

                getApplication<Application>().applicationContext.let {
                    Analytics.Tracker().trackEvent(it, "ob/profile_id_filled")
                }

                eventFlow.emit(BasicInfoEvent.Loading(false))
                eventFlow.emit(BasicInfoEvent.Completed)
            },
            onFailure = { error ->
                eventFlow.emit(BasicInfoEvent.Loading(false))
                eventFlow.emit(BasicInfoEvent.NextEnabled(true))
                error.toastError(getApplication<Application>().applicationContext, R.string.error_update_profile_failure)
            }
        )

}
