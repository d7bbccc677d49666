/*
 * Logs a click event with a community preference parameter. It then stores the chosen tags and the
 * community filter mode on the view model before creating the match through createInternal.
 */
package me.selledex.uc.module.instantMatch.filter

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.GenderOptions

/**
 * Tracks the community filter click and creates a random-gender community match.
 */
class CreateCommunityCoroutine(
    private val viewModel: InstantChatFilterDialogViewModel.ViewModel,
    private val tags: List<String>,
) {
    suspend fun run() {
        Analytics.Tracker().apply {
            putEventParam(
                "community",
                "prefer",
            )
            trackEvent(
                ctx = this@CreateCommunityCoroutine.viewModel.appContext,
                eventName = "instant_chat_filter_clicked",
            )
        }

        val communityUCoins = this.viewModel.communityUCoins
        this.viewModel.selectedTags = tags
        this.viewModel.filterMode = "community"

        // A missing community coin price falls back to 0; for example, a null price gives
        // GenderOptions("random", 0).
        this.viewModel.createInternal(
            GenderOptions(
                value = "random",
                uCoins = communityUCoins ?: 0,
            )
        )
    }
}
