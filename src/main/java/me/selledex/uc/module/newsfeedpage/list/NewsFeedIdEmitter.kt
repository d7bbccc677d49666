/*
 * Invoking emits the stored feed id into the view model's search query flow.
 */
package me.selledex.uc.module.newsfeedpage.list

class NewsFeedIdEmitter(
    private val viewModel: NewsFeedListViewModel,
    private val feedId: String
) {
    suspend operator fun invoke() {
        viewModel.searchQueryFlow.emit(feedId)
    }
}
