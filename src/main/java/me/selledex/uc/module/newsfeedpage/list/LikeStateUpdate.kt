/*
 * Wraps one like-state change and, when invoked, emits it into the view model's like update flow.
 */
package me.selledex.uc.module.newsfeedpage.list

import me.selledex.uc.manager.LikeStateNotifier

class LikeStateUpdate(
    private val viewModel: NewsFeedListViewModel,
    private val likeUpdate: LikeStateNotifier.LikeStateChange
) {
    suspend operator fun invoke() {
        viewModel.likeUpdateFlow.emit(likeUpdate)
    }
}
