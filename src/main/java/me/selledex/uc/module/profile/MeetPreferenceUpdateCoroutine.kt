/*
 * Sends the chosen meet preference to the repository and reports the result on the view model's
 * preference flow. Success emits PreferenceSelected and records the preference code for analytics,
 * while failure shows a toast and emits PreferenceUpdateFailed.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.module.home.HomeViewModel

@Suppress("FunctionName")
internal suspend fun MeetPreferenceUpdateCoroutine(viewModel: ProfileViewModel,preferenceId: Int,notify:Boolean){
    val preference = viewModel.meetPreferences.get(preferenceId)
    viewModel.meRepository.updateMeetPreference(preference,notify).onSuccess {
        // Set before the emit, so the flag is already raised when collectors see the selection.
        HomeViewModel.topicSwitchPending=true
        viewModel.preferenceFlow.emit(MeetPreferenceUiEvent.PreferenceSelected(preferenceId))
        preference.code?.let {
            Analytics.Tracker().apply {
                putUserProperty(it,"meetPreference")
            }.sendAmplitudeIdentify()
        }
    }.onFailure {
        viewModel.appContext.showLongToastShort(viewModel.appContext.getString(R.string.error_update_profile_failure))
        viewModel.preferenceFlow.emit(MeetPreferenceUiEvent.PreferenceUpdateFailed)
    }
}
