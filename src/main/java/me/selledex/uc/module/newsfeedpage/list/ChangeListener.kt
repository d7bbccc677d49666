/*
 * Turns each like-state change notification into a coroutine on the view model's scope, where a
 * LikeStateUpdate built from that change is run.
 */
package me.selledex.uc.module.newsfeedpage.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.manager.LikeStateNotifier

internal class ChangeListener(val viewModel: NewsFeedListViewModel) :
    (LikeStateNotifier.LikeStateChange) -> Unit {

    override operator fun invoke(change: LikeStateNotifier.LikeStateChange) {
        viewModel.viewModelScope.launch {
            LikeStateUpdate(viewModel, change)()
        }
    }
}
