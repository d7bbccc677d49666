/*
 * Validates a nickname and reports the outcome to nameValidity and, on failure, as an ErrorMessage
 * event. Names of 1 to 30 characters are sent to userResult.reportUser, and any other name is
 * marked invalid directly. Every path ends by emitting NameChecking(false).
 */
package me.selledex.uc.module.onboarding.basicinfo

import android.app.Application
import me.selledex.uc.R
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.network.exception.HttpErrorException

suspend fun BasicInfoViewModel.checkNameValid(name: String) {
    // A 31-character name fails this range check and skips the repository call.
    if (name.isNotEmpty() && name.length in 1..30) {
        userResult.reportUser(name)
            .fold(
                onSuccess = {
                    nameValidity.accept(true)
                },
                onFailure = { error ->
                    nameValidity.accept(false)
                    with(getApplication<Application>().applicationContext) {
                        // Error code 11005 is answered with the nickname warning
                        if (error is HttpErrorException && error.errorCode == 11005) {
                            getString(R.string.onboarding_profiling_text_nick_name_warning)
                                .let { eventFlow.emit(BasicInfoEvent.ErrorMessage(it)) }
                        } else {
                            // All other failures use the generic error text, formatted with the
                            // error.
                            getString(R.string.dialog_text_description_phone_verify_default_error)
                                .formatErrorMessage(error)
                                .let { eventFlow.emit(BasicInfoEvent.ErrorMessage(it)) }
                        }
                    }
                }
            )

    } else {
        nameValidity.accept(false)

    }
    eventFlow.emit(BasicInfoEvent.NameChecking(false))
}
