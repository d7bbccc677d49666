/*
 * Lists the ten feed origins, such as home, hashtag, history or a stranger's profile, as one
 * closed set.
 */
package me.selledex.uc.model

enum class NewsFeedSource {
    HOME,
    LENS,
    HASHTAG,
    RECENT,
    HISTORY,
    LIKE_HISTORY,
    SUPER_LIKE,
    SINGLE,
    FARCASTER,
    STRANGER_PROFILE
}
