/*
 * Deletes the news feed entry with the given id through the view model's repository.
 */
package me.selledex.uc.module.home

internal suspend fun readTopic(viewModel: HomeViewModel, newsFeedId: String) {
    viewModel.newsFeedRepository.deleteFeed(newsFeedId)
}
