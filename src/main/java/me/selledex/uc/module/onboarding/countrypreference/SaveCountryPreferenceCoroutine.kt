/*
 * Saves the chosen location code and meet preference through the repository and reports progress
 * to the screen through UI events on eventFlow. On failure it clears loading, shows the error
 * message state and a toast. On success it identifies the returned user for analytics, records
 * that in shared preferences, tracks the onboarding event and dismisses the root.
 */
package me.selledex.uc.module.onboarding.countrypreference

import androidx.core.content.edit
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.module.onboarding.countrypreference.OnBoardingCountryPreferenceFragmentViewModel.UiEvent

internal suspend fun OnBoardingCountryPreferenceFragmentViewModel.ViewModel.saveCountryPreference(
    locationCode: String,
    meetPreference: MeetPreference
) {
    // The error message is hidden first so a message from an earlier failed attempt does not stay
    // up during the retry.
    eventFlow.emit(UiEvent.Message2(false))
    eventFlow.emit(UiEvent.Loading(true))
    val result = meRepository.saveMeetPreference(locationCode, meetPreference)
    when {
        result.isFailure -> {
            eventFlow.emit(UiEvent.Loading(false))
            eventFlow.emit(UiEvent.Message2(true))
            // A failed Result always holds an exception, so the non-null assertion holds inside
            // this branch.
            result.exceptionOrNull()!!.toastError(application.applicationContext, R.string.error_update_profile_failure)
        }
        else -> {
            // If the save succeeds with a null value, the user is not identified and the flag is
            // not written, but the event is still tracked and the root is still dismissed.
            result.getOrNull()?.let { me ->
                Analytics.Tracker().identifyUser(me)
                sharedPreferences.edit {
                    putBoolean("HAS_SET_USER_PROPERTY_BY_ME", true)
                }
            }
            Analytics.Tracker().trackEvent(application.applicationContext, "ob/set_perfect_match")
            eventFlow.emit(UiEvent.Loading(false))
            eventFlow.emit(UiEvent.DismissRoot)
        }
    }
}
