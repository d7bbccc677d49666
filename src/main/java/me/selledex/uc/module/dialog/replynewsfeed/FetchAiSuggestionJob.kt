/*
 * Fetches feed comments for a query and publishes them as loaded suggestions; on failure it
 * publishes an empty list and toasts the error.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.libs.extension.toastInternalError

class FetchAiSuggestionJob(
    private val viewModel: ReplyNewsFeedDialogViewModel,
    private val query: String
) {
    suspend fun execute() {
        val result = viewModel.newsFeedRepository.fetchFeedComments(query)

        // Both branches emit LoadedState, so collectors always get a result.
        result.onSuccess { data ->
            viewModel._feedbackFlow.emit(SuggestionsState.LoadedState(data.icebreakers))
        }.onFailure { error ->
            viewModel._feedbackFlow.emit(SuggestionsState.LoadedState(emptyList()))
            viewModel.getAppContext().toastInternalError(error)
        }
    }
}
