/*
 * Gives access to the two LikeUsersViewModel instances that the like-list actions and collectors
 * read from.
 */
package me.selledex.uc.module.likeList

interface LikeUsersViewModelHolder {

  val primaryViewModel: LikeUsersViewModel

  val secondaryViewModel: LikeUsersViewModel
}
