/*
 * Holds avatar display data; url is read-only, other fields are mutable, and the last three may be
 * omitted.
 */
package me.selledex.uc.model

data class AvatarModel(
    val url: String?,
    var gender: Int,
    var isCustomAvatar: Boolean,
    var isBlueCheck: Boolean,
    var isPrivate: Boolean = false,
    var auraTier: AuraTier? = null,
    var mood: Mood? = null,
)
