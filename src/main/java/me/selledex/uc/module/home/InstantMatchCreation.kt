/*
 * Creates a new instant match only when the given one has status "stop"; any other status emits
 * the InstantMatch event at once. Creation goes through the repository with "preference" and
 * returns a Result whose outcome picks the response. Events go to the passed uiEvent flow, not the
 * view model's own.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.R
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.network.exception.SelledexSocketException

/**
 * Creates an instant match with this ViewModel's repository when the current
 * one is stopped, then emits either [HomeUiEvent.InstantMatch],
 * [HomeUiEvent.MatchClosed], or surfaces an error toast.
 */
internal suspend fun HomeViewModel.createInstantMatchAndEmit(
    instantMatch: InstantMatch,
    uiEvent: MutableSharedFlow<HomeUiEvent>
) {
    if (instantMatch.status != "stop") uiEvent.emit(HomeUiEvent.InstantMatch)
    else {
        val result = instantMatchRepository.createInstantMatch("preference")

        if (result.isSuccess) uiEvent.emit(HomeUiEvent.InstantMatch)
        else if (result.isFailure) {
            val e = result.exceptionOrNull()
            // A SelledexSocketException with code 11063 maps to MatchClosed. Every other failure
            // shows a long toast whose text errorString builds from the exception and the generic
            // instant-match error string.
            if ((e is SelledexSocketException) && (e.code == 11063)) {
                uiEvent.emit(HomeUiEvent.MatchClosed)
            } else context.toastLong(
                result.exceptionOrNull()
                    .errorString(context.getString(R.string.msg_instant_match_error))
            )
        }
    }
}
