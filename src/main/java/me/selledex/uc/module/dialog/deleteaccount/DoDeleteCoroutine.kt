/*
 * Deletes the account through meRepository; on failure it clears the loading flag and shows an
 * error toast, on success it tracks an event, starts cleanup in the caller's scope and then calls
 * getPhoneCodeStatus.
 */
package me.selledex.uc.module.dialog.deleteaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics.Tracker
import me.selledex.uc.libs.extension.toastError

internal suspend fun DeleteAccountViewModel.doDeleteCoroutine(self: CoroutineScope) {
    val result = meRepository.deleteAccount()
    if (result.isFailure) {
        // Loading is reset only on failure; the success branch leaves it unchanged.
        loadingState.value = false
        result.exceptionOrNull().toastError(
                requireContext().applicationContext,
                R.string.dialog_text_description_phone_verify_default_error
        )
    } else {
        val context = requireContext().applicationContext
        Tracker().trackEvent(context, "account_deleted")
        // The Deferred is never awaited, so getPhoneCodeStatus does not wait for these three
        // calls.
        self.async {
            meRepository.fetchMeetPreferences()
            photoVerificationManager.clear()
            activePetManager.clear()
        }
        authRepository.getPhoneCodeStatus()

    }
}
