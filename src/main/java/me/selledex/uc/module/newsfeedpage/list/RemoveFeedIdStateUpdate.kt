/*
 * Invoking emits a copy of the hidden author ids with this author id appended; an id already
 * present is added again.
 */
package me.selledex.uc.module.newsfeedpage.list

class RemoveFeedIdStateUpdate(
    private val viewModel: NewsFeedListViewModel,
    private val authorId: String
) {
    suspend operator fun invoke() {
        val currentIds = viewModel.hiddenAuthorIds.value.toMutableList()
        currentIds.add(authorId)
        viewModel.hiddenAuthorIds.emit(currentIds)
    }
}
