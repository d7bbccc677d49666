/*
 * Exposes two list view models, a primary and a secondary.
 */
package me.selledex.uc.module.newsfeedpage.list

interface ViewModelHolder {
	val primaryViewModel: NewsFeedListViewModel
	val secondaryViewModel: NewsFeedListViewModel
}
