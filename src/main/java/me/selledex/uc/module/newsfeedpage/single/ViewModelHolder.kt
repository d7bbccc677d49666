/*
 * Exposes one NewsFeedSingleViewModel under two property names.
 */
package me.selledex.uc.module.newsfeedpage.single

interface ViewModelHolder {
    val viewModel: NewsFeedSingleViewModel

    val host: NewsFeedSingleViewModel
}
