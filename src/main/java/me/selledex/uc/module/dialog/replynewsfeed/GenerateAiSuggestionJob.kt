package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.network.exception.HttpErrorException2

/**
 * Generates AI suggestions for the given prompt.
 */
class GenerateAiSuggestionJob(
    private val viewModel: ReplyNewsFeedDialogViewModel,
    private val prompt: String
) {
    suspend fun execute() {
        // Check the user's Roobie balance before generating.
        val user = viewModel.meRepository.getMe()
        // A null user is not counted as short of balance, so generation goes ahead.
        val isNotEnough = user?.isRoobieNotEnough(100) ?: false

        // The request is skipped when the balance check fails, and the empty state is shown
        // instead.
        if (isNotEnough) {
            viewModel._feedbackFlow.emit(SuggestionsState.EmptyState)
            return
        }

        val result = viewModel.newsFeedRepository.fetchFeedsByKeyword(prompt, true)

        result.onSuccess { data ->
            viewModel._feedbackFlow.emit(SuggestionsState.LoadedState(data.icebreakers))
        }.onFailure { error ->
            // Error code 11059 is handled like an insufficient balance
            if (error is HttpErrorException2 && error.errorCode == 11059) {
                viewModel._feedbackFlow.emit(SuggestionsState.EmptyState)
            } else {
                // Any other failure shows a toast and then goes back to Idle.
                viewModel.getAppContext().toastInternalError(error)
                // Reset to Idle state if generation failed but it's not a balance issue
                viewModel._feedbackFlow.emit(SuggestionsState.IdleState)
            }
        }
    }
}
