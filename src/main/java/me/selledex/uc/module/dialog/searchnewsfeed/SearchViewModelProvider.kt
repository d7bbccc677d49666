/*
 * Exposes two accessors, each returning a SearchNewsFeedViewModel.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

interface SearchViewModelProvider {
    fun viewModel(): SearchNewsFeedViewModel
    fun searchViewModel(): SearchNewsFeedViewModel
}
