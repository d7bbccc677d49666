/*
 * Supplies two ProfileNewsFeedViewModel references; nothing here requires them to be distinct
 * instances.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

interface NewsFeedComponent
{
    val feedState : ProfileNewsFeedViewModel
    val blurState : ProfileNewsFeedViewModel
}
