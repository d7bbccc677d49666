/*
 * Lists two news feed avatar placements, each with a lowercase string value.
 */
package me.selledex.uc.model

enum class AvatarTestGroup(val value: String) {
    NEWSFEED_AVATAR_TOP_LEFT("newsfeed_avatar_top_left"),
    NEWSFEED_AVATAR_DOWN_RIGHT("newsfeed_avatar_down_right")
}
