/*
 * Decides what follows a request to start an instant match, based on the match status. Only a
 * "stop" status triggers a gender preference fetch, and its outcome picks the UI event. Any other
 * status emits ShowEmptyEvent right away.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.network.exception.JsonErrorException

class CreateInstantMatchAction(
    private val match: InstantMatch,
    private val viewModel: HomeViewModel,
    private val uiEvents: MutableSharedFlow<HomeUiEvent>,
) {
    suspend fun execute() {
        if (match.status == "stop") {
            viewModel.instantMatchRepository
                .fetchGender("preference")
                .onFailure {
                    // A JsonErrorException with status code 11063 emits DismissEvent instead of
                    // showing an error toast. Any other failure shows a toast with that exception.
                    if (it !is JsonErrorException || it.statusCode != 11063) {
                        it.toastError(viewModel.appContext, R.string.msg_instant_match_error)

                    } else {
                        uiEvents.emit(HomeUiEvent.DismissEvent)
                    }
                }.onSuccess {
                    uiEvents.emit(HomeUiEvent.ShowEmptyEvent)
                }
        } else {
            uiEvents.emit(HomeUiEvent.ShowEmptyEvent)
        }
    }
}
